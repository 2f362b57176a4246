/*
 * Receives one log message string per write call.
 */
package com.pririrex.applogs

interface LogSink {
    fun write(message: String)
}
