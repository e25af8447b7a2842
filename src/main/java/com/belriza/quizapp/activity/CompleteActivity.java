package com.belriza.quizapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belriza.quizapp.R;
import com.belriza.quizapp.myutils.CustomFontMethod;

/**
 * The end of a quiz: shows the score and opens the review of that quiz. QuestionActivity has
 * finished, so back returns to the launcher.
 */
public class CompleteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        Bundle extras = getIntent().getExtras();
        TextView tvScore = findViewById(R.id.tvScore);
        tvScore.setTypeface(CustomFontMethod.getBoldTypeFace(this));
        tvScore.setText(getString(R.string.score, extras.getInt("rightCount"), extras.getInt("totalQuestions")));
        Button btnReview = findViewById(R.id.btnReview);
        btnReview.setOnClickListener(view -> {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("qId", extras.getInt("qId"));
            startActivity(intent);
        });
    }
}
