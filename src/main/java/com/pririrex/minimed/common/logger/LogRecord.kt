/*
 * Immutable value for one log line. Equality, hashing and the text form all cover the private
 * timestamp too, so two records differ if only their times differ.
 */
package com.pririrex.minimed.common.logger

class LogRecord(
    private val timestampUtcMillis: Long = 0,
    val type: LogType = LogType.ERROR,
    val tag: String = "",
    val message: String = "") {

    /**
     * The same instance short-circuits to true, and any non-LogRecord, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is LogRecord) {
            if (timestampUtcMillis != other.timestampUtcMillis) return false
            if (type != other.type) return false
            if (tag != other.tag) return false
            if (message != other.message) return false
        } else return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over all four fields, kept consistent with equals.
        var res = timestampUtcMillis.hashCode()
        res = 31 * res + type.hashCode()
        res = 31 * res + tag.hashCode()
        res = 31 * res + message.hashCode()
        return res
    }

    override fun toString(): String {
        return "LogRecord(" +
                "timestampUtcMillis=$timestampUtcMillis, " +
                "type=$type, " +
                "tag=$tag, " +
                "message=$message)"
    }
}
