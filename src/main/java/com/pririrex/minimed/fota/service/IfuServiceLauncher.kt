/*
 * Returns IfuService's start and open Completables for the application context, adding nothing.
 */
package com.pririrex.minimed.fota.service

import android.content.Context
import io.reactivex.Completable

class IfuServiceLauncher(private val appContext: Context) {

    fun startIfu(): Completable = IfuService.start(appContext)

    fun openIfu(): Completable = IfuService.open(appContext)
}
