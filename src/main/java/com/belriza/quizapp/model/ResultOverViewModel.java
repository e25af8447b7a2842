/*
 * Room entity for one row of the ResultOverView table, a summary of one finished quiz. The
 * question counts and the quiz time are stored as strings. The constructor takes every column
 * except id, which Room assigns when the row is inserted.
 */
package com.belriza.quizapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ResultOverView")
public class ResultOverViewModel {

    /**
     * Left at 0 on new objects, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * This is the value ResultsFragment sends to ResultActivity as "qId" when a row is tapped.
     */
    @ColumnInfo(name = "quizId")
    int quizId;
    @ColumnInfo(name = "totalQuestions")
    String totalQuestions;

    @ColumnInfo(name = "rightQuestionsTotal")
    String rightQuestionsTotal;
    @ColumnInfo(name = "attemptQuestions")
    String attemptQuestions;
    @ColumnInfo(name = "quizTime")
    String quizTime;

    public ResultOverViewModel(int quizId, String totalQuestions, String rightQuestionsTotal, String attemptQuestions, String quizTime) {
        this.quizId = quizId;
        this.totalQuestions = totalQuestions;
        this.rightQuestionsTotal = rightQuestionsTotal;
        this.attemptQuestions = attemptQuestions;
        this.quizTime = quizTime;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getRightQuestionsTotal() {
        return rightQuestionsTotal;
    }

    public String getAttemptQuestions() {
        return attemptQuestions;
    }

    public String getQuizTime() {
        return quizTime;
    }
}
