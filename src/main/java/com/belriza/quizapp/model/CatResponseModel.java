/*
 * Gson target for a JSON object whose "category" array is read into CatModel items; the list stays
 * null when the key is absent.
 */
package com.belriza.quizapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatResponseModel {

    @SerializedName("category")
    @Expose
    private List<CatModel> category = null;

    public List<CatModel> getCategory() {
        return category;
    }

    public void setCategory(List<CatModel> category) {
        this.category = category;
    }

}
