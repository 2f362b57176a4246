package com.pririrex.minimed.common.logger

import org.slf4j.LoggerFactory as BoundLoggerFactory

/**
 * Hands each record to the slf4j binding the app ships (logback), under the record's tag and at the
 * matching level, so the library's lines reach the same appenders as the app's own.
 */
internal class Slf4jLogSink : LogSink {

    override fun write(record: LogRecord) {
        // Looked up per record because each record can carry a different tag.
        val logger = BoundLoggerFactory.getLogger(record.tag)
        when (record.type) {
            // slf4j has no verbose level, so trace, its most detailed, is used.
            LogType.VERBOSE -> logger.trace(record.message)
            LogType.DEBUG -> logger.debug(record.message)
            LogType.INFO -> logger.info(record.message)
            LogType.WARNING -> logger.warn(record.message)
            LogType.ERROR -> logger.error(record.message)
        }
    }
}
