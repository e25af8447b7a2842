package com.belriza.quizapp;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp): starts the launcher, lets the
 * first-run seed finish and prints the categories the home screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppTestSupport.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rvCategoryHome);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.rvCategoryHome);
        System.out.println("Home screen categories:");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView badge = list.getChildAt(i).findViewById(R.id.tvFirstCharacter);
            TextView name = list.getChildAt(i).findViewById(R.id.tvCategoryName);
            System.out.println(badge.getText() + "  " + name.getText());
        }
    }
}
