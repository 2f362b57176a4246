/*
 * Pairs a command type with a download URL that may be null.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

data class FirmwareUpdateCommand(
    val type: Type,
    val downloadUrl: String?
) {

    enum class Type {
        DOWNLOAD,
        DOWNLOAD_AGAIN,
        CONFIRM,
        CANCEL,
        NONE
    }
}
