/*
 * Room DAO for log_records. Inserts and age-based deletes each run through a SharedSQLiteStatement
 * that is compiled once and reused through acquire and release, inside its own transaction. Reads
 * use pooled RoomSQLiteQuery statements and close the cursor and release the statement in finally.
 * fetchRecords pages through records by id, while the count and latest-time queries return single
 * numbers.
 */
package com.pririrex.applogs.repository.db.logentity;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRecordDao_Impl implements LogRecordDao {
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;
    private final SharedSQLiteStatement __preparedStmtOfInsert;
    private final RoomDatabase __db;

    public LogRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // id is left out of the INSERT, so SQLite assigns the next AUTOINCREMENT value.
        this.__preparedStmtOfInsert = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO log_records(message, recording_time) VALUES(?, ?)";
            }
        };
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM log_records WHERE recording_time < ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(String message, long recordingTime) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction, so it goes back for reuse whether the insert succeeds or throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfInsert.acquire();
        if (message == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, message);
        }
        _stmt.bindLong(2, recordingTime);
        this.__db.beginTransaction();
        try {
            // executeInsert returns the new row's rowid, which here is the id column, or -1 if no
            // row was inserted.
            long _result = _stmt.executeInsert();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfInsert.release(_stmt);
        }
    }

    @Override
    public List<LogRecordEntity> fetchRecords(long afterId, int limit, int offset) {
        // Rows come in ascending id order after afterId, then OFFSET skips and LIMIT caps them.
        // For example, afterId 10, limit 50 and offset 0 return up to 50 rows from id 11 upward,
        // and the last id seen can serve as the next afterId.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log_records WHERE id > ? ORDER BY id ASC LIMIT ? OFFSET ?", 3);
        _statement.bindLong(1, afterId);
        _statement.bindLong(2, limit);
        _statement.bindLong(3, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            // getCount sizes the list up front, so adding rows never grows it.
            List<LogRecordEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                long _tmpRecordingTime = _cursor.getLong(_cursorIndexOfRecordingTime);
                _result.add(new LogRecordEntity(_tmpId, _tmpMessage, _tmpRecordingTime));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getLastRecordingTime() {
        long _result;
        // An aggregate without GROUP BY always yields one row, and on an empty table MAX is NULL.
        // The result then depends on how the cursor reads NULL as a long, not on the 0 fallback.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(recording_time) from log_records", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long getRecordCount() {
        long _result;
        // COUNT(*) yields one row even on an empty table, where it is 0.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM log_records", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteUpTo(long timestamp) {
        this.__db.assertNotSuspendingTransaction();
        // Deletes rows whose recording_time is strictly less than timestamp: with timestamp 1000,
        // a row at 999 is removed and a row at 1000 stays.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteOlderThan.acquire();
        _stmt.bindLong(1, timestamp);
        this.__db.beginTransaction();
        try {
            // The number of deleted rows is discarded; the transaction only makes the delete
            // all-or-nothing.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteOlderThan.release(_stmt);
        }
    }
}
