/*
 * Wires the navigation drawer, its header and the action bar toggle, checks connectivity, and on a
 * fresh start picks one of two paths from a stored flag: show home now, or seed the database
 * first. Seeding runs on a single background thread and parses the asset JSON twice, categories
 * through Gson and questions through QuestionActivity.fromJSON. It writes both tables in one
 * transaction, then posts the home fragment back to the UI thread. Each screen change here goes
 * through showFragment. DialogUtils calls back through the AlertActions methods for the rate-us
 * and no-network dialogs.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.belriza.quizapp.R;
import com.belriza.quizapp.databinding.NavHeaderMainBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.fragment.AboutFragment;
import com.belriza.quizapp.fragment.ContactUsFragment;
import com.belriza.quizapp.fragment.HomeFragment;
import com.belriza.quizapp.fragment.ResultsFragment;
import com.belriza.quizapp.fragment.SettingsFragment;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.model.CatResponseModel;
import com.belriza.quizapp.model.DBAllCat;
import com.belriza.quizapp.model.DBAllQuestions;
import com.belriza.quizapp.model.OptionsModel;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;
import com.belriza.quizapp.myutils.DialogUtils;
import com.belriza.quizapp.myutils.InternetConnectivityChecker;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The launcher. On the first run it stores the bundled question bank in the database, then shows
 * the home screen; its drawer switches between the app's screens.
 */
public class MainActivity extends AppCompatActivity implements DialogUtils.AlertActions,
        NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    /**
     * Read in onCreate to pick a path, and written by the seeding task from the worker thread.
     */
    MySharedPreference mySharedPreference;
    /**
     * A single worker thread, so the seeding job runs off the main thread and never overlaps
     * another job submitted here.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navView = findViewById(R.id.navView);
        // Inflated with attachToParent false because addHeaderView attaches the header itself, and
        // a view that already has a parent cannot be added again.
        NavHeaderMainBinding headerBinding = NavHeaderMainBinding.inflate(getLayoutInflater(), navView, false);
        headerBinding.textView.setTypeface(CustomFontMethod.getBoldTypeFace(this));
        navView.addHeaderView(headerBinding.getRoot());
        navView.setNavigationItemSelectedListener(this);
        // Registered as a drawer listener so the toolbar indicator follows the drawer, then synced
        // once so it matches the drawer's state at start.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Shows the home button where the toggle's icon appears, so its clicks reach
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mySharedPreference = new MySharedPreference(this);
        // Only a warning: startup continues whether or not the dialog is shown.
        if (!InternetConnectivityChecker.getInstance(this).isInternetAvailable()) {
            DialogUtils.showNoInternetDialog(this, this);
        }
        // After recreation the fragment manager restores the fragment that was shown, so nothing
        // is added here in that case.
        if (savedInstanceState == null) {
            if (mySharedPreference.isDataFetched()) {
                showFragment(new HomeFragment(), R.string.nav_home);
            } else {
                seedQuestionBank();
            }
        }
    }

    /**
     * Stores the categories and questions of assets/questions.json off the main thread, once: the
     * preference is set only after both tables are written. The home screen follows.
     */
    private void seedQuestionBank() {
        executor.submit(() -> {
            String json = QuestionActivity.readJSONFromAsset(this);
            List<DBAllCat> categories = new ArrayList<>();
            for (CatModel catModel : new Gson().fromJson(json, CatResponseModel.class).getCategory()) {
                DBAllCat dbAllCat = new DBAllCat();
                dbAllCat.setCatId(catModel.getId());
                dbAllCat.setCatName(catModel.getName());
                categories.add(dbAllCat);
            }
            List<DBAllQuestions> questions = new ArrayList<>();
            for (QuestionModel questionModel : QuestionActivity.fromJSON(json).getQuestionList()) {
                DBAllQuestions dbAllQuestions = new DBAllQuestions();
                dbAllQuestions.setQuestion(questionModel.getQuestion());
                dbAllQuestions.setAnswer(questionModel.getAnswer());
                dbAllQuestions.setTimeSeconds(questionModel.getTimeSeconds());
                dbAllQuestions.setCatName(questionModel.getCatName());
                dbAllQuestions.setCatId(questionModel.getCatId());
                // QuestionActivity splits the options on ",,,".
                List<String> options = new ArrayList<>();
                for (OptionsModel optionsModel : questionModel.getOptions()) {
                    options.add(optionsModel.getOp());
                }
                // For options "A", "B" and "C" the stored text is "A,,,B,,,C".
                dbAllQuestions.setOptions(String.join(",,,", options));
                questions.add(dbAllQuestions);
            }
            QuizDatabase quizDatabase = QuizDatabase.getDatabase(this);
            // The transaction makes the two inserts commit together. If one throws, both roll
            // back, the flag below is never set, and the next fresh start seeds again.
            quizDatabase.runInTransaction(() -> {
                quizDatabase.allDBAllCatDao().insertResultList(categories);
                quizDatabase.allQuestionsDao().insertResultList(questions);
            });
            mySharedPreference.setDataFetched(true);
            // Fragment transactions belong on the main thread. The check skips the home screen if
            // the activity is finishing by the time this runs.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    showFragment(new HomeFragment(), R.string.nav_home);
                }
            });
        });
    }

    private void showFragment(Fragment fragment, int titleId) {
        setTitle(titleId);
        // replace drops whatever fragment was in contentFrame. Nothing is added to the back stack,
        // so back leaves the activity rather than stepping through screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, including rate us.
        drawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.navHome) {
            showFragment(new HomeFragment(), R.string.nav_home);
        } else if (id == R.id.navResults) {
            showFragment(new ResultsFragment(), R.string.nav_results);
        } else if (id == R.id.navSettings) {
            showFragment(new SettingsFragment(), R.string.nav_settings);
        } else if (id == R.id.navAbout) {
            showFragment(new AboutFragment(), R.string.nav_about);
        } else if (id == R.id.navContactUs) {
            showFragment(new ContactUsFragment(), R.string.nav_contact_us);
        } else if (id == R.id.navRateUs) {
            DialogUtils.rateUsDialog(this, this);
            // Returning false keeps rate us from being shown as the checked item, since it opens a
            // dialog instead of a screen.
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes the home button click to open or close the drawer; other items go to
        // the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Rate us, Yes: the app's page in the store.
     */
    @Override
    public void onPositiveAction() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    /**
     * No network, Retry: checks again and asks again while there is still none.
     */
    @Override
    public void retryInternetRequest() {
        if (!InternetConnectivityChecker.getInstance(this).isInternetAvailable()) {
            DialogUtils.showNoInternetDialog(this, this);
        }
    }
}
