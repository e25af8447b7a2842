/*
 * Implements ResultDeo on a RoomDatabase. The constructor builds one insertion adapter that writes
 * a QuestionModel to nine columns, and insertResultList runs it over a whole list inside one
 * transaction. Unlike the plain string columns, options passes through OptionsDataConverter in
 * both directions: bind turns it into one stored string, and the read methods turn that string
 * back into the options value. Both reads acquire a pooled query, map every cursor row into a new
 * QuestionModel through name-based column indexes, and close the cursor and release the query in
 * finally.
 */
package com.belriza.quizapp.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belriza.quizapp.model.OptionsDataConverter;
import com.belriza.quizapp.model.QuestionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDeo_Impl implements ResultDeo {
  private final RoomDatabase __db;

  // Built once and used by insertResultList for each object in the list.
  private final EntityInsertionAdapter<QuestionModel> __insertionAdapterOfQuestionModel;

  public ResultDeo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionModel = new EntityInsertionAdapter<QuestionModel>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL and keeps any other id. OR ABORT turns a constraint
        // conflict into an exception.
        return "INSERT OR ABORT INTO `QuestionModel` (`id`,`quizId`,`question`,`answer`,`userAnswer`,`timeSeconds`,`catName`,`catId`,`options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionModel value) {
        stmt.bindLong(1, value.id);
        // quizId is bound as a number with no null branch, unlike the text columns bound after it.
        stmt.bindLong(2, value.getQuizId());
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getUserAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserAnswer());
        }
        if (value.getTimeSeconds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeSeconds());
        }
        if (value.getCatName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCatName());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCatId());
        }
        final String _tmp;
        // options is not stored directly: OptionsDataConverter first turns it into one string, and
        // a null result from the converter is bound as NULL.
        _tmp = OptionsDataConverter.myObjectsToStoredString(value.getOptions());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
  }

  @Override
  public void insertResultList(final List<QuestionModel> questionModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list is written in one transaction. An aborted row throws past
    // setTransactionSuccessful, so endTransaction rolls back every row of that call.
    try {
      __insertionAdapterOfQuestionModel.insert(questionModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuestionModel> getResultData(final int quizId) {
    final String _sql = "SELECT * FROM QuestionModel WHERE quizId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int quizId is bound as a long. A primitive argument has no null case, so this query
    // always filters on a real number.
    _statement.bindLong(_argIndex, quizId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before the loop. A missing column throws, and the
      // finally block still closes the cursor and releases the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      // Presized to the row count. A quizId with no rows gives an empty list, not null.
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        _item = new QuestionModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // quizId is read with getInt and no isNull check, matching how bind writes it.
        _item.setQuizId(_cursor.getInt(_cursorIndexOfQuizId));
        _item.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
        _item.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _item.setUserAnswer(_cursor.isNull(_cursorIndexOfUserAnswer) ? null : _cursor.getString(_cursorIndexOfUserAnswer));
        _item.setTimeSeconds(_cursor.isNull(_cursorIndexOfTimeSeconds) ? null : _cursor.getString(_cursorIndexOfTimeSeconds));
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        final String _tmp;
        // The stored string is read first (null when the column is NULL) and then handed to the
        // converter, which reverses the conversion done in bind.
        _tmp = _cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions);
        _item.setOptions(OptionsDataConverter.storedStringToMyObjects(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionModel> getResultData() {
    final String _sql = "SELECT * FROM QuestionModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuizId = CursorUtil.getColumnIndexOrThrow(_cursor, "quizId");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfUserAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "userAnswer");
      final int _cursorIndexOfTimeSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSeconds");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final List<QuestionModel> _result = new ArrayList<QuestionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionModel _item;
        _item = new QuestionModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.setQuizId(_cursor.getInt(_cursorIndexOfQuizId));
        _item.setQuestion(_cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion));
        _item.setAnswer(_cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer));
        _item.setUserAnswer(_cursor.isNull(_cursorIndexOfUserAnswer) ? null : _cursor.getString(_cursorIndexOfUserAnswer));
        _item.setTimeSeconds(_cursor.isNull(_cursorIndexOfTimeSeconds) ? null : _cursor.getString(_cursorIndexOfTimeSeconds));
        _item.setCatName(_cursor.isNull(_cursorIndexOfCatName) ? null : _cursor.getString(_cursorIndexOfCatName));
        _item.setCatId(_cursor.isNull(_cursorIndexOfCatId) ? null : _cursor.getString(_cursorIndexOfCatId));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions);
        _item.setOptions(OptionsDataConverter.storedStringToMyObjects(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes even though options uses OptionsDataConverter, because that
  // converter is called through its class name and needs no instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
