/*
 * Implements AllQuestionsDao on a RoomDatabase. The constructor builds one insertion adapter that
 * maps a DBAllQuestions onto an eight-column INSERT, and both insert methods run that adapter
 * inside a transaction. The two read methods follow one pattern: acquire a pooled query, bind any
 * argument, open a cursor, look up the eight column indexes by name, copy each row into a new
 * DBAllQuestions, then close the cursor and release the query in a finally block. Every method
 * works on the database synchronously on the calling thread.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.DBAllQuestions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllQuestionsDao_Impl implements AllQuestionsDao {
  private final RoomDatabase __db;

  // Built once per DAO and shared by both insert methods; for each object it runs the SQL from
  // createQuery and fills the placeholders through bind.
  private final EntityInsertionAdapter<DBAllQuestions> __insertionAdapterOfDBAllQuestions;

  public AllQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBAllQuestions = new EntityInsertionAdapter<DBAllQuestions>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the database as NULL instead of 0, while any other id,
        // say 7, is written as given. OR ABORT makes a constraint conflict throw rather than skip
        // or overwrite the row.
        return "INSERT OR ABORT INTO `DBAllQuestions` (`id`,`question`,`answer`,`userAnswer`,`timeSeconds`,`catName`,`catId`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBAllQuestions value) {
        // Placeholder positions start at 1 and follow the column order in the INSERT text, so a
        // column change must update both together. id is bound with no null branch.
        stmt.bindLong(1, value.id);
        // Each text field is checked for null and given an explicit NULL binding; only non-null
        // values reach bindString.
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer());
        }
        if (value.getUserAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAnswer());
        }
        if (value.getTimeSeconds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeSeconds());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCatName());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatId());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOptions());
        }
      }
    };
  }

  @Override
  public void insertResultList(final List<DBAllQuestions> allQuestions) {
    // Fails fast when this blocking call is made while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // The transaction makes a list insert all-or-nothing. If any row aborts, the exception skips
    // setTransactionSuccessful, and endTransaction in finally rolls back the rows already written;
    // a failure on the third of five rows leaves none stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBAllQuestions.insert(allQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertResult(final DBAllQuestions allQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction wrapping as the list version, so a failed single insert leaves the table
      // unchanged.
      __insertionAdapterOfDBAllQuestions.insert(allQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBAllQuestions> getAllQuestionData() {
    final String _sql = "SELECT * FROM DBAllQuestions";
    // Takes a query object with zero argument slots from Room's shared pool; it must be handed
    // back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly without copying the cursor into memory and with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here,
      // and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<DBAllQuestions> _result = new ArrayList<DBAllQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBAllQuestions _item;
        _item = new DBAllQuestions();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // isNull is checked before getString so that a database NULL becomes a Java null field.
        _item.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
        _item.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _item.setUserAnswer(_cursor.isNull(_cursorIndexOfUserAnswer) ? null : _cursor.getString(_cursorIndexOfUserAnswer));
        _item.setTimeSeconds(_cursor.isNull(_cursorIndexOfTimeSeconds) ? null : _cursor.getString(_cursorIndexOfTimeSeconds));
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        _item.setOptions(_cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBAllQuestions[] getAllQuestionData(final String cat_idd) {
    final String _sql = "SELECT * FROM DBAllQuestions where catId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category id is bound as NULL. Because catId = NULL is never true in SQL, such a call
    // returns an empty array, not the rows whose catId is null.
    if (cat_idd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat_idd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      // The array is sized from the row count and filled in cursor order through _index; with
      // three matching rows, slots 0, 1 and 2 are used.
      final DBAllQuestions[] _result = new DBAllQuestions[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final DBAllQuestions _item;
        _item = new DBAllQuestions();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
        _item.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _item.setUserAnswer(_cursor.isNull(_cursorIndexOfUserAnswer) ? null : _cursor.getString(_cursorIndexOfUserAnswer));
        _item.setTimeSeconds(_cursor.isNull(_cursorIndexOfTimeSeconds) ? null : _cursor.getString(_cursorIndexOfTimeSeconds));
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        _item.setOptions(_cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converter classes, since every column here is written and read as a plain
  // number or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
