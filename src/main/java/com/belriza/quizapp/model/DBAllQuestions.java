package com.belriza.quizapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "DBAllQuestions": the question bank. The options are kept as one string, the option
 * texts joined by ",,," (QuestionActivity splits them again), so no option may contain ",,,".
 */
@Entity(tableName = "DBAllQuestions")
public class DBAllQuestions {

    /**
     * Left 0 for a new row, so Room lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "question")
    private String question;
    @ColumnInfo(name = "answer")
    private String answer;
    @ColumnInfo(name = "userAnswer")
    private String userAnswer;
    @ColumnInfo(name = "timeSeconds")
    private String timeSeconds;
    @ColumnInfo(name = "catName")
    private String catName;
    @ColumnInfo(name = "catId")
    private String catId;
    @ColumnInfo(name = "options")
    private String options;

    public DBAllQuestions() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(String timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
