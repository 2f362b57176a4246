package com.pririrex.minimed.fota.data.repository.ifu.model

import android.net.Uri

/**
 * Where a stored IFU page can be read from.
 */
data class IfuPageSource(val uri: Uri)
