/*
 * Implements the Room database holding one table, identity_record, with a text key and a text
 * value per row. createOpenHelper wires a RoomOpenHelper delegate that creates, validates, drops
 * and opens the schema at version 2, then hands it to the configured SQLite helper factory. The
 * invalidation tracker watches the same table, clearAllTables empties it, and identityRecordDao
 * lazily builds one IdentityDaoImpl shared by all callers.
 */
package com.pririrex.minimed.fota.data.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pririrex.minimed.fota.data.repository.db.identity.IdentityDaoImpl;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the double-checked initialization in identityRecordDao publishes a fully
   * constructed DAO to other threads.
   */
  private volatile IdentityRecordDao _identityRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's number is the schema version; the first string is the identity hash Room
    // compares with the one stored in room_master_table, so it must stay identical to the hash
    // inserted by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive path: the table is dropped before the registered callbacks run, so any
        // stored identity records are lost.
        _db.execSQL("DROP TABLE IF EXISTS `identity_record`");
        // mCallbacks is null when no callbacks were registered; the size is read once before the
        // loop.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key, so the table holds at most one row per id; both columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `identity_record` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table keeps a single row, id 42, and INSERT OR REPLACE overwrites that row
        // instead of failing if it already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af0dfbfc40a3e2f7b876745a335ba6ca')");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before the callbacks run, so
        // callbacks work against an initialized database object.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIdentityRecords = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the primary-key position: 1 marks id as the only key column, and
        // 0 marks value as outside the key.
        _columnsIdentityRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsIdentityRecords.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentityRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentityRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdentityRecords = new TableInfo("identity_record", _columnsIdentityRecords, _foreignKeysIdentityRecords, _indicesIdentityRecords);
        final TableInfo _existingIdentityRecords = TableInfo.read(_db, "identity_record");
        // When the table differs, validation returns a failure naming both the expected and the
        // found layout.
        if (! _infoIdentityRecords.equals(_existingIdentityRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "identity_record(com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordEntity).\n"
                  + " Expected:\n" + _infoIdentityRecords + "\n"
                  + " Found:\n" + _existingIdentityRecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "af0dfbfc40a3e2f7b876745a335ba6ca", "f89f498d17f73b75e4a0f93775af0e2f");
    // The helper is built with the configured database name and the callback above, then created
    // by whichever open-helper factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table is listed here so that change tracking can observe writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "identity_record");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports, so Room can
    // check they are supplied.
    _typeConvertersMap.put(IdentityRecordDao.class, com.pririrex.minimed.fota.data.repository.db.identity.IdentityDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `identity_record`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, so a failing DELETE
      // rolls back and leaves the rows in place.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IdentityRecordDao identityRecordDao() {
    // Lock-free fast path once the DAO exists; the second null check under the lock stops two
    // threads from each creating one.
    if (_identityRecordDao != null) {
      return _identityRecordDao;
    } else {
      synchronized(this) {
        if(_identityRecordDao == null) {
          _identityRecordDao = new IdentityDaoImpl(this);
        }
        return _identityRecordDao;
      }
    }
  }
}
