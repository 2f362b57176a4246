package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.common.repository.Identity

/**
 * State property to represent whether periodic auto uploading of app diagnostic logs is enabled.
 *
 * @property isEnabled value indicating whether periodic auto uploading of app diagnostic logs is enabled (`true`)
 * or disabled (`false`).
 */
@Identity(name = "d02c901b-80b1-4b65-8116-d552fea4fb5f")
data class IsDiagnosticLogsAutoUploadingEnabled(val isEnabled: Boolean)
