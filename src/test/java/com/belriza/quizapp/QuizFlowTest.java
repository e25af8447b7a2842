/*
 * Plays quizzes end to end. openFromHome taps a category on the home list and builds
 * QuestionActivity from the intent it started. Options are then tapped or left to time out while
 * the main looper's clock is pushed forward with idle or AppTestSupport.waitUntil. The expected
 * answer for whatever question is showing is looked up in the bundled JSON bank by its text, so
 * the tests don't rely on question order. Finished quizzes are checked through the
 * CompleteActivity intent, the saved QuestionModel rows and summaries, and the quiz id counter in
 * MySharedPreference.
 */
package com.belriza.quizapp;

import static com.belriza.quizapp.AppTestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belriza.quizapp.activity.CompleteActivity;
import com.belriza.quizapp.activity.MainActivity;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.activity.ResultActivity;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.model.DBAllCat;
import com.belriza.quizapp.model.DBAllQuestions;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Playing a quiz, finishing it, an empty category and leaving a quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a common phone screen: all four option rows fit

public class QuizFlowTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void quizScoresRightAndWrongTapsAndMovesOnAfterTimeout() throws Exception {
        // Question numbers show as "Questions n/total", and General Knowledge holds seven.
        QuestionActivity quiz = openFromHome("General Knowledge").get();
        assertEquals("Questions 1/7", text(quiz, R.id.tvQuestionNo));
        // The shown text is mapped back to its bank entry to learn the expected answer and option
        // order.
        QuestionModel first = bankQuestion(text(quiz, R.id.tvQuestion));
        assertEquals("1", first.getCatId());
        assertEquals(4, rows(quiz).size());
        for (int i = 0; i < 4; i++) {
            // Option rows appear in the order the bank lists them.
            assertEquals(first.getOptions().get(i).getOp(), rows(quiz).get(i).getText().toString());
        }

        TextView right = row(quiz, first.getAnswer());
        right.performClick();
        // A right tap counts at once, before any move on, and marks the tapped row with
        // option_selected.
        assertEquals(1, quiz.rightCount);
        assertEquals(R.drawable.option_selected, shadowOf(right.getBackground()).getCreatedFromResId());
        // 900 ms later the first question is still shown, so the move to question 2 comes only
        // after that; waitUntil then runs the clock until it does.
        idle(900);
        assertEquals("Questions 1/7", text(quiz, R.id.tvQuestionNo));
        AppTestSupport.waitUntil(() -> "Questions 2/7".equals(text(quiz, R.id.tvQuestionNo)));
        assertEquals("1", text(quiz, R.id.tvRightCount));

        QuestionModel second = bankQuestion(text(quiz, R.id.tvQuestion));
        TextView wrong = null;
        // Takes the last row whose text isn't the answer; any such row serves as a wrong pick.
        for (TextView row : rows(quiz)) {
            if (!row.getText().toString().equals(second.getAnswer())) {
                wrong = row;
            }
        }
        wrong.performClick();
        AppTestSupport.waitUntil(() -> quiz.wrongCount == 1);
        idle(100);
        // A wrong tap marks that row with option_wrong_select and also marks the correct row with
        // option_selected.
        assertEquals(R.drawable.option_wrong_select, shadowOf(wrong.getBackground()).getCreatedFromResId());
        TextView shownRight = row(quiz, second.getAnswer());
        assertEquals("the right option is revealed", R.drawable.option_selected, shadowOf(shownRight.getBackground()).getCreatedFromResId());
        AppTestSupport.waitUntil(() -> "Questions 3/7".equals(text(quiz, R.id.tvQuestionNo)));
        assertEquals("1", text(quiz, R.id.tvWrongCount));

        // No tap: the 20 s countdown runs out and the next question follows unscored.
        idle(20_100);
        // After 20.1 s with no tap the next question shows. The timed-out one counts neither right
        // nor wrong, so only the two tapped questions count as attempted.
        assertEquals("Questions 4/7", text(quiz, R.id.tvQuestionNo));
        assertEquals(1, quiz.rightCount);
        assertEquals(1, quiz.wrongCount);
        assertEquals(2, quiz.attemptQuestions);
    }

    @Test
    public void adIntervalOnlineAndOfflineStillShowsSixthQuestion() throws Exception {
        ActivityController<QuestionActivity> online = openFromHome("General Knowledge");
        // The intent is kept so the offline run below opens the same category.
        Intent quizIntent = online.getIntent();
        // Five 20.1 s timeouts carry the quiz to the end of question 5, where the ad step
        // described below sits.
        timeOutQuestions(5);
        // Online an interstitial is requested; when none loads the quiz goes on after 1200 ms.
        idle(1300);
        assertEquals("Questions 6/7", text(online.get(), R.id.tvQuestionNo));
        // The online activity is torn down so only the offline one below is running.
        online.pause().stop().destroy();

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees itself offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        QuestionActivity offline = Robolectric.buildActivity(QuestionActivity.class, quizIntent).setup().get();
        AppTestSupport.waitUntil(() -> "Questions 1/7".equals(text(offline, R.id.tvQuestionNo)));
        // Offline, the sixth question shows with no extra idle after the fifth timeout, unlike the
        // 1300 ms wait online.
        timeOutQuestions(5);
        assertEquals("Questions 6/7", text(offline, R.id.tvQuestionNo));
    }

    @Test
    public void finishedQuizIsSavedAndCompleteScreenShowsScoreAndOpensReview() throws Exception {
        ActivityController<QuestionActivity> controller = openFromHome("Science");
        QuestionActivity quiz = controller.get();
        // On a fresh app the quiz id counter reads 1, and Science has three questions.
        assertEquals(1, new MySharedPreference(ctx).getQuizId());
        // Questions 1 and 3 get the right answer. Question 2 gets row 0, or row 1 when row 0 is
        // the answer, so the score ends at 2 of 3.
        for (int n = 1; n <= 3; n++) {
            QuestionModel q = bankQuestion(text(quiz, R.id.tvQuestion));
            TextView pick = rows(quiz).get(0);
            if (n != 2) {
                pick = row(quiz, q.getAnswer());
            } else if (pick.getText().toString().equals(q.getAnswer())) {
                pick = rows(quiz).get(1);
            }
            pick.performClick();
            String next = "Questions " + (n + 1) + "/3";
            // After the last question there is no "Questions 4/3", so the activity finishing ends
            // the wait instead.
            AppTestSupport.waitUntil(() -> next.equals(text(quiz, R.id.tvQuestionNo)) || quiz.isFinishing());
        }

        // Robolectric records the started activity instead of launching it; its extras carry the
        // total, the score and the quiz id used for saving.
        Intent done = shadowOf(quiz).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(3, done.getIntExtra("totalQuestions", -1));
        assertEquals(2, done.getIntExtra("rightCount", -1));
        assertEquals(1, done.getIntExtra("qId", -1));
        // Polls until all three answered rows are stored under quiz id 1, before the summary is
        // read.
        AppTestSupport.waitUntil(() -> db(d -> d.resultDeo().getResultData(1)).size() == 3);
        List<ResultOverViewModel> overview = db(d -> d.resultOvetView().getResultOverViewData());
        assertEquals(1, overview.size());
        assertEquals(1, overview.get(0).getQuizId());
        assertEquals("3", overview.get(0).getTotalQuestions());
        assertEquals("2", overview.get(0).getRightQuestionsTotal());
        // All three questions were tapped, so attempted equals total.
        assertEquals("3", overview.get(0).getAttemptQuestions());
        for (QuestionModel saved : db(d -> d.resultDeo().getResultData(1))) {
            assertEquals("2", saved.getCatId());
            assertFalse(saved.getUserAnswer().isEmpty());
        }
        // Saving advances the counter, so the next quiz gets id 2.
        assertEquals(2, new MySharedPreference(ctx).getQuizId());

        // CompleteActivity is built from that same intent; it shows the score from its extras and
        // passes the quiz id on to ResultActivity.
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, done).setup().get();
        assertEquals("Score: 2 / 3", text(complete, R.id.tvScore));
        complete.findViewById(R.id.btnReview).performClick();
        Intent review = shadowOf(complete).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("qId", -1));
    }

    @Test
    public void quizWhoseQuestionsAllTimeOutIsSavedUnattemptedUnderTheNextId() throws Exception {
        // Presetting the counter to 4 shows the quiz is saved under the stored id, after which the
        // counter moves to 5.
        new MySharedPreference(ctx).setQuizId(4);
        QuestionActivity quiz = openFromHome("Geography").get();
        // Each of the three Geography questions runs out untouched.
        timeOutQuestions(3);

        Intent done = shadowOf(quiz).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(3, done.getIntExtra("totalQuestions", -1));
        assertEquals(0, done.getIntExtra("rightCount", -1));
        assertEquals(4, done.getIntExtra("qId", -1));
        AppTestSupport.waitUntil(() -> db(d -> d.resultDeo().getResultData(4)).size() == 3);
        for (QuestionModel saved : db(d -> d.resultDeo().getResultData(4))) {
            // Unanswered questions are stored with an empty user answer, not null, and counted as
            // 0 attempted.
            assertEquals("", saved.getUserAnswer());
        }
        ResultOverViewModel overview = db(d -> d.resultOvetView().getResultOverViewData()).get(0);
        assertEquals("3", overview.getTotalQuestions());
        assertEquals("0", overview.getAttemptQuestions());
        assertEquals(5, new MySharedPreference(ctx).getQuizId());
    }

    @Test
    public void optionsStoredWithSpacesAroundSeparatorAreTrimmedAndScored() throws Exception {
        // Adds a one-question category whose options are stored as "A ,,, B", with spaces around
        // the separator.
        DBAllCat cat = new DBAllCat();
        cat.setCatId("9");
        cat.setCatName("Letters");
        DBAllQuestions q = new DBAllQuestions();
        q.setCatId("9");
        q.setCatName("Letters");
        q.setQuestion("Which is B?");
        q.setAnswer("B");
        q.setTimeSeconds("20");
        q.setOptions("A ,,, B");
        db(d -> {
            d.allDBAllCatDao().insertResult(cat);
            d.allQuestionsDao().insertResult(q);
            return null;
        });

        QuestionActivity quiz = openFromHome("Letters").get();
        assertEquals("Questions 1/1", text(quiz, R.id.tvQuestionNo));
        // The first row reads "A" without its trailing space, and row() matches "B" exactly, so
        // both parts are trimmed. The tap scores right because the trimmed text equals the answer.
        assertEquals("A", rows(quiz).get(0).getText().toString());
        row(quiz, "B").performClick();
        assertEquals(1, quiz.rightCount);
        assertEquals(0, quiz.wrongCount);
    }

    @Test
    public void emptyCategoryShowsEmptyLayoutAndOkCloses() throws Exception {
        // With no extras there is no category, and the empty layout shows as soon as setup
        // returns.
        QuestionActivity noCat = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        assertEquals(View.VISIBLE, noCat.findViewById(R.id.llEmptyQuestionLayout).getVisibility());
        assertEquals(View.GONE, noCat.findViewById(R.id.llMainQuestionLayout).getVisibility());
        noCat.findViewById(R.id.btnOk).performClick();
        assertTrue(noCat.isFinishing());

        // An id with no questions reaches the same empty layout, but only once loading finds
        // nothing, so it is waited for.
        Intent unknown = new Intent(ctx, QuestionActivity.class).putExtra("catId", "99").putExtra("catName", "None");
        QuestionActivity empty = Robolectric.buildActivity(QuestionActivity.class, unknown).setup().get();
        AppTestSupport.waitUntil(() -> empty.findViewById(R.id.llEmptyQuestionLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.llMainQuestionLayout).getVisibility());
        // Back on the empty screen closes it without asking.
        empty.onBackPressed();
        idle(1300);
        assertTrue(empty.isFinishing());
        // No dialog was created, unlike back during a quiz.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksExitAndOnlyYesCloses() throws Exception {
        QuestionActivity quiz = openFromHome("General Knowledge").get();
        // The first pass presses cancel and the second presses confirm; only confirm finishes the
        // quiz.
        for (int id : new int[] {cn.pedant.SweetAlert.R.id.cancel_button, cn.pedant.SweetAlert.R.id.confirm_button}) {
            quiz.onBackPressed();
            idle(1300);
            SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Exit?", dialog.getTitleText());
            dialog.findViewById(id).performClick();
            idle(1000);
            assertEquals(id == cn.pedant.SweetAlert.R.id.confirm_button, quiz.isFinishing());
            // Clearing the record makes the next pass find only the dialog its own back press
            // opened.
            ShadowDialog.reset();
        }
    }

    @Test
    public void quizTimeFormatsMinutesAndSeconds() {
        QuestionActivity quiz = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // quizTime takes milliseconds: 125000 ms is 125 s, which is 2 whole minutes and 5 s over.
        // The output keeps two spaces before the colon and one trailing space.
        assertEquals("00m  : 42s ", quiz.quizTime(42000));
        assertEquals("00m  : 00s ", quiz.quizTime(0));
        assertEquals("02m  : 05s ", quiz.quizTime(125000)); // seconds past the whole minutes
    }

    /** Starts the launcher, waits for the seeded home list, taps the category and opens its quiz. */
    private ActivityController<QuestionActivity> openFromHome(String category) throws Exception {
        // The home list may still be empty right after setup, so its rows are waited for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> {
            RecyclerView list = main.findViewById(R.id.rvCategoryHome);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.rvCategoryHome);
        // Every row whose name matches is clicked. A name not on the list leaves no started
        // intent, and the check below then fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (category.equals(((TextView) item.findViewById(R.id.tvCategoryName)).getText().toString())) {
                item.performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        // The test builds QuestionActivity itself from that intent, then waits for option rows,
        // meaning the first question is on screen.
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        AppTestSupport.waitUntil(() -> rows(controller.get()).size() > 0);
        return controller;
    }

    private static void timeOutQuestions(int count) {
        for (int i = 0; i < count; i++) {
            // Each step is 20.1 s, just past one 20 s question countdown.
            idle(20_100);
        }
    }

    /**
     * Only rows laid out on screen are returned; the class's screen size lets all four fit.
     */
    private static List<TextView> rows(QuestionActivity quiz) {
        RecyclerView options = quiz.findViewById(R.id.rvOptions);
        List<TextView> rows = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            rows.add(options.getChildAt(i).findViewById(R.id.tvOption));
        }
        return rows;
    }

    private static TextView row(QuestionActivity quiz, String text) {
        for (TextView row : rows(quiz)) {
            if (row.getText().toString().equals(text)) {
                return row;
            }
        }
        // Throws so a missing option fails the test.
        throw new AssertionError("no option " + text);
    }

    /**
     * Re-reads and parses the bundled question JSON on each call and matches by exact question
     * text.
     */
    private QuestionModel bankQuestion(String question) {
        for (QuestionModel q : QuestionActivity.fromJSON(QuestionActivity.readJSONFromAsset(ctx)).getQuestionList()) {
            if (q.getQuestion().equals(question)) {
                return q;
            }
        }
        throw new AssertionError("not in the bank: " + question);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock and runs what falls due, without the real sleeps that
     * waitUntil adds between steps.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
