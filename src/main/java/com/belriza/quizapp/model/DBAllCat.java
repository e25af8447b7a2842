package com.belriza.quizapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table "DBAllCat": one row per quiz category. catId is the category id from the JSON
 * ("1", "2", ...); id is only the row key.
 */
@Entity(tableName = "DBAllCat")
public class DBAllCat {

    /**
     * Left 0 for a new row, so Room lets SQLite assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "catName")
    private String catName;
    @ColumnInfo(name = "catId")
    private String catId;

    public DBAllCat() {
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
}
