package com.pririrex.appanalytics.network

import java.util.Date

/**
 * One chunk of app analytics to send.
 *
 * @property timestamp The time the upload started, the same for every chunk of one upload.
 * @property data The Base64 text of the Deflate-compressed, hybrid-encrypted records.
 * @property offset The number of the chunk within the upload, from 1.
 */
data class UploadRequest(val timestamp: Date, val data: String, val offset: Int)
