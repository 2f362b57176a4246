package com.pririrex.minimed.common.logger

import org.slf4j.Logger

/**
 * Gives the library's loggers: each one writes [LogRecord]s under its tag to the shared sink.
 */
object LoggerFactory {

    /**
     * One sink shared by every logger this factory gives out.
     */
    private val sink: LogSink = Slf4jLogSink()

    @JvmStatic
    fun getLogger(tag: String): Logger = LoggerAdapter(tag, sink)
}
