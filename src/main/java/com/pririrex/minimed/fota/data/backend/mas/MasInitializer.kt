/*
 * Declares one operation that starts MAS from a MasConfiguration and reports the result as a
 * Completable.
 */
package com.pririrex.minimed.fota.data.backend.mas

import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import io.reactivex.Completable

interface MasInitializer {
    fun initialize(configuration: MasConfiguration): Completable
}
