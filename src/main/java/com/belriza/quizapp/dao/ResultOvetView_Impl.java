/*
 * Implements the result overview DAO on a Room database. One insertion adapter, built in the
 * constructor, binds a model onto a prepared INSERT OR REPLACE statement. The read runs a pooled
 * query and maps each cursor row back into a model. The insert wraps the adapter in its own
 * transaction. All columns are strings or integers, so no type converter is involved.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.ResultOverViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the ResultOverView table of quiz summaries. Every call blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultOvetView_Impl implements ResultOvetView {
  // Shared by both methods; it supplies transactions, statements and queries.
  private final RoomDatabase __db;

  // Created once and reused by each insert.
  private final EntityInsertionAdapter<ResultOverViewModel> __insertionAdapterOfResultOverViewModel;

  public ResultOvetView_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResultOverViewModel = new EntityInsertionAdapter<ResultOverViewModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite picks the key. A row with an existing non-zero id is
        // replaced instead of failing.
        return "INSERT OR REPLACE INTO `ResultOverView` (`id`,`quizId`,`totalQuestions`,`rightQuestionsTotal`,`attemptQuestions`,`quizTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResultOverViewModel value) {
        // Slots 1 to 6 follow the column order in the query above: id, quizId, totalQuestions,
        // rightQuestionsTotal, attemptQuestions, quizTime.
        stmt.bindLong(1, value.id);
        // quizId is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(2, value.getQuizId());
        // bindString does not accept null, so each nullable string column binds NULL explicitly.
        // The counts and the time are stored as text.
        if (value.getTotalQuestions() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalQuestions());
        }
        if (value.getRightQuestionsTotal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRightQuestionsTotal());
        }
        if (value.getAttemptQuestions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttemptQuestions());
        }
        if (value.getQuizTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuizTime());
        }
      }
    };
  }

  @Override
  public void insertResultOverView(final ResultOverViewModel resultOverView) {
    // Fails fast if called inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResultOverViewModel.insert(resultOverView);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ResultOverViewModel> getResultOverViewData() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM ResultOverView";
    // Zero bind arguments; the statement comes from a pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once per query, and a missing column throws here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfTotalQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestions");
      final int _cursorIndexOfRightQuestionsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "rightQuestionsTotal");
      final int _cursorIndexOfAttemptQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptQuestions");
      final int _cursorIndexOfQuizTime = CursorUtil.getColumnIndexOrThrow(_cursor, "quizTime");
      // An empty table gives an empty list, never null.
      final List<ResultOverViewModel> _result = new ArrayList<ResultOverViewModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultOverViewModel _item;
        final int _tmpQuizId;
        _tmpQuizId = _cursor.getInt(_cursorIndexOfQuizId);
        final String _tmpTotalQuestions;
        // A NULL column stays null instead of being read as a string.
        _tmpTotalQuestions = _cursor.isNull(_cursorIndexOfTotalQuestions) ? null : _cursor.getString(_cursorIndexOfTotalQuestions);
        final String _tmpRightQuestionsTotal;
        _tmpRightQuestionsTotal = _cursor.isNull(_cursorIndexOfRightQuestionsTotal) ? null : _cursor.getString(_cursorIndexOfRightQuestionsTotal);
        final String _tmpAttemptQuestions;
        _tmpAttemptQuestions = _cursor.isNull(_cursorIndexOfAttemptQuestions) ? null : _cursor.getString(_cursorIndexOfAttemptQuestions);
        final String _tmpQuizTime;
        _tmpQuizTime = _cursor.isNull(_cursorIndexOfQuizTime) ? null : _cursor.getString(_cursorIndexOfQuizTime);
        // The model has no no-arg constructor: the row is built with its 5-arg constructor and
        // the key is set afterwards.
        _item = new ResultOverViewModel(_tmpQuizId,_tmpTotalQuestions,_tmpRightQuestionsTotal,_tmpAttemptQuestions,_tmpQuizTime);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: no column needs a type converter.
    return Collections.emptyList();
  }
}
