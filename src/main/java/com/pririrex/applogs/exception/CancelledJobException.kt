/*
 * Exception with a fixed message for a job cancelled by the system; its companion object is empty.
 */
package com.pririrex.applogs.exception

class CancelledJobException : Exception("Background Job was cancelled by system!") {

    companion object
}
