package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Summary of a check for a firmware update.
 */
@Identity(name = "8c19e02b-043b-41b8-be2a-c3a55140a1ed")
enum class CheckForUpdateSummary {
    /** The pump is not eligible for an update. */
    NOT_AVAILABLE,

    /** An update exists, but prerequisites must be met first. */
    AVAILABLE_PREREQS_NEEDED,

    /** An update can be transferred to the pump. */
    AVAILABLE_FOR_DOWNLOAD,

    /** An update is already on the pump and waits to be installed. */
    AVAILABLE_FOR_INSTALLATION,

    /** The offered update is already installed on the pump. */
    AVAILABLE_ALREADY_INSTALLED;

    /** True when the update can go on, by a transfer or by the installation. */
    fun canProceedWithUpdate() = this == AVAILABLE_FOR_DOWNLOAD || this == AVAILABLE_FOR_INSTALLATION

    /** True when the pump already runs the offered version. */
    fun isPumpUpToDate() = this == AVAILABLE_ALREADY_INSTALLED

    /** True when the package is already transferred to the pump. */
    fun isAlreadyDownloaded() = this == AVAILABLE_FOR_INSTALLATION
}
