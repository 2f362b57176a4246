/*
 * Room DAO for key_value_records. insert writes one entity through a reusable insertion adapter
 * inside a transaction, and getByKey reads back the row for one key, or null.
 */
package com.pririrex.applogs.repository.db.keyvalue;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class KeyValueRecordDao_Impl implements KeyValueDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<KeyValueRecordEntity> __insertionAdapterOfKeyValueRecordEntity;

    public KeyValueRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its INSERT OR REPLACE once and binds each entity. Since id is the
        // primary key, inserting an existing id replaces its row: inserting ("a","1") and then
        // ("a","2") leaves one row whose value is "2".
        this.__insertionAdapterOfKeyValueRecordEntity = new EntityInsertionAdapter<KeyValueRecordEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `key_value_records` (`id`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, KeyValueRecordEntity value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(KeyValueRecordEntity keyValueRecordEntity) {
        // The write commits only if setTransactionSuccessful is reached; if the adapter throws,
        // endTransaction in finally rolls it back. Calling this from within a suspending
        // transaction is rejected first.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfKeyValueRecordEntity.insert(keyValueRecordEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public KeyValueRecordEntity getByKey(String id) {
        KeyValueRecordEntity _result;
        // The query is taken from Room's statement pool and returned through release in finally,
        // after the cursor is closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM key_value_records WHERE id=?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // id is the primary key, so at most one row matches and only the first is read; no row
            // gives null.
            if (_cursor.moveToFirst()) {
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result = new KeyValueRecordEntity(_tmpId, _tmpValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
