/*
 * DAO for key_value_records. upsertKeyValue writes one entity through an EntityInsertionAdapter
 * whose INSERT OR REPLACE overwrites any row with the same id. getKeyValue reads a single row by
 * id. The write runs in its own transaction, and the read closes its cursor and releases the query
 * in finally.
 */
package com.pririrex.appanalytics.repository.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueRecordDaoImpl implements KeyValueDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<KeyValueRecordEntity> insertionAdapter;

    public KeyValueRecordDaoImpl(RoomDatabase _database) {
        this.database = _database;
        // bind maps getId to parameter 1 and getValue to parameter 2, and binds SQL NULL for a
        // null field.
        this.insertionAdapter = new EntityInsertionAdapter<KeyValueRecordEntity>(_database) {
            @Override
            public String createQuery() {
                final String _query = "INSERT OR REPLACE INTO `key_value_records` (`id`,`value`) VALUES (?,?)";
                return _query;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyValueRecordEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getValue());
                }
            }
        };
    }

    // An existing id is replaced: writing ("k", "2") over ("k", "1") leaves the single row ("k",
    // "2").
    @Override
    public void upsertKeyValue(KeyValueRecordEntity keyValue) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter acquires, binds, executes and releases its own statement.
            insertionAdapter.insert(keyValue);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Returns null when no row has this id; a null key binds NULL, and id=NULL matches no row in
    // SQL, so it also returns null.
    @Override
    public KeyValueRecordEntity getKeyValue(String key) {
        final String _sql = "SELECT * FROM key_value_records WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final KeyValueRecordEntity _result;
            // id is the primary key, so at most one row matches and only the first row is read.
            if(_cursor.moveToFirst()) {
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _result = new KeyValueRecordEntity(_tmpId,_tmpValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty, because this DAO uses no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
