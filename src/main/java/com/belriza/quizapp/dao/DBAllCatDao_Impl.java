/*
 * Implements DBAllCatDao on a RoomDatabase with the same flow as the question DAO, over three
 * columns: id, catName and catId. One insertion adapter, built in the constructor, serves both
 * insert methods, each wrapped in a transaction. Both reads acquire a pooled query, map each
 * cursor row into a new DBAllCat through name-based column indexes, and close the cursor and
 * release the query in finally.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.DBAllCat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBAllCatDao_Impl implements DBAllCatDao {
  private final RoomDatabase __db;

  // Shared by both insert methods; it runs createQuery's SQL once per object, with values from
  // bind.
  private final EntityInsertionAdapter<DBAllCat> __insertionAdapterOfDBAllCat;

  public DBAllCatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBAllCat = new EntityInsertionAdapter<DBAllCat>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, and other ids are kept; a constraint conflict
        // aborts the statement with an exception.
        return "INSERT OR ABORT INTO `DBAllCat` (`id`,`catName`,`catId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBAllCat value) {
        // Placeholder positions 1 to 3 match the column list in createQuery. The two text fields
        // get an explicit NULL when null.
        stmt.bindLong(1, value.id);
        if (value.getCatName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatName());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCatId());
        }
      }
    };
  }

  @Override
  public void insertResultList(final List<DBAllCat> allQuestions) {
    __db.assertNotSuspendingTransaction();
    // Inside the transaction a failing row propagates its exception, setTransactionSuccessful is
    // skipped, and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBAllCat.insert(allQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertResult(final DBAllCat allQuestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBAllCat.insert(allQuestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBAllCat> getAllCategories() {
    final String _sql = "SELECT * FROM DBAllCat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads through a pooled zero-argument query. The finally block closes the cursor and releases
    // the query even if a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      // Presized to the row count; no rows gives an empty list.
      final List<DBAllCat> _result = new ArrayList<DBAllCat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBAllCat _item;
        _item = new DBAllCat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBAllCat[] getAllCategories(final String cat_idd) {
    final String _sql = "SELECT * FROM DBAllCat where catId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and catId = NULL matches nothing in SQL, so the result is an
    // empty array.
    if (cat_idd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cat_idd);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      // Sized from the row count and filled in cursor order via _index.
      final DBAllCat[] _result = new DBAllCat[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final DBAllCat _item;
        _item = new DBAllCat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since all three columns are plain values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
