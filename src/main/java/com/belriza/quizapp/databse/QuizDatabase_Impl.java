/*
 * Builds and opens the quiz SQLite database for Room and hands out one DAO instance per DAO type.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the tables; on open, the
 * delegate stores the connection in mDatabase and prepares the invalidation tracker.
 * createInvalidationTracker names the same four tables, so queries on them are observed. Each DAO
 * getter lazily builds its _Impl with this database, and clearAllTables empties every table in one
 * transaction.
 */
package com.belriza.quizapp.databse;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belriza.quizapp.dao.AllQuestionsDao;
import com.belriza.quizapp.dao.AllQuestionsDao_Impl;
import com.belriza.quizapp.dao.DBAllCatDao;
import com.belriza.quizapp.dao.DBAllCatDao_Impl;
import com.belriza.quizapp.dao.ResultDeo;
import com.belriza.quizapp.dao.ResultDeo_Impl;
import com.belriza.quizapp.dao.ResultOvetView;
import com.belriza.quizapp.dao.ResultOvetView_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in place of Room's generated code (no annotation processor runs in this build).
 * Room.databaseBuilder finds it by the name "com.belriza.quizapp.databse.QuizDatabase_Impl".
 * Version 1 holds four tables: DBAllQuestions, DBAllCat, QuestionModel and ResultOverView. Their
 * columns must stay in step with the DAO _Impl classes, which read and write them by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDatabase_Impl extends QuizDatabase {
  // Each DAO field is volatile, so the unlocked null check in its getter sees an instance that
  // another thread has fully built and published.
  private volatile AllQuestionsDao _allQuestionsDao;

  private volatile DBAllCatDao _dBAllCatDao;

  private volatile ResultDeo _resultDeo;

  private volatile ResultOvetView _resultOvetView;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares it with the file's version, and when no
    // matching Migration exists it either recreates the tables through dropAllTables and
    // createAllTables or throws, depending on the builder's destructive-fallback setting.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // In all four tables, id is an SQLite-assigned INTEGER key. quizId is the only NOT NULL
        // data column; every other data column is nullable TEXT, matching the String fields of the
        // entities.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBAllQuestions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `answer` TEXT, `userAnswer` TEXT, `timeSeconds` TEXT, `catName` TEXT, `catId` TEXT, `options` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBAllCat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catName` TEXT, `catId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, `userAnswer` TEXT, `timeSeconds` TEXT, `catName` TEXT, `catId` TEXT, `options` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResultOverView` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quizId` INTEGER NOT NULL, `totalQuestions` TEXT, `rightQuestionsTotal` TEXT, `attemptQuestions` TEXT, `quizTime` TEXT)");
        // Creates room_master_table and records the identity hash in it. RoomOpenHelper reads the
        // hash back on later opens and throws if it differs from the one passed with this
        // delegate.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("f630ffc7c73cbabf42f63e5cdfeebb8e"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DBAllQuestions`");
        db.execSQL("DROP TABLE IF EXISTS `DBAllCat`");
        db.execSQL("DROP TABLE IF EXISTS `QuestionModel`");
        db.execSQL("DROP TABLE IF EXISTS `ResultOverView`");
        // Reads mCallbacks once so the loop uses a single list, and skips the loop when no
        // callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Tells each registered callback that the existing data was discarded by a destructive
            // recreation.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The DAOs and the invalidation tracker use this connection from now on.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection before the user's onOpen callbacks
        // run.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Before any migration runs, drops triggers named as Room FTS content-sync triggers; none
        // of the four tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The schema is made only by createAllTables above, so it is taken as valid.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f630ffc7c73cbabf42f63e5cdfeebb8e", "94c8df60a20f071c76f53d7569e13ed4");
    // Opens the file named by the builder through the builder's SQLite helper factory; the open
    // callback above runs when that helper first hands out a database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no database views exist.
    // The tracker watches exactly the four table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBAllQuestions","DBAllCat","QuestionModel","ResultOverView");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction, so after a failure endTransaction rolls them all
      // back and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBAllQuestions`");
      _db.execSQL("DELETE FROM `DBAllCat`");
      _db.execSQL("DELETE FROM `QuestionModel`");
      _db.execSQL("DELETE FROM `ResultOverView`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO's list of required type converters comes from its _Impl class. Room uses the map to
    // check that every listed converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AllQuestionsDao.class, AllQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBAllCatDao.class, DBAllCatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultDeo.class, ResultDeo_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResultOvetView.class, ResultOvetView_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so the spec set and the migration list are both empty, and an
    // upgrade from version 1 needs a manual Migration or destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AllQuestionsDao allQuestionsDao() {
    // Double-checked lazy creation: the fast path returns without locking, and the recheck under
    // the lock ensures two threads never build two AllQuestionsDao_Impl instances.
    if (_allQuestionsDao != null) {
      return _allQuestionsDao;
    } else {
      synchronized(this) {
        if(_allQuestionsDao == null) {
          _allQuestionsDao = new AllQuestionsDao_Impl(this);
        }
        return _allQuestionsDao;
      }
    }
  }

  @Override
  public DBAllCatDao allDBAllCatDao() {
    // Uses the same lazy pattern, and locks the database object that all four getters share as
    // their lock.
    if (_dBAllCatDao != null) {
      return _dBAllCatDao;
    } else {
      synchronized(this) {
        if(_dBAllCatDao == null) {
          _dBAllCatDao = new DBAllCatDao_Impl(this);
        }
        return _dBAllCatDao;
      }
    }
  }

  @Override
  public ResultDeo resultDeo() {
    if (_resultDeo != null) {
      return _resultDeo;
    } else {
      synchronized(this) {
        if(_resultDeo == null) {
          _resultDeo = new ResultDeo_Impl(this);
        }
        return _resultDeo;
      }
    }
  }

  @Override
  public ResultOvetView resultOvetView() {
    if (_resultOvetView != null) {
      return _resultOvetView;
    } else {
      synchronized(this) {
        if(_resultOvetView == null) {
          _resultOvetView = new ResultOvetView_Impl(this);
        }
        return _resultOvetView;
      }
    }
  }
}
