/*
 * Checks the storage rules the screens depend on, each test starting after AppTestSupport.reset so
 * no database from an earlier test is reused. Option lists go through OptionsDataConverter
 * directly, without Room. The seeded bank is queried by category id once MainActivity has stored
 * it. Result summaries are inserted to show that a new row gets its own key while an existing id
 * replaces its row. Every DAO call goes through AppTestSupport.db, off the main thread.
 */
package com.belriza.quizapp;

import static com.belriza.quizapp.AppTestSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.quizapp.activity.MainActivity;
import com.belriza.quizapp.model.DBAllCat;
import com.belriza.quizapp.model.DBAllQuestions;
import com.belriza.quizapp.model.OptionsDataConverter;
import com.belriza.quizapp.model.OptionsModel;
import com.belriza.quizapp.model.ResultOverViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The storage rules the screens rest on: the options column, the category filters, result summaries. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void optionsColumnRoundTripKeepsTextAndOrder() {
        // The texts include a comma inside an option and an empty string, so the check covers
        // entries that a comma-separated format would split or drop; Gson keeps each one as its
        // own JSON string.
        List<OptionsModel> ops = new ArrayList<>();
        for (String text : new String[]{"Mars", "Venus, the hot one", "", "Jupiter"}) {
            OptionsModel op = new OptionsModel();
            op.setOp(text);
            ops.add(op);
        }
        List<OptionsModel> back = OptionsDataConverter.storedStringToMyObjects(
                OptionsDataConverter.myObjectsToStoredString(ops));
        // Four entries back means the empty option survived as an entry of its own.
        assertEquals(4, back.size());
        for (int i = 0; i < ops.size(); i++) {
            assertEquals(ops.get(i).getOp(), back.get(i).getOp());
        }
        // Null maps to null both ways, which is how a NULL options column is written and read.
        assertNull(OptionsDataConverter.myObjectsToStoredString(null));
        assertNull(OptionsDataConverter.storedStringToMyObjects(null));
    }

    @Test
    public void seededBankIsFilteredByCategoryId() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rows on the home list is taken as the sign that the first start has stored the
        // bank, so the DAO queries below can see it.
        AppTestSupport.waitUntil(() -> {
            RecyclerView list = a.findViewById(R.id.rvCategoryHome);
            return list != null && list.getChildCount() == 3;
        });

        DBAllQuestions[] science = db(d -> d.allQuestionsDao().getAllQuestionData("2"));
        assertEquals(3, science.length);
        for (DBAllQuestions q : science) {
            assertEquals("2", q.getCatId());
            assertEquals("Science", q.getCatName());
        }
        DBAllQuestions leapYear = db(d -> d.allQuestionsDao().getAllQuestionData("1"))[0];
        assertEquals("How many days are there in a leap year?", leapYear.getQuestion());
        assertEquals("366", leapYear.getAnswer());
        assertEquals("20", leapYear.getTimeSeconds());
        // QuestionActivity splits the stored options on ",,,".
        assertEquals(Arrays.asList("365", "366", "364", "367"), Arrays.asList(leapYear.getOptions().split(",,,")));
        // A null or unknown category id matches nothing and yields an empty array, not an error.
        assertEquals(0, db(d -> d.allQuestionsDao().getAllQuestionData(null)).length);
        assertEquals(0, db(d -> d.allQuestionsDao().getAllQuestionData("9")).length);

        DBAllCat[] geography = db(d -> d.allDBAllCatDao().getAllCategories("3"));
        assertEquals(1, geography.length);
        assertEquals("Geography", geography[0].getCatName());
        assertEquals(0, db(d -> d.allDBAllCatDao().getAllCategories(null)).length);
    }

    @Test
    public void summariesWithoutIdAddRowsAndAnExistingIdReplacesItsRow() throws Exception {
        db(d -> {
            // The constructor takes quiz id, total, right, attempted and time; with id left unset
            // each insert gets a fresh key, giving two rows.
            d.resultOvetView().insertResultOverView(new ResultOverViewModel(1, "5", "3", "5", "00:40"));
            d.resultOvetView().insertResultOverView(new ResultOverViewModel(2, "7", "7", "7", "01:10"));
            return null;
        });
        List<ResultOverViewModel> rows = db(d -> d.resultOvetView().getResultOverViewData());
        assertEquals(2, rows.size());

        ResultOverViewModel again = new ResultOverViewModel(1, "5", "4", "5", "00:50");
        // Copying a stored key makes this insert collide with that row; the count staying at 2
        // with the new values shows it replaced the row.
        again.id = rows.get(0).id;
        db(d -> {
            d.resultOvetView().insertResultOverView(again);
            return null;
        });
        rows = db(d -> d.resultOvetView().getResultOverViewData());
        assertEquals(2, rows.size());
        // The query's row order isn't relied on, so the replaced row is picked by id.
        ResultOverViewModel replaced = rows.get(0).id == again.id ? rows.get(0) : rows.get(1);
        assertEquals("4", replaced.getRightQuestionsTotal());
        assertEquals("00:50", replaced.getQuizTime());
    }
}
