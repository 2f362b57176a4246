/*
 * Reads the stored AppInstanceId from the identity repository as a Maybe.
 * EnsureAppInstanceIdUseCase treats an empty completion as no id stored. Errors are logged and
 * still passed on to subscribers.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Maybe
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class GetAppInstanceIdUseCase(private val identityRepository: RxDataAccess) {

    fun get(): Maybe<AppInstanceId> {
        return identityRepository[AppInstanceId::class.java]
            .doOnError { logGetError(it) }
    }

    private fun logGetError(error: Throwable) {
        logger.error("Cannot get an App Instance Id: ", error)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("GetAppInstanceIdUseCase")
    }
}
