/*
 * Implements the identity record DAO over Room: insert and delete each run in their own
 * transaction, reads map cursor rows to entities, and observeById re-queries whenever Room's
 * invalidation tracker reports a change to identity_record. findById and observeById share
 * queryById, so one lookup rule serves both. The insert and delete statements are prepared once in
 * the constructor and reused; the select is taken from Room's query pool on each call.
 */
package com.pririrex.minimed.fota.data.repository.db.identity;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The Room implementation of {@link IdentityRecordDao} for the {@code identity_record} table.
 */
public final class IdentityDaoImpl implements IdentityRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdentityRecordEntity> __insertionAdapterOfIdentityRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public IdentityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentityRecordEntity = new EntityInsertionAdapter<IdentityRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is replaced instead of the insert
        // failing.
        return "INSERT OR REPLACE INTO `identity_record` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentityRecordEntity value) {
        // Placeholders 1 and 2 follow the column order in the INSERT.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM identity_record WHERE id like ?";
      }
    };
  }

  @Override
  public void insert(IdentityRecordEntity identityRecordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentityRecordEntity.insert(identityRecordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindString(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement is returned for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public IdentityRecordEntity findById(String id) {
    final List<IdentityRecordEntity> _result = queryById(id);
    // No matching row gives null; several give the first in cursor order.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Emits the matching rows now and again after every change to the table, until disposed.
   */
  @Override
  public Flowable<List<IdentityRecordEntity>> observeById(final String id) {
    // BackpressureStrategy.LATEST keeps only the newest list when the subscriber is slow, and
    // subscribeOn runs the subscription and first query on Room's query executor.
    return Flowable.create((FlowableEmitter<List<IdentityRecordEntity>> emitter) -> {
      // The tracker callback and the first emission below can run on different threads, so
      // emissions go through the serialized emitter.
      final FlowableEmitter<List<IdentityRecordEntity>> _serialEmitter = emitter.serialize();
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer(new String[]{"identity_record"}) {
        @Override
        public void onInvalidated(Set<String> tables) {
          if (!_serialEmitter.isCancelled()) {
            _serialEmitter.onNext(queryById(id));
          }
        }
      };
      // The observer is registered before the first query, so a change made in between still
      // triggers a new emission.
      __db.getInvalidationTracker().addObserver(_observer);
      // Disposing the Flowable unregisters the observer, so no queries run after cancellation.
      _serialEmitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(_observer));
      _serialEmitter.onNext(queryById(id));
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(__db.getQueryExecutor()));
  }

  private List<IdentityRecordEntity> queryById(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM identity_record WHERE id like ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is not copied into memory; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<IdentityRecordEntity> _result = new ArrayList<IdentityRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new IdentityRecordEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfValue)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns are plain strings, so no type converters are required.
    return Collections.emptyList();
  }
}
