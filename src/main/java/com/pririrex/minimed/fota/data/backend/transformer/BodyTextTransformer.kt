/*
 * Decodes the raw bytes of a response body as UTF-8 text for use as an RxJava Function; a missing
 * body or missing content gives an empty string instead of an error.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.core.io.Charsets
import com.ca.mas.foundation.MASResponse
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that extract body text from [MASResponse].
 */
class BodyTextTransformer : Function<MASResponse<*>, String> {

    fun toBodyText(response: MASResponse<*>): String {
        val body = response.body?.rawContent?.let {
            String(it, Charsets.UTF8)
        } ?: ""

        return body
    }

    override fun apply(res: MASResponse<*>) = this.toBodyText(res)
}
