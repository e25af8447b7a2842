/*
 * Room database stored in "Quiz.db" that holds four entity tables: questions, categories, question
 * models and result overviews. Each entity has an abstract DAO accessor that Room implements.
 * getDatabase builds the instance lazily and returns the same object on later calls, and its
 * synchronized lock keeps two threads from building it at once.
 */
package com.belriza.quizapp.databse;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.belriza.quizapp.dao.AllQuestionsDao;
import com.belriza.quizapp.dao.DBAllCatDao;
import com.belriza.quizapp.dao.ResultDeo;
import com.belriza.quizapp.dao.ResultOvetView;
import com.belriza.quizapp.model.DBAllCat;
import com.belriza.quizapp.model.DBAllQuestions;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;

/**
 * Version 1 with no migrations added. Changing any of the four entities needs a version bump and
 * a migration.
 */
@Database(entities = {DBAllQuestions.class, DBAllCat.class, QuestionModel.class, ResultOverViewModel.class}, version = 1, exportSchema = false)
public abstract class QuizDatabase extends RoomDatabase {

    // Stays null until the first getDatabase call assigns it.
    public static QuizDatabase instance;

    public static synchronized QuizDatabase getDatabase(final Context context) {
        if (instance == null) {
            // The application context keeps the database from holding an Activity, and without
            // allowMainThreadQueries Room rejects queries run on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "Quiz.db")
                    .build();
        }
        return instance;
    }

    public abstract AllQuestionsDao allQuestionsDao();

    public abstract DBAllCatDao allDBAllCatDao();

    public abstract ResultDeo resultDeo();

    public abstract ResultOvetView resultOvetView();
}
