/*
 * Destination for finished LogRecords; each implementation decides where records go.
 */
package com.pririrex.minimed.common.logger

interface LogSink {

    fun write(record: LogRecord)
}
