/*
 * Row of identity_record: a string value stored under a unique string primary key.
 */
package com.pririrex.minimed.fota.data.repository.db.identity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "identity_record")
data class IdentityRecordEntity(

    @PrimaryKey
    val id: String,
    val value: String
)
