/*
 * Contract for switching the periodic check state and reading it back as a Single.
 */
package com.pririrex.minimed.fota.data.minimedmobile

import io.reactivex.Completable
import io.reactivex.Single

internal interface PeriodicCheckStore {

    fun activate(): Completable

    fun deactivate(): Completable

    fun observeState(): Single<MiniMedMobilePeriodicCheckState>
}
