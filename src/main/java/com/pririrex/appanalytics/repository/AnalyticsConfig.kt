/*
 * Keeps analytics settings as string rows in the key-value table, one row per fixed key name, and
 * reads them through the DAO on every property access with no caching. Numeric getters parse the
 * stored text, so an absent row gives null, while a non-numeric value throws NumberFormatException
 * from toInt or toLong. Setters turn their argument into text with toString and upsert it, which
 * replaces any earlier row under the same key.
 */
package com.pririrex.appanalytics.repository

import com.pririrex.appanalytics.repository.dao.KeyValueDao
import com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity

/**
 * Utilize DAO to interact with database.
 */
internal class AnalyticsConfig(database: AppAnalyticsDatabase) {

    companion object {
        private const val KEY_MINIMUM_RECORDS_NUMBER_TO_UPLOAD: String =
            "KEY_MINIMUM_RECORDS_NUMBER_TO_UPLOAD"
    }

    private val dao: KeyValueDao = database.getKeyValueDao()

    /**
     * Minimum number of records to collect before initiating a server upload.
     */
    val minimumRecordsToUpload: Int?
        get() = dao.getKeyValue(KEY_MINIMUM_RECORDS_NUMBER_TO_UPLOAD)?.value?.toInt()


    /**
     * Stores the count as decimal text, so 50 is saved as "50" and reads back as 50 through
     * minimumRecordsToUpload.
     */
    fun setMinimumRecordsToUpload(records: Int) {
        dao.upsertKeyValue(
            KeyValueRecordEntity(
                KEY_MINIMUM_RECORDS_NUMBER_TO_UPLOAD,
                records.toString()
            )
        )
    }

    val uploadingInterval: Long?
        get() = dao.getKeyValue("PERIODIC_UPLOADING_INTERVAL")?.value?.toLong()

    /**
     * Saved as the text "true" or "false" under its own key.
     */
    fun setUploadingEnabled(enabled: Boolean) {
        dao.upsertKeyValue(
            KeyValueRecordEntity(
                "PERIODIC_UPLOADING_ENABLED",
                enabled.toString()
            )
        )
    }

    val clearingInterval: Long?
        get() = dao.getKeyValue("PERIODIC_CLEARING_INTERVAL")?.value?.toLong()

    val recordLifetime: Long?
        get() = dao.getKeyValue("ANALYTICS_RECORD_LIFE_TIME")?.value?.toLong()

    val publicKey: String?
        get() = dao.getKeyValue("RSA_PUBLIC_KEY")?.value

    fun setPublicKey(publicKey: String) {
        dao.upsertKeyValue(
            KeyValueRecordEntity(
                "RSA_PUBLIC_KEY",
                publicKey
            )
        )
    }
}
