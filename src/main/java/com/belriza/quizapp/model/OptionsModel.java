package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer option of a question, e.g. {"op":"Paris"}.
 */
public class OptionsModel {

    @SerializedName("op")
    @Expose
    private String op;

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }
}
