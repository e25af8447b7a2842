/*
 * Runs one timed quiz round for a category. It loads the category's questions from the local
 * database on a background executor, picks up to the question limit at random, and shows them one
 * at a time with a countdown. setQuestions, the timer's finish callback and the option callback in
 * selectOption all share the questionNo index: each records the current question and calls
 * setQuestions again for the next one. Interstitial ads are shown every configured number of
 * questions and on back press, and their callbacks either resume the quiz or leave the screen,
 * depending on shouldLoadQustion. At the end, results are written through an AsyncTask and the
 * completion screen opens with the totals.
 */
package com.belriza.quizapp.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.OptionsAdapter;
import com.belriza.quizapp.databinding.ActivityQuestionBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.DBAllQuestions;
import com.belriza.quizapp.model.OptionsModel;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.QuestionsResponse;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.Constant;
import com.belriza.quizapp.myutils.CustomFontMethod;
import com.belriza.quizapp.myutils.InternetConnectivityChecker;
import com.view.circulartimerview.CircularTimerListener;
import com.view.circulartimerview.TimeFormatEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class QuestionActivity extends AppCompatActivity {
    ActivityQuestionBinding binding;
    MySharedPreference mySharedPreference;
    QuizDatabase quizDatabase;
    List<QuestionModel> questionListItemList, selectedQuestionsList;
    SweetAlertDialog sweetAlertDialog;
    /**
     * A single worker thread, so database loads submitted here run one after another, off the UI
     * thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final String TAG = "QuestionActivity";
    String catId = "";
    /**
     * Index of the next question to display. setQuestions increments it right after showing a
     * question, so while a question is on screen this holds that question's index plus one. That
     * is why every callback reads questionListItemList.get(questionNo - 1).
     */
    public int questionNo = 0;
    /**
     * Text of the option the user picked for the current question, where an empty string means
     * nothing has been picked yet. It is reset to empty each time a question is shown, and by
     * selectOption with any argument other than "select".
     */
    public String answer = "";
    public int rightAnsPosition = -1;
    /**
     * rightCount and wrongCount change only in selectOption("select"). attemptQuestions counts
     * option taps and is stored in the result overview.
     */
    public int rightCount = 0, wrongCount = 0, attemptQuestions = 0;

    InterstitialAd interstitialAd;
    /**
     * Read from preferences at start. Both finishing paths that save results write quizId + 1
     * back, so the next round stores its rows under a new id.
     */
    int quizId = 0;
    /**
     * The difference between these two values is formatted by quizTime for the log and for the
     * saved overview.
     */
    long startQuizTime = 0, endQuizTime = 0;
    String catName = "";
    /**
     * shouldSkipAd is set when an interstitial cannot be loaded, and set back to false when one
     * loads. shouldLoadQustion tells the ad callbacks whether to go on with the quiz or to leave
     * the screen.
     */
    private boolean shouldSkipAd = false, shouldLoadQustion = false;

    /**
     * Set to this instance in initAll and returned by getInstance. It stays null until some
     * instance has run initAll.
     */
    public static QuestionActivity questionActivity;

    /**
     * Question indices at which an ad was already triggered; only the keys matter. An index is
     * marked before the ad is shown. So when setQuestions is called again for the same index after
     * the ad closes, it skips the ad branch and displays the question.
     */
    private HashMap<Integer, Integer> adDisplayedFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        // The map must exist before initAll, because initAll can start the question load that
        // leads to setQuestions.
        adDisplayedFor = new HashMap<>();
        initAll();
    }

    public static QuestionActivity getInstance() {
        return questionActivity;
    }

    private void initAll() {
        // Starts loading an interstitial early, so one may be ready by the first ad interval or
        // the first back press.
        interstitial();
        // With the TOP banner position, the first two children of the container are swapped so
        // that the second child comes first. The banner shown is chosen just below.
        if (getString(R.string.banner_position).equalsIgnoreCase(Constant.TOP)) {
            View currentBanner = binding.container.getChildAt(0);
            View topBanner = binding.container.getChildAt(1);
            binding.container.removeAllViews();
            binding.container.addView(topBanner);
            binding.container.addView(currentBanner);

        }

        AdRequest adRequest = new AdRequest.Builder().build();

        if (getString(R.string.banner_position).equalsIgnoreCase(Constant.TOP)) {
            binding.adViewQs.setVisibility(View.GONE);
            binding.adViewQsTop.setVisibility(View.VISIBLE);
            binding.adViewQsTop.loadAd(adRequest);
        } else {
            binding.adViewQs.setVisibility(View.VISIBLE);
            binding.adViewQsTop.setVisibility(View.GONE);
            binding.adViewQs.loadAd(adRequest);
        }
        binding.adViewQs.loadAd(adRequest);

        // The static instance is set before the intent extras are read, so getInstance returns
        // this activity even when no category is passed.
        questionActivity = this;
        quizDatabase = QuizDatabase.getDatabase(this);
        mySharedPreference = new MySharedPreference(this);
        questionListItemList = new ArrayList<>();
        selectedQuestionsList = new ArrayList<>();
        // The id stored by the previous finished round. It tags every result row written by this
        // round.
        quizId = mySharedPreference.getQuizId();
        startQuizTime = System.currentTimeMillis();

        // A missing catId shows the empty layout, and only the OK button gets a listener. No
        // questions load and no timer listener is set in that case.
        catId = getIntent().getStringExtra("catId");
        catName = getIntent().getStringExtra("catName");
        if (catId != null) {
            binding.llMainQuestionLayout.setVisibility(View.VISIBLE);
            binding.llEmptyQuestionLayout.setVisibility(View.GONE);
            binding.tvCategoryNm.setText(catName);
            binding.tvCategoryNm.setTypeface(CustomFontMethod.getBoldTypeFace(this));
            binding.tvQuestion.setTypeface(CustomFontMethod.getBoldTypeFace(this));
            binding.tvQuestionNo.setTypeface(CustomFontMethod.getRegularTypeFace(this));
            binding.tvRightCount.setTypeface(CustomFontMethod.getMediumTypeFace(this));
            binding.tvWrongCount.setTypeface(CustomFontMethod.getMediumTypeFace(this));
            binding.tvTextEmptyFollowings.setTypeface(CustomFontMethod.getMediumTypeFace(this));

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            setClickListener();
            getQestionList();

        } else {
            // catId becomes "" instead of null, so later code that reads catId gets an empty
            // string rather than null.
            catId = "";
            binding.llMainQuestionLayout.setVisibility(View.GONE);
            binding.llEmptyQuestionLayout.setVisibility(View.VISIBLE);
            setClickListener();
        }
    }

    private void setClickListener() {
        // The button is disabled for 800 ms before finish, so a quick second tap does not reach
        // this listener again.
        binding.btnOk.setOnClickListener(view -> {
            if (view.getId() == R.id.btnOk) {
                preventTwoClick(binding.btnOk);
                finish();
            }
        });
    }
    /**
     * Reads the asset questions.json as UTF-8. The buffer is sized from available() and filled by
     * a single read. On an IOException it returns null, and the stream is closed in every case
     * where it was opened.
     */
    public static String readJSONFromAsset(Context context) {
        String json = null;
        InputStream is = null;
        try {
            is = context.getAssets().open("questions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * Parses the JSON text into a QuestionsResponse with a default Gson. A null input string makes
     * Gson return null.
     */
    public static QuestionsResponse fromJSON(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, QuestionsResponse.class);
    }

    /**
     * Builds the round's question list on the executor. Each database row for catId becomes a
     * QuestionModel, the rows are shuffled and cut to the limit, and the first question is then
     * posted to the UI thread. Any exception is printed and the screen is left as it was.
     */
    private void getQestionList() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<QuestionModel> sqList = new ArrayList<>();
                    // The DAO is queried with catId, and each returned row is checked again
                    // against catId below before it is used.
                    DBAllQuestions[] allQuestionData = quizDatabase.allQuestionsDao().getAllQuestionData(catId);

                    for (DBAllQuestions quizModel : allQuestionData) {

                        if (quizModel.getCatId().equals(catId)) {
                            QuestionModel questionModel = new QuestionModel();
                            questionModel.setAnswer(quizModel.getAnswer());
                            questionModel.setQuestion(quizModel.getQuestion());
                            questionModel.setCatId(quizModel.getCatId());
                            questionModel.setCatName(quizModel.getCatName());
                            questionModel.setTimeSeconds(quizModel.getTimeSeconds());

                            // Options are stored as one string separated by ",,,"
                            List<OptionsModel> optionsList = new LinkedList<>();
                            String optionsString = quizModel.getOptions();
                            // Options come from one string split on ",,," and then trimmed. For
                            // example, "Red,,, Blue ,,,Green" gives the three options "Red",
                            // "Blue" and "Green". A string without the separator gives a single
                            // option.
                            String[] optionsArray = optionsString.split(",,,");
                            for (String optionString : optionsArray) {
                                OptionsModel option = new OptionsModel();
                                option.setOp(optionString.trim());
                                optionsList.add(option);
                            }

                            questionModel.setOptions(optionsList);

                            sqList.add(questionModel);
                        }
                    }


                    if (!sqList.isEmpty()) {
                        binding.llMainQuestionLayout.setVisibility(View.VISIBLE);
                        binding.llEmptyQuestionLayout.setVisibility(View.GONE);
                        // The count is the smaller of the row count and MAX_QUESTION_LIMIT, which
                        // keeps pickNRandom's subList in range. With a limit of 10, 25 rows give
                        // 10 random questions, and 6 rows give all 6 shuffled.
                        if (sqList.size() >= Constant.MAX_QUESTION_LIMIT) {
                            if (!questionListItemList.isEmpty())
                                questionListItemList.clear();
                            questionListItemList.addAll(pickNRandom(sqList, Constant.MAX_QUESTION_LIMIT));

                        } else {
                            if (!questionListItemList.isEmpty())
                                questionListItemList.clear();
                            questionListItemList.addAll(pickNRandom(sqList, sqList.size()));
                        }


                        // questionNo is still 0 here, so the first question is shown on the UI
                        // thread. setQuestions also updates views and starts the timer.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setQuestions(questionNo);
                            }
                        });

                        Log.w(TAG, "getQestionList: " + questionListItemList.size());
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.llMainQuestionLayout.setVisibility(View.GONE);
                                binding.llEmptyQuestionLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Shows the question at numOfQuestion, unless an ad is due at that index first. Callers pass
     * questionNo, so numOfQuestion and questionNo are equal on entry.
     */
    private void setQuestions(int numOfQuestion) {

        // The interval comes from a string resource and is parsed as an int, so a non-numeric
        // value throws here. A value of 0 turns the in-quiz ads off.
        int adInterval = Integer.parseInt(getString(R.string.intervel_for_add_during_questions));


        // numOfQuestion / adInterval != 0 means numOfQuestion has reached at least one full
        // interval. With an interval of 3, index 0 gives 0/3 = 0 and no ad, index 3 gives 1 with
        // remainder 0 and an ad, and index 4 leaves remainder 1 and no ad.
        if (adInterval != 0 && numOfQuestion / adInterval != 0 && numOfQuestion % adInterval == 0 && !adDisplayedFor.containsKey(numOfQuestion)) {
            adDisplayedFor.put(numOfQuestion, numOfQuestion);
            //show Ad after certain interval of Questions
            shouldLoadQustion = true;
            if (InternetConnectivityChecker.getInstance(QuestionActivity.this).isInternetAvailable()) {
                if (interstitialAd != null) {
                    // The quiz resumes from onAdDismissedFullScreenContent or
                    // onAdFailedToShowFullScreenContent, which call setQuestions(questionNo) for
                    // the marked index.
                    interstitialAd.show(this);
                } else {
                    // A fresh load is started and checked 1200 ms later. A loaded ad is shown, and
                    // a failed load (shouldSkipAd set) shows the question directly. If the load is
                    // still pending at that moment, neither branch runs.
                    interstitial();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (interstitialAd != null)
                                interstitialAd.show(QuestionActivity.this);
                            if (shouldSkipAd)
                                setQuestions(questionNo);
                        }
                    }, 1200);
                }
            } else {
                // Offline no ad can show: the index is marked, so this call shows the question.
                setQuestions(numOfQuestion);
            }

        } else {
            // Cleared whenever a question is displayed, so a later back-press ad leads to
            // moveToBack when it closes.
            shouldLoadQustion = false;

            // The bound check uses questionNo, which equals numOfQuestion here. Any index from 0
            // to size - 1 is displayed; any larger value falls through to the completion branch.
            if (questionNo <= (questionListItemList.size() - 1) && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                QuestionModel model = questionListItemList.get(numOfQuestion);
                // Shown as one-based. For example, index 2 of 10 questions reads "Questions 3/10".
                binding.tvQuestionNo.setText("Questions " + (numOfQuestion +
                        1) + "/" + questionListItemList.size());


                binding.tvQuestion.setText(model.getQuestion());
                Log.w(TAG, "setQuestions: " + model.getTimeSeconds());
                // timeSeconds is stored as text and parsed as an int, so a non-numeric value
                // throws NumberFormatException here.
                setTimer(0, 0, 0, Integer.parseInt(model.getTimeSeconds()));

                rightAnsPosition = -1;
                answer = "";

                // The adapter receives the whole list. The callback runs after questionNo has
                // already been incremented, so questionNo - 1 is the question on screen, and
                // position indexes its options.
                OptionsAdapter optionsAdapter = new OptionsAdapter(this, questionListItemList, position -> {
                    attemptQuestions++;
                    answer = questionListItemList.get(questionNo - 1).getOptions().get(position).getOp();
                    selectOption("select");
                });

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.rvOptions.setLayoutManager(mLayoutManager);
                binding.rvOptions.setAdapter(optionsAdapter);
                optionsAdapter.notifyDataSetChanged();

                // The countdown starts before questionNo is incremented. From here until the next
                // display, questionNo - 1 refers to this question.
                binding.circularView.startTimer();
                questionNo++;


                binding.tvRightCount.setText("" + rightCount);
                binding.tvWrongCount.setText("" + wrongCount);


            } else {
                // Reached when questionNo is past the last index. It opens the completion screen
                // with the current counts, without writing results or changing the stored quiz id.
                endQuizTime = System.currentTimeMillis();
                Log.w(TAG, "fire: " + quizTime(endQuizTime - startQuizTime));

                Bundle bundle = new Bundle();
                // totalQuestions is the number of questions recorded so far in
                // selectedQuestionsList, not the size of the loaded list.
                bundle.putInt("totalQuestions", selectedQuestionsList.size());
                bundle.putInt("rightCount", rightCount);
                bundle.putInt("qId", quizId);

                Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Only the seconds value is passed to the timer view; the day, hour and minute arguments are
     * not read.
     */
    private void setTimer(int MAX_TIME_LIMIT_DAY, int MAX_TIME_LIMIT_HOURS, int MAX_TIME_LIMIT_MINUTES, int MAX_TIME_LIMIT_SECONDS) {

        // Resets the progress ring before the new listener and duration are set for this question.
        binding.circularView.setProgress(0f);

        binding.circularView.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // Rounds the remaining time up to whole seconds. For example, 4200 ms shows "5",
                // 1000 ms shows "1" and 0 ms shows "0".
                final int remainingTime = (int) Math.ceil(remainingTimeInMs / 1000f);
                return String.valueOf(remainingTime);
            }

            @Override
            public void onTimerFinished() {

                if (questionNo <= (questionListItemList.size() - 1) && questionNo <= Constant.MAX_QUESTION_LIMIT) {

                    try {
                        // When nothing was picked, the timed-out question is recorded with an
                        // empty user answer and the next question is shown. When answer is set,
                        // only a toast appears and the quiz does not advance from here.
                        if (TextUtils.isEmpty(answer)) {
                            QuestionModel questionModel = new QuestionModel();
                            questionModel.setUserAnswer(answer);
                            questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                            questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                            questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                            questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                            questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                            questionModel.setQuizId(quizId);
                            selectedQuestionsList.add(questionModel);
                            if (questionNo == (questionListItemList.size() - 1) && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                                selectOption("clear");
                                setQuestions(questionNo);
                            } else {
                                selectOption("clear");
                                setQuestions(questionNo);
                            }
                        } else {
                            Toast.makeText(QuestionActivity.this, "Please select option.", Toast.LENGTH_SHORT).show();

                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(QuestionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // The last question timed out. It is recorded, the time is measured, results
                    // are saved in the background, the stored quiz id moves on, and the completion
                    // screen opens.
                    QuestionModel questionModel = new QuestionModel();
                    questionModel.setUserAnswer(answer);
                    questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                    questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                    questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                    questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                    questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                    questionModel.setQuizId(quizId);
                    selectedQuestionsList.add(questionModel);
                    endQuizTime = System.currentTimeMillis();
                    String time = quizTime(endQuizTime - startQuizTime);
                    Log.w(TAG, "onFinish time: " + time);
                    // The overview keeps the quiz id plus four strings: the number of recorded
                    // questions, the right count, the attempts and the formatted duration.
                    ResultOverViewModel resultOverViewModel = new ResultOverViewModel(quizId, String.valueOf(selectedQuestionsList.size()), String.valueOf(rightCount), String.valueOf(attemptQuestions), time);
                    // The list is passed by reference to the task, and the task writes it on its
                    // background thread while this method goes on to start the completion screen.
                    new InsertResultList(resultOverViewModel, selectedQuestionsList).execute();

                    binding.circularView.setProgress(0f);
                    mySharedPreference.setQuizId(quizId + 1);

                    Bundle bundle = new Bundle();
                    bundle.putInt("totalQuestions", selectedQuestionsList.size());
                    bundle.putInt("rightCount", rightCount);
                    bundle.putInt("qId", quizId);

                    Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                }
            }
        }, MAX_TIME_LIMIT_SECONDS, TimeFormatEnum.SECONDS, 1);
    }

    @Override
    protected void onResume() {
        // Restarts the countdown when the screen returns to the foreground, paired with stopTimer
        // in onPause.
        binding.circularView.startTimer();
        super.onResume();
    }

    @Override
    protected void onPause() {
        binding.circularView.stopTimer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // No new work is accepted after this. A load that is already queued still runs.
        executor.shutdown();
        super.onDestroy();
    }


    /**
     * "select" scores the current answer, then after 1000 ms records the question and either shows
     * the next one or ends the round. Any other argument only clears answer.
     */
    public void selectOption(String ansCheck) {
        if (ansCheck.equals("select")) {


            // Scoring is an exact, case-sensitive comparison between the picked option's text and
            // the stored answer text.
            if (questionListItemList.get(questionNo - 1).getAnswer().equals(answer)) {
                rightCount++;


            } else {
                wrongCount++;
            }

            new Handler().postDelayed(() -> {
                // Same bound as in setQuestions. If questionNo is still a valid index, a next
                // question exists; otherwise the question just answered was the last one.
                if (questionNo <= (questionListItemList.size() - 1) && questionNo <= Constant.MAX_QUESTION_LIMIT) {

                    try {
                        // An empty answer, such as one cleared during the delay, records nothing
                        // and does not advance.
                        if (TextUtils.isEmpty(answer)) {
                        } else {
                            QuestionModel questionModel = new QuestionModel();
                            questionModel.setUserAnswer(answer);
                            questionModel.setTimeSeconds(questionListItemList.get(questionNo - 1).getTimeSeconds());

                            questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                            questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                            questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                            questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                            questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                            questionModel.setQuizId(quizId);
                            selectedQuestionsList.add(questionModel);

                            if (questionNo == (questionListItemList.size() - 1) && questionNo <= Constant.MAX_QUESTION_LIMIT) {

                                setQuestions(questionNo);

                            } else {

                                setQuestions(questionNo);
                            }
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(QuestionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // End of the round after an answer. The steps match the timer's final branch,
                    // except that the record also keeps timeSeconds.
                    QuestionModel questionModel = new QuestionModel();
                    questionModel.setUserAnswer(answer);
                    questionModel.setTimeSeconds(questionListItemList.get(questionNo - 1).getTimeSeconds());

                    questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                    questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                    questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                    questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                    questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                    questionModel.setQuizId(quizId);
                    selectedQuestionsList.add(questionModel);
                    endQuizTime = System.currentTimeMillis();
                    String time = quizTime(endQuizTime - startQuizTime);
                    Log.w(TAG, "onFinish time: " + time);
                    ResultOverViewModel resultOverViewModel = new ResultOverViewModel(quizId, String.valueOf(selectedQuestionsList.size()), String.valueOf(rightCount), String.valueOf(attemptQuestions), time);
                    new InsertResultList(resultOverViewModel, selectedQuestionsList).execute();
                    // Moves the stored quiz id forward so the next round's rows do not share this
                    // id.
                    mySharedPreference.setQuizId(quizId+1);

                    Bundle bundle = new Bundle();
                    bundle.putInt("totalQuestions", selectedQuestionsList.size());
                    bundle.putInt("rightCount", rightCount);
                    bundle.putInt("qId", quizId);

                    Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();

                }

            }, 1000);
        } else
            answer = "";


    }

    /**
     * Returns n random questions: it copies the list into a LinkedList, shuffles the copy, and
     * returns a subList view of its first n elements. An empty input is returned as the same list
     * object. n must not exceed the list size.
     */
    public static List<QuestionModel> pickNRandom(List<QuestionModel> lst, int n) {
        List<QuestionModel> copy = new LinkedList<>(lst);
        if (lst.isEmpty()) {
            return lst;
        } else {
            Collections.shuffle(copy);
            return copy.subList(0, n);
        }

    }

    /**
     * Plays the correct sound for the exact string "true" and the fail sound for anything else.
     * Any exception, including a null player from create, is caught and printed.
     */
    public void playSound(String ansString) {
        try {

            if (ansString.equals("true")) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.correct);
                mediaPlayer.start();

            } else {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.fail);
                mediaPlayer.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {

        if (InternetConnectivityChecker.getInstance(QuestionActivity.this).isInternetAvailable()) {
            if (interstitialAd != null) {
                if (shouldSkipAd)
                    moveToBack();
                else
                    interstitialAd.show(this);
            } else {
                interstitial();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null)
                            interstitialAd.show(QuestionActivity.this);
                        if (shouldSkipAd)
                            moveToBack();
                    }
                }, 1200);
            }
        } else
            moveToBack();


    }

    /**
     * While the quiz layout is showing, which means the empty layout is not visible, leaving needs
     * confirmation in a dialog. Otherwise the default back action runs.
     */
    private void moveToBack() {
        if (binding.llEmptyQuestionLayout != null && binding.llEmptyQuestionLayout.getVisibility() != View.VISIBLE) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Disables the view for 800 ms so a quick second tap is ignored.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 800);
    }

    /**
     * Loads an interstitial asynchronously, and the result arrives in the callbacks. Offline, it
     * clears any ad and sets shouldSkipAd at once, so callers that wait 1200 ms take their skip
     * path.
     */
    private void interstitial() {
        if (InternetConnectivityChecker.getInstance(QuestionActivity.this).isInternetAvailable()) {
            AdRequest adRequestInt = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.inter_ad_id), adRequestInt, new
                    InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd ad) {
                            // Stores the loaded ad, clears the skip flag and attaches the
                            // full-screen callbacks. Those callbacks decide what happens after the
                            // ad closes.
                            interstitialAd = ad;
                            shouldSkipAd = false;
                            setInterstitial();
                            Log.i(TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.toString());
                            interstitialAd = null;
                            // The skip flag set here lets the delayed checks in setQuestions and
                            // onBackPressed continue without an ad.
                            shouldSkipAd = true;
                        }
                    });
        } else {
            interstitialAd = null;
            shouldSkipAd = true;
        }
    }

    /**
     * Attaches the callbacks to the ad just stored in onAdLoaded, which is the only caller, so
     * interstitialAd is set at this point.
     */
    private void setInterstitial() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                // The quiz or the exit goes on once, when the ad is dismissed.
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // An interstitial is shown once, so the reference is dropped. The quiz branch then
                // loads a new ad for the next interval.
                interstitialAd = null;
                if (shouldLoadQustion) {
                    setQuestions(questionNo);
                    interstitial();
                } else {
                    moveToBack();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // A failed show takes the same path as a dismissal, so the quiz or the exit still
                // goes on.
                interstitialAd = null;
                if (shouldLoadQustion) {
                    setQuestions(questionNo);
                    interstitial();
                } else {
                    moveToBack();
                }
            }

            @Override
            public void onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        });
    }

    /**
     * Saves one finished round in the background: it inserts the overview row and the per-question
     * rows, then reads back all result rows and logs their count.
     */
    public class InsertResultList extends AsyncTask<Void, Void, List<QuestionModel>> {
        ResultOverViewModel resultOverViewModel;
        List<QuestionModel> questionModelList;

        public InsertResultList(ResultOverViewModel resultOverViewModel, List<QuestionModel> questionModelList) {
            this.resultOverViewModel = resultOverViewModel;
            this.questionModelList = questionModelList;
        }

        @Override
        protected List<QuestionModel> doInBackground(Void... voids) {
            // The overview is inserted before the question rows, and both are written before the
            // read on the next line.
            quizDatabase.resultOvetView().insertResultOverView(resultOverViewModel);
            quizDatabase.resultDeo().insertResultList(questionModelList);
            return quizDatabase.resultDeo().getResultData();
        }

        @Override
        protected void onPostExecute(List<QuestionModel> questionModels) {
            super.onPostExecute(questionModels);

            if (!questionModels.isEmpty()) {
                Log.w(TAG, "onPostExecute: " + questionModels.size());
            }
        }
    }

    /**
     * Builds and shows a warning dialog. Yes dismisses it and finishes the activity; No only
     * dismisses it, so the quiz and timer keep their state.
     */
    public void showExitDialog() {
        sweetAlertDialog = new SweetAlertDialog(QuestionActivity.this, SweetAlertDialog.WARNING_TYPE).
                setTitleText("Exit?")
                .setContentText("Are you sure you want to Exit?")
                .setConfirmText("Yes")
                .setCancelText("No")
                .setConfirmButtonTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .setCancelButtonTextColor(ContextCompat.getColor(this, R.color.colorWhite))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.show();
    }

    /**
     * Formats as minutes and seconds. Example: 42000 ms gives "00m  : 42s ", 61000 ms "01m  : 01s ".
     */
    public String quizTime(long ms) {

        // Seconds wrap at 60 but minutes do not. For example, 3,725,000 ms gives 62 minutes and 5
        // seconds, shown as "62m  : 05s ".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);

        return String.format("%02dm  : %02ds ", minutes, seconds);

    }
}
