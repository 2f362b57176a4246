/*
 * Copies a response body's content type and raw bytes into FileData without decoding or checking
 * them; body is read with no null check, so a response with no body throws NullPointerException
 * here.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.foundation.MASResponse
import com.pririrex.minimed.fota.data.backend.model.FileData
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that converts [MASResponse] to [FileData].
 */
class FileDataTransformer : Function<MASResponse<*>, FileData> {

    fun toFileData(response: MASResponse<*>): FileData {
        val contentType = response.body.contentType
        val rawContent = response.body.rawContent
        return FileData(contentType, rawContent)
    }

    override fun apply(res: MASResponse<*>) = this.toFileData(res)
}
