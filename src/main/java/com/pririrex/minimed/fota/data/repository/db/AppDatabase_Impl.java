package com.pririrex.minimed.fota.data.repository.db;

import androidx.room.b.f;
import androidx.room.j;
import androidx.room.s;

import com.pririrex.minimed.fota.data.repository.db.identity.IdentityDaoImpl;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;
import com.pririrex.minimed.fota.data.repository.db.marker.EntityMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile IdentityRecordDao _identityRecordDao;

  @Override
  protected androidx.g.a.d b(androidx.room.d configuration) {
    // Schema version 2 is passed here; changing the tables below requires raising this number, or
    // the stored identity hash check will fail on existing databases.
    final s _openCallback = new s(configuration, new s.a(2) {
      @Override
      public void a(androidx.g.a.c _db) {
        // Destructive path: both tables are dropped before the registered callbacks run, so any
        // stored identity records and log events are lost.
        _db.execSQL("DROP TABLE IF EXISTS `identity_records`");
        _db.execSQL("DROP TABLE IF EXISTS `log_events`");
        if (AppDatabase_Impl.this.c_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.c_3.get(_i).c(_db);
          }
        }
      }

      @Override
      public void b(androidx.g.a.c _db) {
        // Identity records are keyed by a non-null text id, so writing the same id twice relies on
        // the dao's conflict handling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `identity_records` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the first hash passed to the open callback; a mismatch
        // makes the open step reject the database as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af0dfbfc40a3e2f7b876745a335ba6ca')");
      }

      @Override
      public void c(androidx.g.a.c _db) {
        // The database handle is stored before the internal open step and the callbacks, so they
        // already see an opened database.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.a(_db);
        if (AppDatabase_Impl.this.c_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.c_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void d(androidx.g.a.c _db) {
        if (AppDatabase_Impl.this.c_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.c_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.c_3.get(_i).a(_db);
          }
        }
      }

      @Override
      protected s.b f(androidx.g.a.c _db) {
        // This expected layout must match the create statement column for column, including
        // not-null flags and the primary key position, or validation reports a mismatch.
        final HashMap<String, f.a> _columnsIdentityRecords = new HashMap<String, f.a>(2);
        _columnsIdentityRecords.put("id", new f.a("id", "TEXT", true, 1, null, 1));
        _columnsIdentityRecords.put("value", new f.a("value", "TEXT", true, 0, null, 1));
        final HashSet<f.b> _foreignKeysIdentityRecords = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesIdentityRecords = new HashSet<f.d>(0);
        final f _infoIdentityRecords = new f("identity_records", _columnsIdentityRecords, _foreignKeysIdentityRecords, _indicesIdentityRecords);
        final f _existingIdentityRecords = f.a(_db, "identity_records");
        // On the first table that differs, validation stops and returns a failure naming both the
        // expected and the found layout.
        if (! _infoIdentityRecords.equals(_existingIdentityRecords)) {
          return new s.b(false, "identity_records(com.pririrex.minimed.fota.data.repository.db.dao.identity.IdentityRecordEntity).\n"
                  + " Expected:\n" + _infoIdentityRecords + "\n"
                  + " Found:\n" + _existingIdentityRecords);
        }
        final HashMap<String, f.a> _columnsLogEvents = new HashMap<String, f.a>(2);
        _columnsLogEvents.put("id", new f.a("id", "INTEGER", true, 1, null, 1));
        _columnsLogEvents.put("message", new f.a("message", "TEXT", true, 0, null, 1));
        final HashSet<f.b> _foreignKeysLogEvents = new HashSet<f.b>(0);
        final HashSet<f.d> _indicesLogEvents = new HashSet<f.d>(0);
        final f _infoLogEvents = new f("log_events", _columnsLogEvents, _foreignKeysLogEvents, _indicesLogEvents);
        final f _existingLogEvents = f.a(_db, "log_events");
        if (! _infoLogEvents.equals(_existingLogEvents)) {
          return new s.b(false, "log_events(com.pririrex.minimed.fota.data.repository.db.dao.logger.LogEventEntity).\n"
                  + " Expected:\n" + _infoLogEvents + "\n"
                  + " Found:\n" + _existingLogEvents);
        }
        // Success is reported only after both tables match.
        return new s.b(true, null);
      }

      @Override
      public void g(androidx.g.a.c _db) {
        // Before migrating, this helper from the Room library is called on the open database.
        androidx.room.b.c.a(_db);
      }

      @Override
      public void h(androidx.g.a.c _db) {
      }
    }, "af0dfbfc40a3e2f7b876745a335ba6ca", "f89f498d17f73b75e4a0f93775af0e2f");
    final androidx.g.a.d.b _sqliteConfig = androidx.g.a.d.b.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final androidx.g.a.d _helper = configuration.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected j c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are listed here so that change tracking can observe writes to either table.
    return new j(this, _shadowTablesMap, _viewTables, "identity_records","log_events");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> d() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each dao class maps to the converters it needs; keep this map in step with the dao list.
    _typeConvertersMap.put(EntityMarker.class, com.pririrex.minimed.fota.data.repository.db.marker.LogEventDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IdentityRecordDao.class, com.pririrex.minimed.fota.data.repository.db.identity.IdentityDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.a.a>> e() {
    final HashSet<Class<? extends androidx.room.a.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.a.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.a.b> a(
      Map<Class<? extends androidx.room.a.a>, androidx.room.a.a> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so upgrades rely on other migrations or the
    // destructive path.
    return Arrays.asList();
  }

  @Override
  public IdentityRecordDao identityRecordDao() {
    // Double-checked lazy creation: the volatile field lets the fast path skip locking, and the
    // second check inside the lock keeps concurrent callers from creating two daos.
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
