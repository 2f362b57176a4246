package com.pririrex.minimed.common.logger

/**
 * Level of a [LogRecord], from the most detailed to the most severe.
 */
enum class LogType {
    /**
     * Slf4jLogSink writes this level as trace.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
