/*
 * Room DAO for the identity_record table. Lookups and deletes compare ids with LIKE, so % or _ in
 * an id act as wildcards and can match more than one row.
 */
package com.pririrex.minimed.fota.data.repository.db.identity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns

import io.reactivex.Flowable

@Dao
@RewriteQueriesToDropUnusedColumns
interface IdentityRecordDao {

    @Query("SELECT * FROM identity_record WHERE id like :id")
    fun findById(id: String): IdentityRecordEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(identityRecordEntity: IdentityRecordEntity)

    @Query("DELETE FROM identity_record WHERE id like :id")
    fun deleteById(id: String)

    /**
     * Room re-emits the list whenever identity_record changes; an empty list means no row matches.
     */
    @Query("SELECT * FROM identity_record WHERE id like :id")
    fun observeById(id: String): Flowable<List<IdentityRecordEntity>>
}
