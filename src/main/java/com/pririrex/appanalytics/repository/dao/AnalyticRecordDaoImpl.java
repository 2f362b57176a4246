/*
 * DAO for analytic_records on the database passed in. Writes reuse SharedSQLiteStatement
 * instances: each is acquired, bound, run in its own transaction and released in finally. Reads
 * build a RoomSQLiteQuery, run it through DBUtil.query, and close the cursor and release the query
 * in finally. getRecords pages rows by id, and deleteRecordsInRange removes an id span.
 */
package com.pririrex.appanalytics.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticRecordDaoImpl implements AnalyticsDao {
    private final RoomDatabase database;

    // acquire hands out the cached compiled statement, or a fresh one while the cached one is in
    // use, so concurrent callers do not share bindings.
    private final SharedSQLiteStatement insertStatement;

    private final SharedSQLiteStatement deleteRangeStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteOlderStatement;

    public AnalyticRecordDaoImpl(RoomDatabase _database) {
        this.database = _database;
        this.insertStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                final String _query = "INSERT INTO analytic_records(message, recording_time) VALUES(?, ?)";
                return _query;
            }
        };
        this.deleteRangeStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM analytic_records WHERE id >=? AND id <=?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from analytic_records";
                return _query;
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(_database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM analytic_records WHERE recording_time < ?";
                return _query;
            }
        };
    }

    // Inserts one record with the message and rec_time and returns the new row id from
    // executeInsert; a null message is bound as NULL, which the NOT NULL column rejects, so the
    // insert fails.
    @Override
    public long getKeyValueLong(String message, long rec_time) {
        // Room guard that rejects calls made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = insertStatement.acquire();
        if (message == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, message);
        }
        _stmt.bindLong(2, rec_time);
        // Parameters are bound before the transaction starts; the statement is released in finally
        // even if the insert throws.
        database.beginTransaction();
        try {
            final long _result = _stmt.executeInsert();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            insertStatement.release(_stmt);
        }
    }

    // Both bounds are inclusive: fromId 10 and toId 20 remove ids 10 through 20, at most 11 rows;
    // if fromId is greater than toId, nothing is removed.
    @Override
    public void deleteRecordsInRange(long fromId, long toId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteRangeStatement.acquire();
        _stmt.bindLong(1, fromId);
        _stmt.bindLong(2, toId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteRangeStatement.release(_stmt);
        }
    }

    // The comparison is strict, so records whose recording_time equals timestamp are kept.
    @Override
    public void deleteRecordsBefore(long timestamp) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteOlderStatement.acquire();
        _stmt.bindLong(1, timestamp);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOlderStatement.release(_stmt);
        }
    }

    @Override
    public long getEarliestRecordingTime() {
        // MIN over an empty table is SQL NULL, which getLong reads as 0.
        final String _sql = "SELECT MIN(recording_time) FROM analytic_records";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // An aggregate query always yields one row, so this branch only covers a cursor
                // with none.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same path as getEarliestRecordingTime but with MAX; it also returns 0 on an empty table.
    @Override
    public long getLatestRecordingTime() {
        final String _sql = "SELECT MAX(recording_time) from analytic_records";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns up to limit records with id strictly above fromId, in ascending id order, after
    // skipping offset of them; with ids 5 to 9, fromId 5, limit 2 and offset 1, ids 6 to 9
    // qualify, 6 is skipped, and 7 and 8 are returned. In SQLite a negative limit means no limit.
    @Override
    public List<AnalyticRecordEntity> getRecords(long fromId, int limit, int offset) {
        final String _sql = "SELECT * FROM analytic_records WHERE id > ? ORDER BY id LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, fromId);
        _statement.bindLong(2, limit);
        _statement.bindLong(3, offset);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfRecordingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_time");
            final List<AnalyticRecordEntity> _result = new ArrayList<AnalyticRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpMessage;
                // The column is NOT NULL, so this branch only guards the mapping.
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final long _tmpRecordingTime;
                _tmpRecordingTime = _cursor.getLong(_cursorIndexOfRecordingTime);
                _result.add(new AnalyticRecordEntity(_tmpId,_tmpMessage,_tmpRecordingTime));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Read by the database's getRequiredTypeConverters; this DAO needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
