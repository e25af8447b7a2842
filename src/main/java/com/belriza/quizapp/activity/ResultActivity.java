/*
 * Shows the stored results for one quiz as a scrolling list of questions. onCreate binds the
 * layout and calls initAll, which reads the quiz id from the launching intent and starts a
 * background load. It then attaches a ResultAdapter to questionListItemList, the same list the
 * load later fills. When the query finishes, ResultGetData copies its rows into that list on the
 * main thread and tells the adapter to redraw.
 */
package com.belriza.quizapp.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.ResultAdapter;
import com.belriza.quizapp.databinding.ActivityResultBinding;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {
    private final static String TAG = "ResultActivity";
    ActivityResultBinding binding;
    List<QuestionModel> questionListItemList;
    QuizDatabase quizDatabase;
    ResultAdapter adapter;
    /**
     * Quiz id from the launching intent; 0 until initAll reads it.
     */
    int qId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        initAll();
    }

    private void initAll() {
        quizDatabase = QuizDatabase.getDatabase(this);
        questionListItemList = new ArrayList<>();
        // Bundle.getInt gives 0 when the "qId" key is absent, so the query then runs for id 0.
        qId = getIntent().getExtras().getInt("qId");
        Log.w(TAG, "initAll: " + qId);
        // The adapter is created after execute(), but onPostExecute is posted to the main thread,
        // which is still busy in onCreate. So adapter is set before onPostExecute can use it.
        new ResultGetData(qId).execute();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ResultAdapter(this, questionListItemList);
        binding.rvResult.setLayoutManager(layoutManager);
        binding.rvResult.setAdapter(adapter);
        binding.tvActionbarTitle.setTypeface(CustomFontMethod.getBoldTypeFace(this));
        binding.ivActionbarBack.setOnClickListener(view -> onBackPressed());
    }

    public class ResultGetData extends AsyncTask<Void, Void, List<QuestionModel>> {
        int quizId;

        public ResultGetData(int quizId) {
            this.quizId = quizId;
        }

        @Override
        protected List<QuestionModel> doInBackground(Void... voids) {
            // Runs off the main thread, so the database query does not block the UI.
            return quizDatabase.resultDeo().getResultData(quizId);
        }

        @Override
        protected void onPostExecute(List<QuestionModel> resultModelsList) {
            super.onPostExecute(resultModelsList);
            // A non-empty result is appended to the list the adapter already holds; an empty one
            // leaves that list empty.
            if (!resultModelsList.isEmpty()) {
                questionListItemList.addAll(resultModelsList);
                Log.w(TAG, "onPostExecute: " + resultModelsList.size());
            } else {
                questionListItemList.clear();
            }
            // Runs in both branches so the RecyclerView redraws from the updated list.
            adapter.notifyDataSetChanged();
        }
    }

}
