/*
 * Keeps typed settings as strings in the key-value table. Each setting has a fixed row id. Setters
 * write its value as text through a replacing insert, and getters read the row back and convert
 * it, returning null when the row is absent.
 */
package com.pririrex.applogs.repository.settings

import com.pririrex.applogs.repository.db.AppLogsDatabase
import com.pririrex.applogs.repository.db.keyvalue.KeyValueDao
import com.pririrex.applogs.repository.db.keyvalue.KeyValueRecordEntity

internal class SettingsRepository(dbInstance: AppLogsDatabase) {

    private val dao: KeyValueDao = dbInstance.keyValueDao()

    /**
     * toLong throws NumberFormatException if the stored text is not a whole number; the same holds
     * for the other Long getters.
     */
    val sequence: Long?
        get() = dao.getByKey(KEY_SEQUENCE)?.value?.toLong()

    val lastSyncTime: Long?
        get() = dao.getByKey(KEY_LATEST_SYNC)?.value?.toLong()

    val timestamp: Long?
        get() = dao.getByKey(KEY_TIMESTAMP)?.value?.toLong()

    val expiry: Long?
        get() = dao.getByKey(KEY_EXPIRY)?.value?.toLong()

    fun setTimestamp(timestamp: Long) {
        dao.insert(KeyValueRecordEntity(KEY_TIMESTAMP, timestamp.toString()))
    }

    /**
     * Saves the public key.
     */
    fun setPublicKey(publicKey: String) {
        dao.insert(KeyValueRecordEntity(KEY_CERTIFICATE_PUBLIC_KEY, publicKey))
    }

    fun setEnabled(enabled: Boolean) {
        dao.insert(KeyValueRecordEntity(KEY_RDA_ENABLED, enabled.toString()))
    }

    /**
     * toBoolean gives true only for the text true, ignoring case, so any other stored text reads
     * as false; the result is null only when the setting was never written.
     */
    fun isEnabled(): Boolean? {
        return dao.getByKey(KEY_RDA_ENABLED)?.value?.toBoolean()
    }

    fun setExpiry(expiry: Long) {
        dao.insert(KeyValueRecordEntity(KEY_EXPIRY, expiry.toString()))
    }

    fun setFormat(format: String) {
        dao.insert(KeyValueRecordEntity(KEY_FORMAT, format))
    }

    val publicKey: String?
        get() = dao.getByKey(KEY_CERTIFICATE_PUBLIC_KEY)?.value

    fun getFormat(): String? {
        return dao.getByKey(KEY_FORMAT)?.value
    }

    /**
     * Row ids of each setting in the shared key-value table; changing one leaves the value stored
     * under the old id unreachable.
     */
    private companion object {
        private const val KEY_SEQUENCE = "b0ee215c-f21b-4e9c-9f11-c2f8c3d52f03"
        private const val KEY_LATEST_SYNC = "3028cd37-0331-4044-a059-b98f84d5d5fc"
        private const val KEY_TIMESTAMP = "38c59cc3-78fa-44ec-8a5a-c1050a7a19c7"
        private const val KEY_CERTIFICATE_PUBLIC_KEY = "bbcb9846-afb9-4579-8170-d5029de17de6"
        private const val KEY_RDA_ENABLED = "18423229-b371-47b9-9ccb-c802e63d6522"
        private const val KEY_EXPIRY = "f289d015-a543-4a18-968d-263ab6966427"
        private const val KEY_FORMAT = "e04ff841-b631-40bb-a791-dcfcfe4d9000"
    }
}
