/*
 * Room access interface for DBAllCat rows: it inserts one category or a list, and reads all
 * categories or only those matching a catId.
 */
package com.belriza.quizapp.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.DBAllCat;

import java.util.List;

@Dao
public interface DBAllCatDao {
    @Insert
    void insertResultList(List<DBAllCat> allQuestions);
    @Insert
    void insertResult(DBAllCat allQuestions);


    @Query("SELECT * FROM DBAllCat")
    List<DBAllCat> getAllCategories();

    @Query("SELECT * FROM DBAllCat where catId=:cat_idd")
    DBAllCat[] getAllCategories(String cat_idd);
}
