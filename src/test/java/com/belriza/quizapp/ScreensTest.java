/*
 * Exercises the screens reached from the launcher. Most tests start with launch, which waits for
 * the home list to show the three seeded categories, so the bank is stored before anything else
 * runs. Drawer entries are chosen with nav, which runs the menu action and drains the main looper.
 * SweetAlert buttons are pressed with press, which waits for the dialog to close. Rows are written
 * through AppTestSupport.db, and adapters are checked on a RecyclerView measured and laid out by
 * hand in laidOut.
 */
package com.belriza.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.belriza.quizapp.AppTestSupport.db;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.activity.MainActivity;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.activity.ResultActivity;
import com.belriza.quizapp.adapter.CategoryAdapter;
import com.belriza.quizapp.adapter.HomeItemAdapter;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.model.OptionsModel;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** The screens the launcher reaches: seed, home, drawer, results, review, settings, pages, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void firstStartSeedsTheBankOnce() throws Exception {
        MainActivity first = launch();
        // The first start stores 3 categories and 13 questions and sets the fetched flag.
        assertEquals(3, homeList(first).getAdapter().getItemCount());
        assertTrue(new MySharedPreference(first).isDataFetched());
        Function<QuizDatabase, List<Integer>> rows = d -> Arrays.asList(
                d.allDBAllCatDao().getAllCategories().size(), d.allQuestionsDao().getAllQuestionData().size());
        assertEquals(Arrays.asList(3, 13), db(rows));

        launch(); // the second start finds the bank stored and adds nothing
        assertEquals(Arrays.asList(3, 13), db(rows));
    }

    @Test
    public void homeListsCategoriesAndOpensTheTappedOneAlsoAfterTheDrawer() throws Exception {
        MainActivity a = launch();
        String[] names = {"General Knowledge", "Science", "Geography"};
        // Each row shows the category name, with its first letter as the badge, in stored order.
        for (int i = 0; i < names.length; i++) {
            View row = homeList(a).getChildAt(i);
            assertEquals(names[i], text(row, R.id.tvCategoryName));
            assertEquals(names[i].substring(0, 1), text(row, R.id.tvFirstCharacter));
        }
        // On home, the bottom ad view is visible and the top one hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.adViewBottom).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.adViewTop).getVisibility());

        // Home -> Results -> Home through the drawer lists the categories again.
        nav(a, R.id.navResults);
        // Results replaces the home content, so the home list is gone until Home is picked again.
        assertNull(a.findViewById(R.id.rvCategoryHome));
        nav(a, R.id.navHome);
        // Picking Home fills the list anew, which is waited for, and sets the title back to
        // "Home".
        AppTestSupport.waitUntil(() -> homeList(a) != null && homeList(a).getChildCount() == 3);
        assertEquals("Home", a.getTitle().toString());

        homeList(a).getChildAt(0).performClick();
        // The tap on the first row starts QuestionActivity with that category's id and name as
        // extras.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("catId"));
        assertEquals("General Knowledge", started.getStringExtra("catName"));
    }

    @Test
    public void homeBadgeIsXForAnEmptyOrNullName() throws Exception {
        MainActivity a = launch();
        // An empty name and a null name both fall back to the badge "X"; the tap listener does
        // nothing here.
        RecyclerView list = laidOut(a, new HomeItemAdapter(a, cats("", null), p -> { }));
        assertEquals("X", text(list.getChildAt(0), R.id.tvFirstCharacter));
        assertEquals("X", text(list.getChildAt(1), R.id.tvFirstCharacter));
    }

    @Test
    public void resultsShowEmptyThenOneCardPerSavedQuizAndOpenItsReview() throws Exception {
        MainActivity a = launch();
        nav(a, R.id.navResults);
        // With no saved summaries, the Results screen shows its empty layout and no cards.
        AppTestSupport.waitUntil(() -> a.findViewById(R.id.llEmptyResultLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, resultCards(a).getAdapter().getItemCount());

        db(d -> {
            // Added after Results is open; openFirstResult picks Results again, so the list is
            // reloaded with this row. The arguments run quiz id, total, right, attempted, time.
            d.resultOvetView().insertResultOverView(new ResultOverViewModel(3, "5", "2", "4", "00:42"));
            return null;
        });
        Intent review = openFirstResult(a);
        View card = resultCards(a).getChildAt(0);
        assertEquals("Quiz : 3", text(card, R.id.tvQuizId));
        assertEquals("Total Questions: 5", text(card, R.id.tvTotalQuestions));
        assertEquals("Right Questions : 2", text(card, R.id.tvRightQuestions));
        assertEquals("Attempt Questions : 4", text(card, R.id.tvAttemptQuestions));
        assertEquals("Time : 00:42", text(card, R.id.tvQuizTime));
        assertEquals(View.GONE, a.findViewById(R.id.llEmptyResultLayout).getVisibility());
        // Tapping the card opens ResultActivity with that summary's quiz id as qId.
        assertEquals(ResultActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(3, review.getIntExtra("qId", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void reviewNumbersLettersAndMarksEachAnswerOfThatQuizOnly() throws Exception {
        MainActivity a = launch();
        db(d -> {
            d.resultOvetView().insertResultOverView(new ResultOverViewModel(3, "3", "1", "2", "00:30"));
            // question() takes quiz id, text, answer and user answer, then the options. Row 1 is
            // right, row 2 has an empty user answer, row 3 wrongly picks option A (Mars), and the
            // last row belongs to quiz 4.
            d.resultDeo().insertResultList(Arrays.asList(
                    question(3, "Capital of France?", "Paris", "Paris", "Rome", "Paris"),
                    question(3, "2 + 2?", "4", "", "4", "5"),
                    question(3, "Largest planet?", "Jupiter", "Mars", "Mars", "Jupiter"),
                    question(4, "Other quiz?", "x", "x", "x", "y")));
            return null;
        });
        Intent intent = openFirstResult(a);
        ResultActivity review = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        RecyclerView rows = review.findViewById(R.id.rvResult);
        AppTestSupport.waitUntil(() -> rows.getChildCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount()); // not the row of quiz 4

        int right = ContextCompat.getColor(review, R.color.colorProgress);
        int wrong = ContextCompat.getColor(review, R.color.coloWrongAnswer);
        View first = rows.getChildAt(0);
        // Questions are numbered from 1 by position.
        assertEquals("1. Capital of France?", text(first, R.id.tvQuestion));
        ViewGroup ops = first.findViewById(R.id.navOptionHost);
        assertEquals(2, ops.getChildCount());
        // Options are lettered A, B in stored order, and only the right one, Paris, takes the
        // right colour.
        assertEquals("A. Rome", ((TextView) ops.getChildAt(0)).getText().toString());
        assertEquals("B. Paris", ((TextView) ops.getChildAt(1)).getText().toString());
        assertTrue(((TextView) ops.getChildAt(0)).getCurrentTextColor() != right);
        assertEquals(right, ((TextView) ops.getChildAt(1)).getCurrentTextColor());
        // The selected line names the letter of the user's answer, "B" for Paris, and is coloured
        // right as it matches the answer.
        assertSelected(first, "You have selected: B", right);

        assertEquals("2. 2 + 2?", text(rows.getChildAt(1), R.id.tvQuestion));
        // An empty user answer gives the not-attempted line in the wrong colour; a wrong pick is
        // named by its letter and is also coloured wrong.
        assertSelected(rows.getChildAt(1), "You don't have attempted.", wrong);
        assertSelected(rows.getChildAt(2), "You have selected: A", wrong);
    }

    @Test
    public void settingsSoundSwitchShowsAndStoresTheSetting() throws Exception {
        MainActivity a = launch();
        MySharedPreference prefs = new MySharedPreference(a);
        nav(a, R.id.navSettings);
        SwitchCompat sound = a.findViewById(R.id.swSound);
        // The switch starts checked, and one tap stores false.
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(prefs.getSoundSetting());

        // Reopening Settings reads the stored false back into the switch, and a second tap stores
        // true again.
        nav(a, R.id.navSettings);
        SwitchCompat again = a.findViewById(R.id.swSound);
        assertFalse(again.isChecked());
        again.performClick();
        assertTrue(prefs.getSoundSetting());
    }

    @Test
    public void aboutAndContactShowTheBundledPages() throws Exception {
        MainActivity a = launch();
        nav(a, R.id.navAbout);
        WebView about = a.findViewById(R.id.wbAbout);
        assertEquals("file:///android_asset/about.html", shadowOf(about).getLastLoadedUrl());
        nav(a, R.id.navContactUs);
        WebView contact = a.findViewById(R.id.wbContactUs);
        assertEquals("file:///android_asset/contact_us.html", shadowOf(contact).getLastLoadedUrl());
        // The bundled files exist and each holds an HTML body.
        for (String page : new String[]{"about.html", "contact_us.html"}) {
            try (InputStream in = a.getAssets().open(page)) {
                assertTrue(new String(in.readAllBytes()).contains("<body"));
            }
        }
    }

    @Test
    public void rateUsYesOpensTheStorePageAndNoOpensNothing() throws Exception {
        MainActivity a = launch();
        assertNull(ShadowDialog.getLatestDialog()); // online: no "No Network" dialog
        // Rate Us asks first; yes opens the store page for this package through ACTION_VIEW on a
        // market URL.
        nav(a, R.id.navRateUs);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        press(ask, cn.pedant.SweetAlert.R.id.confirm_button);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belriza.quizapp", store.getDataString());

        // Each pick makes a new dialog, and cancel starts no activity.
        nav(a, R.id.navRateUs);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);
        press(again, cn.pedant.SweetAlert.R.id.cancel_button);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void noNetworkAtStartAsksUntilRetryFindsTheNetwork() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored before the last retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());

        // Retry while still offline closes the dialog and opens a fresh one.
        press(offline, cn.pedant.SweetAlert.R.id.confirm_button);
        Dialog stillOffline = ShadowDialog.getLatestDialog();
        assertNotSame(offline, stillOffline);
        assertTrue(stillOffline.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        press(stillOffline, cn.pedant.SweetAlert.R.id.confirm_button);
        // Once the network is back, retry opens no further dialog, so the latest is still the
        // pressed one.
        assertSame(stillOffline, ShadowDialog.getLatestDialog());
    }

    @Test
    public void categoryAdapterListsNamesAndReportsTheTappedRow() throws Exception {
        MainActivity a = launch();
        List<Integer> taps = new ArrayList<>();
        // Taps are collected into a list so the reported position can be checked.
        RecyclerView list = laidOut(a, new CategoryAdapter(a, cats("Science", "Geography"), taps::add));
        assertEquals("Science", text(list.getChildAt(0), R.id.tvCatName));
        assertEquals("Geography", text(list.getChildAt(1), R.id.tvCatName));
        // The listener gets the tapped row's position, 1 for the second row.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    /** Starts the launcher and waits until the home screen lists the seeded categories. */
    private static MainActivity launch() throws InterruptedException {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rows is the seeded category count; waiting on it is what makes the bank available
        // to each test.
        AppTestSupport.waitUntil(() -> homeList(a) != null && homeList(a).getChildCount() == 3);
        return a;
    }

    private static RecyclerView homeList(Activity a) {
        return a.findViewById(R.id.rvCategoryHome);
    }

    private static RecyclerView resultCards(Activity a) {
        return a.findViewById(R.id.rvResultOverView);
    }

    /** Opens Results through the drawer, waits for one card and taps it. */
    private static Intent openFirstResult(MainActivity a) throws InterruptedException {
        nav(a, R.id.navResults);
        // Exactly one card is expected, so callers insert a single summary.
        AppTestSupport.waitUntil(() -> resultCards(a).getChildCount() == 1);
        resultCards(a).getChildAt(0).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks a drawer entry through the NavigationView's menu, as a tap on it does. */
    private static void nav(MainActivity a, int itemId) {
        NavigationView navView = a.findViewById(R.id.navView);
        navView.getMenu().performIdentifierAction(itemId, 0);
        // Draining the main looper lets the work posted by the selection run before the test looks
        // for the new screen's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a SweetAlert button and lets its dismiss animation run out. */
    private static void press(Dialog dialog, int buttonId) throws InterruptedException {
        dialog.findViewById(buttonId).performClick();
        // waitUntil advances the clock until isShowing turns false, so callers can then read the
        // next dialog or started activity.
        AppTestSupport.waitUntil(() -> !dialog.isShowing());
    }

    private static RecyclerView laidOut(Activity a, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        list.setAdapter(adapter);
        // An exact 2000 by 2000 pixel measure and layout make the adapter bind its rows without
        // the list being attached to a window.
        int spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    /**
     * Only the name is set; the other CatModel fields keep their defaults.
     */
    private static List<CatModel> cats(String... names) {
        List<CatModel> cats = new ArrayList<>();
        for (String name : names) {
            CatModel cat = new CatModel();
            cat.setName(name);
            cats.add(cat);
        }
        return cats;
    }

    /**
     * The id is left at 0, so each inserted row gets a new key; the options keep the given order.
     */
    private static QuestionModel question(int quizId, String text, String answer, String userAnswer, String... ops) {
        QuestionModel q = new QuestionModel();
        q.setQuizId(quizId);
        q.setQuestion(text);
        q.setAnswer(answer);
        q.setUserAnswer(userAnswer);
        List<OptionsModel> options = new ArrayList<>();
        for (String op : ops) {
            OptionsModel o = new OptionsModel();
            o.setOp(op);
            options.add(o);
        }
        q.setOptions(options);
        return q;
    }

    /**
     * Checks the selected-answer line's text and its text colour together.
     */
    private static void assertSelected(View row, String expected, int colour) {
        TextView selected = row.findViewById(R.id.tvSelectedAnswer);
        assertEquals(expected, selected.getText().toString());
        assertEquals(colour, selected.getCurrentTextColor());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
