/*
 * Room database implementation for two tables: analytic_records (autoincrement id, message,
 * recording_time) and key_value_records (text id and value). createOpenHelper gives Room a
 * schema-version-1 delegate that creates, drops and validates these tables and forwards lifecycle
 * events to registered callbacks; the configured SupportSQLiteOpenHelper factory opens the file.
 * Both DAOs are created lazily on this database and cached in volatile fields, so they share its
 * transactions.
 */
package com.pririrex.appanalytics.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pririrex.appanalytics.repository.dao.AnalyticRecordDaoImpl;
import com.pririrex.appanalytics.repository.dao.AnalyticsDao;
import com.pririrex.appanalytics.repository.dao.KeyValueDao;
import com.pririrex.appanalytics.repository.dao.KeyValueRecordDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppAnalyticsDatabase_Impl extends AppAnalyticsDatabase {
    // Set once by getAnalyticsDao; volatile so that method's unsynchronized null check sees a
    // fully built instance.
    private volatile AnalyticsDao analyticRecordDao;

    private volatile KeyValueDao keyValueRecordDao;

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return Arrays.asList();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version; after the delegate come the identity
        // hash, which createAllTables also writes into room_master_table, and a legacy hash Room
        // uses when checking an existing file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: both tables are dropped, then each registered
                // callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `analytic_records`");
                _db.execSQL("DROP TABLE IF EXISTS `key_value_records`");
                if (AppAnalyticsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // With AUTOINCREMENT, SQLite never reuses a deleted id, so ids keep rising even
                // after range deletes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `analytic_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `recording_time` INTEGER NOT NULL)");
                // The text id is the primary key, which lets the key-value DAO's INSERT OR REPLACE
                // overwrite an existing key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value_records` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash must equal the identity hash given to RoomOpenHelper, or the
                // next open treats the schema as changed.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e15eed2ea022e0ef46cdb18cb6387b54')");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened handle for the base class and starts invalidation tracking on
                // it before user callbacks run.
                AppAnalyticsDatabase_Impl.this.mDatabase = _db;
                AppAnalyticsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppAnalyticsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppAnalyticsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected layout of analytic_records and compares it with what
                // TableInfo.read finds in the file; the Column arguments include the not-null flag
                // and the primary-key position (1 for id, 0 for the others).
                final HashMap<String, TableInfo.Column> _columnsAnalyticRecords = new HashMap<String, TableInfo.Column>(3);
                _columnsAnalyticRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnalyticRecords.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsAnalyticRecords.put("recording_time", new TableInfo.Column("recording_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnalyticRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnalyticRecords = new TableInfo("analytic_records", _columnsAnalyticRecords, _foreignKeysAnalyticRecords, _indicesAnalyticRecords);
                final TableInfo _existingAnalyticRecords = TableInfo.read(_db, "analytic_records");
                // On a mismatch, validation fails with the expected and found layouts, and the
                // second table is not checked.
                if (!_infoAnalyticRecords.equals(_existingAnalyticRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "analytic_records(com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity).\n"
                            + " Expected:\n" + _infoAnalyticRecords + "\n"
                            + " Found:\n" + _existingAnalyticRecords);
                }
                final HashMap<String, TableInfo.Column> _columnsKeyValueRecords = new HashMap<String, TableInfo.Column>(2);
                _columnsKeyValueRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsKeyValueRecords.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValueRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeyValueRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeyValueRecords = new TableInfo("key_value_records", _columnsKeyValueRecords, _foreignKeysKeyValueRecords, _indicesKeyValueRecords);
                final TableInfo _existingKeyValueRecords = TableInfo.read(_db, "key_value_records");
                if (!_infoKeyValueRecords.equals(_existingKeyValueRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "key_value_records(com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity).\n"
                            + " Expected:\n" + _infoKeyValueRecords + "\n"
                            + " Found:\n" + _existingKeyValueRecords);
                }
                // Both tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "e15eed2ea022e0ef46cdb18cb6387b54", "1f51589f20f8d319a6f1fd9c662a1f5e");
        // The file name comes from the configuration; the factory chooses the helper that backs
        // it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `analytic_records`");
            _db.execSQL("DELETE FROM `key_value_records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint runs, then a VACUUM to shrink the
            // file; the VACUUM is skipped while an outer transaction is still open, because SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so only the two real tables are tracked for change
        // notifications.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analytic_records","key_value_records");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO reports its own converters; both lists are empty.
        _typeConvertersMap.put(AnalyticsDao.class, AnalyticRecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueDao.class, KeyValueRecordDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public AnalyticsDao getAnalyticsDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under synchronized keeps two threads from each creating one.
        if (analyticRecordDao != null) {
            return analyticRecordDao;
        } else {
            synchronized(this) {
                if(analyticRecordDao == null) {
                    analyticRecordDao = new AnalyticRecordDaoImpl(this);
                }
                return analyticRecordDao;
            }
        }
    }

    @Override
    public KeyValueDao getKeyValueDao() {
        // Same lazy creation as getAnalyticsDao, on this object's monitor.
        if (keyValueRecordDao != null) {
            return keyValueRecordDao;
        } else {
            synchronized(this) {
                if(keyValueRecordDao == null) {
                    keyValueRecordDao = new KeyValueRecordDaoImpl(this);
                }
                return keyValueRecordDao;
            }
        }
    }
}
