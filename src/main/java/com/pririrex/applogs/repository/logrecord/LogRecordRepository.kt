/*
 * Wraps the log record DAO and stamps each new record with a boot-relative time kept ahead of the
 * latest stored time; paging, deletion and counts go straight to the DAO.
 */
package com.pririrex.applogs.repository.logrecord

import com.pririrex.applogs.repository.db.AppLogsDatabase
import com.pririrex.applogs.repository.db.logentity.LogRecordEntity
import com.pririrex.applogs.utils.TimeUtils

internal class LogRecordRepository(dbInstance: AppLogsDatabase) {

    private val dao = dbInstance.logRecordDao()

    /**
     * Computed once, on the first addRecord. The boot clock restarts lower after a reboot, so
     * elapsed 5000 and a last stored time of 9000 give an offset of 4001, and the next record gets
     * at least 9001.
     */
    private val timeOffset: Long by lazy {
        TimeUtils.elapsedRealtime().let { elapsedRealtime ->
            dao.getLastRecordingTime().let { lastRecordingTime ->
                if (elapsedRealtime < lastRecordingTime) {
                    lastRecordingTime - elapsedRealtime + 1L
                } else 0L
            }
        }
    }

    val recordCount: Long
        get() = dao.recordCount

    fun addRecord(message: String): Long {
        val recordingTime = TimeUtils.elapsedRealtime() + timeOffset
        return dao.insert(message, recordingTime)
    }

    fun fetchRecords(fromId: Long, limit: Int, offset: Int): List<LogRecordEntity> =
        dao.fetchRecords(fromId, limit, offset)

    fun deleteUpTo(id: Long) {
        dao.deleteUpTo(id)
    }

    val lastRecordingTime: Long get() {
        return dao.getLastRecordingTime()
    }
}
