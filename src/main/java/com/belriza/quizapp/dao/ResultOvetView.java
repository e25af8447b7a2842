/*
 * Room access interface for ResultOverViewModel rows: insertResultOverView overwrites a row whose
 * key conflicts, and getResultOverViewData reads the whole ResultOverView table.
 */
package com.belriza.quizapp.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.belriza.quizapp.model.ResultOverViewModel;

import java.util.List;

@Dao
public interface ResultOvetView {
    @Insert(onConflict = REPLACE)
    void insertResultOverView(ResultOverViewModel resultOverView);


    @Query("SELECT * FROM ResultOverView")
    List<ResultOverViewModel> getResultOverViewData();

}
