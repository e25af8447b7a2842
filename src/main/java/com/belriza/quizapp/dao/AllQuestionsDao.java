/*
 * Room access interface for DBAllQuestions rows: it inserts one row or a list, and reads either
 * every row or only the rows whose catId equals a given category id.
 */
package com.belriza.quizapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.DBAllQuestions;

import java.util.List;

@Dao
public interface AllQuestionsDao {
    @Insert
    void insertResultList(List<DBAllQuestions> allQuestions);
    @Insert
    void insertResult(DBAllQuestions allQuestions);


    @Query("SELECT * FROM DBAllQuestions")
    List<DBAllQuestions> getAllQuestionData();

    @Query("SELECT * FROM DBAllQuestions where catId=:cat_idd")
    DBAllQuestions[] getAllQuestionData(String cat_idd);
}
