/*
 * Gson target that reads the "question_list" JSON array into QuestionModel items; the field has no
 * setter, so Gson fills it directly.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsResponse {

    @SerializedName("question_list")
    private List<QuestionModel> questionList;

    public List<QuestionModel> getQuestionList() {
        return questionList;
    }
}
