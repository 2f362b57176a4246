/*
 * Room's concrete database for two tables, log_records and key_value_records, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, validates and drops those tables
 * and passes lifecycle events on to the registered callbacks; the configured SQLite open-helper
 * factory then builds the helper. The two DAO getters lazily build one DAO of each kind per
 * database instance, and both DAOs share this database for transactions and statements.
 * clearAllTables empties both tables, and the invalidation tracker watches the same two tables.
 */
package com.pririrex.applogs.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pririrex.applogs.repository.db.keyvalue.KeyValueDao;
import com.pririrex.applogs.repository.db.keyvalue.KeyValueRecordDao_Impl;
import com.pririrex.applogs.repository.db.logentity.LogRecordDao;
import com.pririrex.applogs.repository.db.logentity.LogRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppLogsDatabase_Impl extends AppLogsDatabase {
    /**
     * Both DAO fields are volatile, so the unsynchronized first read in the getters sees a fully
     * built DAO published by another thread.
     */
    private volatile KeyValueDao keyValueRecordDao;
    private volatile LogRecordDao logRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. The two strings after the delegate are the identity hash
        // and legacy hash, and the first must match the hash that createAllTables writes.
        RoomOpenHelper open = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on a destructive migration: both tables are dropped before the callbacks
                // hear onDestructiveMigration, after which Room's open helper recreates them
                // through createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `log_records`");
                db.execSQL("DROP TABLE IF EXISTS `key_value_records`");
                if (AppLogsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppLogsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppLogsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppLogsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppLogsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppLogsDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before any callback runs, so a
                // callback's onOpen can already use the database.
                AppLogsDatabase_Impl.this.mDatabase = db;
                AppLogsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppLogsDatabase_Impl.this.mCallbacks != null) {
                    int size = AppLogsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppLogsDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is INTEGER PRIMARY KEY AUTOINCREMENT, so it is the rowid and never reuses ids
                // of deleted rows; key_value_records is keyed by its text id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `log_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `recording_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `key_value_records` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table keeps a single row with the identity hash, which later opens
                // compare against the expected hash to detect a schema change.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2952925bd993ddd517641a53d7e34499')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected table description is compared with what TableInfo.read finds on
                // disk, and the first mismatch ends validation with both descriptions in the
                // message. Column arguments are name, SQL type, not-null, primary-key position (1
                // for id, 0 otherwise), default value and where it was declared.
                HashMap<String, TableInfo.Column> _columnsLogRecords = new HashMap<>(3);
                _columnsLogRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLogRecords.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsLogRecords.put("recording_time", new TableInfo.Column("recording_time", "INTEGER", true, 0, null, 1));
                // Despite its name, this variable holds the whole expected table, columns
                // included, with no foreign keys or indices.
                TableInfo _foreignKeysLogRecords = new TableInfo("log_records", _columnsLogRecords, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existingLogRecords = TableInfo.read(db, "log_records");
                if (!_foreignKeysLogRecords.equals(_existingLogRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "log_records(com.pririrex.applogs.repository.db.dao.logrecord.LogRecordEntity).\n Expected:\n" + _foreignKeysLogRecords + "\n Found:\n" + _existingLogRecords);
                }
                HashMap<String, TableInfo.Column> _columnsKeyValueRecords = new HashMap<>(2);
                _columnsKeyValueRecords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsKeyValueRecords.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                TableInfo _foreignKeysKeyValueRecords = new TableInfo("key_value_records", _columnsKeyValueRecords, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existingKeyValueRecords = TableInfo.read(db, "key_value_records");
                if (!_foreignKeysKeyValueRecords.equals(_existingKeyValueRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "key_value_records(com.pririrex.applogs.repository.db.dao.keyvalue.KeyValueRecordEntity).\n Expected:\n" + _foreignKeysKeyValueRecords + "\n Found:\n" + _existingKeyValueRecords);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "2952925bd993ddd517641a53d7e34499", "e7fc0c7d88e45f0a267484cc35011bb4");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(open).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below do
        // disk work synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure empties neither table.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `log_records`");
            _db.execSQL("DELETE FROM `key_value_records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a FULL checkpoint moves write-ahead-log pages into the
            // main file, and VACUUM then rebuilds the file to release freed pages. VACUUM is
            // skipped while an outer transaction is still open, because SQLite rejects it inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views are mapped, so only these two tables raise invalidations.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log_records", "key_value_records");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Both DAOs report empty converter lists.
        _typeConvertersMap.put(LogRecordDao.class, LogRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueDao.class, KeyValueRecordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Version 1 declares no automatic migrations and needs no specs.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public LogRecordDao logRecordDao() {
        // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
        // check inside synchronized stops two threads from each building one.
        if (this.logRecordDao != null) {
            return this.logRecordDao;
        }
        synchronized (this) {
            if (this.logRecordDao == null) {
                this.logRecordDao = new LogRecordDao_Impl(this);
            }
        }
        return this.logRecordDao;
    }

    @Override
    public KeyValueDao keyValueDao() {
        // Same lazy pattern as logRecordDao on the same monitor, so the first calls to the two
        // getters can briefly block each other.
        if (this.keyValueRecordDao != null) {
            return this.keyValueRecordDao;
        }
        synchronized (this) {
            if (this.keyValueRecordDao == null) {
                this.keyValueRecordDao = new KeyValueRecordDao_Impl(this);
            }
        }
        return this.keyValueRecordDao;
    }
}
