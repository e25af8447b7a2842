package com.belriza.quizapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question. Gson fills it from an item of the JSON "question_list" array (question, answer,
 * timeSeconds, catName, catId, options), and it is also the Room table "QuestionModel" that holds
 * the answered questions of each quiz, grouped by quizId.
 */
@Entity(tableName = "QuestionModel")
public class QuestionModel {

    /**
     * Left 0 for a new row, so Room lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "quizId")
    private int quizId;
    @SerializedName("question")
    @Expose
    @ColumnInfo(name = "question")
    private String question;
    @SerializedName("answer")
    @Expose
    @ColumnInfo(name = "answer")
    private String answer;
    @ColumnInfo(name = "userAnswer")
    private String userAnswer;
    @SerializedName("timeSeconds")
    @Expose
    @ColumnInfo(name = "timeSeconds")
    private String timeSeconds;
    @SerializedName("catName")
    @Expose
    @ColumnInfo(name = "catName")
    private String catName;
    @SerializedName("catId")
    @Expose
    @ColumnInfo(name = "catId")
    private String catId;
    /**
     * Stored in one TEXT column through OptionsDataConverter.
     */
    @SerializedName("options")
    @Expose
    @ColumnInfo(name = "options")
    @TypeConverters(OptionsDataConverter.class)
    private List<OptionsModel> options;

    public QuestionModel() {
    }

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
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

    public List<OptionsModel> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }
}
