/*
 * Reads and writes three app settings in the private "quiz_global" preferences file. These are a
 * sound toggle (default true), the current quiz id (default 1) and a flag that records whether
 * questions were stored (default false). One editor is kept for the instance's lifetime, and each
 * setter commits right away.
 */
package com.belriza.quizapp.databse;

import android.content.Context;
import android.content.SharedPreferences;

import com.belriza.quizapp.myutils.Constant;

public class MySharedPreference {

    String sharePrefGlobal = "quiz_global";
    SharedPreferences globalShardPreferences;
    SharedPreferences.Editor globalEditor;

    public MySharedPreference(Context context) {

        globalShardPreferences = context.getSharedPreferences(sharePrefGlobal, Context.MODE_PRIVATE);
        // The same editor serves every setter, so each put is written by the commit that follows
        // it.
        globalEditor = globalShardPreferences.edit();
    }


    public boolean getSoundSetting() {
        return globalShardPreferences.getBoolean("sound", true);
    }

    public void setSoundSetting(boolean sound) {
        globalEditor.putBoolean("sound", sound);
        // commit writes synchronously on the calling thread and returns before any later read.
        globalEditor.commit();
    }

    public int getQuizId() {
        // Returns 1 when no quiz id has been saved yet.
        return globalShardPreferences.getInt("quiz_id", 1);
    }

    public void setQuizId(int quiz_id) {
        globalEditor.putInt("quiz_id", quiz_id);
        globalEditor.commit();
    }

    public boolean isDataFetched() {
        // False until the question bank has been stored in the database once.
        return globalShardPreferences.getBoolean(Constant.IS_DATA_FETCHED, false);
    }

    public void setDataFetched(boolean dataFetched) {
        globalEditor.putBoolean(Constant.IS_DATA_FETCHED, dataFetched);
        globalEditor.commit();
    }


}
