package com.pririrex.minimed.fota.data.utilities.logging

import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.PatternLayout
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.AppenderBase
import com.pririrex.applogs.LogSink
import org.slf4j.LoggerFactory

/**
 * Routes the app's slf4j logging (logback) into a log sink as well.
 */
object LogConfigurator {

    /**
     * Every event logged from now on is formatted with [pattern] and written to [sink].
     */
    fun addAppLogsAppender(sink: LogSink, pattern: String) {
        // This cast holds only when logback is the slf4j binding; otherwise it throws
        // ClassCastException.
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        val layout = PatternLayout().apply {
            this.context = context
            this.pattern = pattern
            // A layout must be started before doLayout formats anything.
            start()
        }
        val appender = object : AppenderBase<ILoggingEvent>() {
            override fun append(event: ILoggingEvent) {
                sink.write(layout.doLayout(event))
            }
        }
        appender.context = context
        appender.name = "AppLogs"
        // Logback drops events sent to an appender that has not been started.
        appender.start()
        // Every logger inherits the root's appenders. Each call adds another appender, so every
        // event is written once per call.
        context.getLogger(Logger.ROOT_LOGGER_NAME).addAppender(appender)
    }
}
