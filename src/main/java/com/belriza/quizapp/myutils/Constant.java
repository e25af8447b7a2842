/*
 * Shared constants: a question cap, a stored-flag key, and two position codes.
 */
package com.belriza.quizapp.myutils;

public class Constant {

    public static final int MAX_QUESTION_LIMIT = 150;
    public static final String IS_DATA_FETCHED = "is_data_fetched";

    Constant() {

    }

    public static final String BOTTOM = "1";
    public static final String TOP = "2";

}
