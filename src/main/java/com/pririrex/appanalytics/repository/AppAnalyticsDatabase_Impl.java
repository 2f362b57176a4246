package com.pririrex.appanalytics.repository;

import androidx.room.b.f;
import androidx.room.j;
import androidx.room.s;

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
    private volatile AnalyticsDao analyticRecordDao;

    private volatile KeyValueDao keyValueRecordDao;

    @Override
    public List<androidx.room.a.b> a(Map<Class<? extends androidx.room.a.a>, androidx.room.a.a> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    protected androidx.g.a.d b(androidx.room.d configuration) {
        // Schema version 1. The two hash strings passed below must match the identity hash written
        // into room_master_table; otherwise opening an existing database fails or is treated as a
        // schema change.
        final s _openCallback = new s(configuration, new s.a(1) {
            @Override
            public void a(androidx.g.a.c _db) {
                // Destructive path: both tables are dropped, so all stored records and key/value
                // pairs are lost.
                _db.execSQL("DROP TABLE IF EXISTS `analytic_records`");
                _db.execSQL("DROP TABLE IF EXISTS `key_value_records`");
                if (AppAnalyticsDatabase_Impl.this.c_3 != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.c_3.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void b(androidx.g.a.c _db) {
                // AUTOINCREMENT keeps ids increasing and never reused after deletes, which the
                // id-range reads and deletes in the record DAO depend on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `analytic_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `recording_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `key_value_records` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity hash; changing a table definition without
                // updating this hash makes validation reject the database.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e15eed2ea022e0ef46cdb18cb6387b54')");
            }

            @Override
            public void c(androidx.g.a.c _db) {
                // The database reference is stored before callbacks run so that callbacks can
                // already use it.
                AppAnalyticsDatabase_Impl.this.a_4 = _db;
                AppAnalyticsDatabase_Impl.this.a(_db);
                if (AppAnalyticsDatabase_Impl.this.c_3 != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.c_3.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void d(androidx.g.a.c _db) {
                if (AppAnalyticsDatabase_Impl.this.c_3 != null) {
                    for (int _i = 0, _size = AppAnalyticsDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
                        AppAnalyticsDatabase_Impl.this.c_3.get(_i).a(_db);
                    }
                }
            }

            @Override
            protected s.b f(androidx.g.a.c _db) {
                // Validation compares the expected column names, types, nullability and
                // primary-key positions with the table found on disk; any difference returns a
                // failed result naming the entity.
                final HashMap<String, f.a> _columnsAnalyticRecords = new HashMap<String, f.a>(3);
                _columnsAnalyticRecords.put("id", new f.a("id", "INTEGER", true, 1, null, 1));
                _columnsAnalyticRecords.put("message", new f.a("message", "TEXT", true, 0, null, 1));
                _columnsAnalyticRecords.put("recording_time", new f.a("recording_time", "INTEGER", true, 0, null, 1));
                final HashSet<f.b> _foreignKeysAnalyticRecords = new HashSet<f.b>(0);
                final HashSet<f.d> _indicesAnalyticRecords = new HashSet<f.d>(0);
                final f _infoAnalyticRecords = new f("analytic_records", _columnsAnalyticRecords, _foreignKeysAnalyticRecords, _indicesAnalyticRecords);
                final f _existingAnalyticRecords = f.a(_db, "analytic_records");
                if (!_infoAnalyticRecords.equals(_existingAnalyticRecords)) {
                    return new s.b(false, "analytic_records(com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity).\n"
                            + " Expected:\n" + _infoAnalyticRecords + "\n"
                            + " Found:\n" + _existingAnalyticRecords);
                }
                final HashMap<String, f.a> _columnsKeyValueRecords = new HashMap<String, f.a>(2);
                _columnsKeyValueRecords.put("id", new f.a("id", "TEXT", true, 1, null, 1));
                _columnsKeyValueRecords.put("value", new f.a("value", "TEXT", true, 0, null, 1));
                final HashSet<f.b> _foreignKeysKeyValueRecords = new HashSet<f.b>(0);
                final HashSet<f.d> _indicesKeyValueRecords = new HashSet<f.d>(0);
                final f _infoKeyValueRecords = new f("key_value_records", _columnsKeyValueRecords, _foreignKeysKeyValueRecords, _indicesKeyValueRecords);
                final f _existingKeyValueRecords = f.a(_db, "key_value_records");
                if (!_infoKeyValueRecords.equals(_existingKeyValueRecords)) {
                    return new s.b(false, "key_value_records(com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity).\n"
                            + " Expected:\n" + _infoKeyValueRecords + "\n"
                            + " Found:\n" + _existingKeyValueRecords);
                }
                return new s.b(true, null);
            }

            @Override
            public void g(androidx.g.a.c db) {
                // Turns off foreign key checks while the schema is being changed.
                androidx.room.b.c.a(db);
            }

            @Override
            public void h(androidx.g.a.c db) {
            }
        }, "e15eed2ea022e0ef46cdb18cb6387b54", "1f51589f20f8d319a6f1fd9c662a1f5e");
        final androidx.g.a.d.b _sqliteConfig = androidx.g.a.d.b.a(configuration.b).a(configuration.c).a(_openCallback).a();
        final androidx.g.a.d _helper = configuration.a.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected j c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These table names are the ones whose writes are tracked for invalidation; a new table
        // must be listed here to notify observers.
        return new j(this, _shadowTablesMap, _viewTables, "analytic_records","key_value_records");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> d() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AnalyticsDao.class, AnalyticRecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(KeyValueDao.class, KeyValueRecordDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.a.a>> e() {
        final HashSet<Class<? extends androidx.room.a.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.a.a>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public AnalyticsDao getAnalyticsDao() {
        // Double-checked lazy creation; the volatile fields make the first unsynchronized read see
        // a fully built DAO.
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
