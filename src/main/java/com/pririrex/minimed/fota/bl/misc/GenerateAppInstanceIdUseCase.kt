/*
 * Creates a new AppInstanceId from a random UUID string and logs it at debug level, so each call
 * yields a new value.
 */
package com.pririrex.minimed.fota.bl.misc

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.UUID

class GenerateAppInstanceIdUseCase {

    fun generate(): AppInstanceId {
        val id = UUID.randomUUID().toString()
        logger.debug("Generated App Instance Id = {}", id)
        return AppInstanceId(id)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("GenerateAppInstanceIdUseCase")
    }
}
