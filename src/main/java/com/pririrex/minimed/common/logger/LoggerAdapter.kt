/*
 * Adapts the SLF4J Logger API onto a LogSink. Every call, whatever its level or overload, formats
 * the text at once, stamps it with the current time and the fixed tag, and passes one LogRecord to
 * the sink. MarkerIgnoringBase routes the Marker overloads to these same methods and drops the
 * marker. trace maps to VERBOSE and warn to WARNING.
 */
package com.pririrex.minimed.common.logger

import java.util.Calendar
import java.util.TimeZone
import org.slf4j.helpers.MarkerIgnoringBase
import org.slf4j.helpers.MessageFormatter

internal class LoggerAdapter(private val tag: String,
                             private val loggingProxy: LogSink) : MarkerIgnoringBase() {

    /**
     * timeInMillis is epoch time, so it equals System.currentTimeMillis(); the UTC zone only
     * affects Calendar fields, not this value.
     */
    private fun buildRecord(type: LogType, message: String): LogRecord {
        return LogRecord(Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis, type, tag, message)
    }

    // Every level is on: the sink decides what it keeps.
    override fun isTraceEnabled() = true

    override fun isDebugEnabled() = true

    override fun isInfoEnabled() = true

    override fun isWarnEnabled() = true

    override fun isErrorEnabled() = true

    override fun debug(msg: String?) {
        // A null message becomes an empty string rather than the text null.
        loggingProxy.write(buildRecord(LogType.DEBUG, msg ?: ""))
    }

    override fun debug(format: String?, arg: Any?) {
        // MessageFormatter replaces {} with the argument, e.g. format("id={}", 7) gives "id=7".
        loggingProxy.write(buildRecord(LogType.DEBUG, MessageFormatter.format(format, arg).message))
    }

    override fun debug(format: String?, arg1: Any?, arg2: Any?) {
        // Placeholders fill left to right: ("{} of {}", 2, 5) yields "2 of 5", and a {} with no
        // argument left stays literal.
        loggingProxy.write(buildRecord(LogType.DEBUG, MessageFormatter.format(format, arg1, arg2).message))
    }

    override fun debug(msg: String?, t: Throwable?) {
        // The throwable's full stack trace goes on the line after the message; a null t prints as
        // the word null there.
        loggingProxy.write(buildRecord(LogType.DEBUG, "${msg ?: ""}${System.lineSeparator()}${t?.stackTraceToString()}"))
    }

    override fun debug(format: String?, vararg arguments: Any?) {
        // Handles any argument count; a null argument array leaves the format text unchanged.
        loggingProxy.write(buildRecord(LogType.DEBUG, MessageFormatter.arrayFormat(format, arguments).message))
    }


    override fun error(msg: String?) {
        // Error overloads mirror the debug ones exactly and differ only in the ERROR type.
        loggingProxy.write(buildRecord(LogType.ERROR, msg ?: ""))
    }

    override fun error(format: String?, arg: Any?) {
        loggingProxy.write(buildRecord(LogType.ERROR, MessageFormatter.format(format, arg).message))
    }

    override fun error(format: String?, arg1: Any?, arg2: Any?) {
        loggingProxy.write(buildRecord(LogType.ERROR, MessageFormatter.format(format, arg1, arg2).message))
    }

    override fun error(msg: String?, t: Throwable?) {
        // Message and stack trace are joined with the platform line separator, so the record text
        // spans several lines.
        loggingProxy.write(buildRecord(LogType.ERROR, "${msg ?: ""}${System.lineSeparator()}${t?.stackTraceToString()}"))
    }

    override fun error(format: String?, vararg arguments: Any?) {
        loggingProxy.write(buildRecord(LogType.ERROR, MessageFormatter.arrayFormat(format, arguments).message))
    }


    override fun info(msg: String?) {
        // Info overloads follow the same pattern with the INFO type.
        loggingProxy.write(buildRecord(LogType.INFO, msg ?: ""))
    }

    override fun info(format: String?, arg: Any?) {
        loggingProxy.write(buildRecord(LogType.INFO, MessageFormatter.format(format, arg).message))
    }

    override fun info(format: String?, arg1: Any?, arg2: Any?) {
        loggingProxy.write(buildRecord(LogType.INFO, MessageFormatter.format(format, arg1, arg2).message))
    }

    override fun info(msg: String?, t: Throwable?) {
        loggingProxy.write(buildRecord(LogType.INFO, "${msg ?: ""}${System.lineSeparator()}${t?.stackTraceToString()}"))
    }

    override fun info(format: String?, vararg arguments: Any?) {
        loggingProxy.write(buildRecord(LogType.INFO, MessageFormatter.arrayFormat(format, arguments).message))
    }


    override fun trace(msg: String?) {
        // SLF4J trace calls are recorded with LogType.VERBOSE.
        loggingProxy.write(buildRecord(LogType.VERBOSE, msg ?: ""))
    }

    override fun trace(format: String?, arg: Any?) {
        loggingProxy.write(buildRecord(LogType.VERBOSE, MessageFormatter.format(format, arg).message))
    }

    override fun trace(format: String?, arg1: Any?, arg2: Any?) {
        loggingProxy.write(buildRecord(LogType.VERBOSE, MessageFormatter.format(format, arg1, arg2).message))
    }

    override fun trace(msg: String?, t: Throwable?) {
        // LogRecord has no throwable field, so the stack trace is flattened into the message text.
        loggingProxy.write(buildRecord(LogType.VERBOSE, "${msg ?: ""}${System.lineSeparator()}${t?.stackTraceToString()}"))
    }

    override fun trace(format: String?, vararg arguments: Any?) {
        loggingProxy.write(buildRecord(LogType.VERBOSE, MessageFormatter.arrayFormat(format, arguments).message))
    }


    override fun warn(msg: String?) {
        // Warn calls are recorded with LogType.WARNING.
        loggingProxy.write(buildRecord(LogType.WARNING, msg ?: ""))
    }

    override fun warn(format: String?, arg: Any?) {
        loggingProxy.write(buildRecord(LogType.WARNING, MessageFormatter.format(format, arg).message))
    }

    override fun warn(format: String?, arg1: Any?, arg2: Any?) {
        loggingProxy.write(buildRecord(LogType.WARNING, MessageFormatter.format(format, arg1, arg2).message))
    }

    override fun warn(msg: String?, t: Throwable?) {
        loggingProxy.write(buildRecord(LogType.WARNING, "${msg ?: ""}${System.lineSeparator()}${t?.stackTraceToString()}"))
    }

    override fun warn(format: String?, vararg arguments: Any?) {
        // The vararg form builds the text from the whole argument array in one pass.
        loggingProxy.write(buildRecord(LogType.WARNING, MessageFormatter.arrayFormat(format, arguments).message))
    }
}
