/*
 * Room access interface for QuestionModel rows: it stores a list of them and reads them back,
 * either filtered by quizId or all at once.
 */
package com.belriza.quizapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.QuestionModel;

import java.util.List;

@Dao
public interface ResultDeo {
    @Insert
    void insertResultList(List<QuestionModel> questionModelList);


    @Query("SELECT * FROM QuestionModel WHERE quizId =:quizId")
    List<QuestionModel> getResultData(int quizId);

    @Query("SELECT * FROM QuestionModel")
    List<QuestionModel> getResultData();

}
