/*
 * Reports whether the Room database passes SQLite's quick integrity check, as a Single<Boolean>.
 * The real check runs at most once: the first subscriber triggers it on the io scheduler, and
 * later subscribers get the cached result. A parameter flag makes every call answer false without
 * touching the database, and a failed query is also reported as false, never as an error.
 */
package com.pririrex.minimed.fota.data.repository.db

import com.pririrex.minimed.fota.data.utilities.AppParameters

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Provides the integrity status of the Room database.
 */
class DatabaseIntegrityChecker(
    private val appDatabase: AppDatabase,
    private val appParameters: AppParameters
) {

    private companion object {
        val logger: Logger = LoggerFactory.getLogger("DatabaseIntegrityChecker")
    }

    /**
     * cache() comes before subscribeOn, so only the first subscription runs the query; subscribeOn
     * moves that run onto the io scheduler.
     */
    private val integrityResult = Single.fromCallable { isDatabaseIntact() }
        .cache()
        .subscribeOn(Schedulers.io())

    fun getIntegrityResult(): Single<Boolean> {
        // The flag is read on every call, so it takes effect even after a real result has been
        // cached.
        if (appParameters.simulateDatabaseCorruption) {
            logger.debug("Simulating DB corruption due to app parameters")
            return Single.just(false)
        }
        return integrityResult
    }

    private fun isDatabaseIntact(): Boolean {
        logger.info("Performing database integrity check")
        try {
            // quick_check(1) stops after the first problem, so one row comes back: "ok" when
            // nothing is found, otherwise a description of that first problem.
            val raw = appDatabase.compileStatement("PRAGMA quick_check(1)")
            val result = raw.simpleQueryForString()

            if (result.equals("ok", true)) {
                return true
            } else {
                logger.debug("Database integrity check query returned unexpected result: {}", result)
            }
        } catch (exc: Exception) {
            logger.warn("An exception has occurred while executing database integrity check query", exc)
        }
        // Reached on any non-ok result or any exception.
        return false
    }
}
