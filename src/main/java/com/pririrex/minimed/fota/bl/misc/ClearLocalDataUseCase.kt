/*
 * Clears local data in a fixed order, internal files first and then the Android keystore. andThen
 * subscribes to the keystore step only after file clearing completes, so a file error skips it.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.fota.data.utilities.AndroidKeystoreCleaner
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner
import io.reactivex.Completable

class ClearLocalDataUseCase(
    private val internalFileCleaner: InternalFileCleaner,
    private val androidKeystoreCleaner: AndroidKeystoreCleaner
) {

    fun execute(): Completable {
        return internalFileCleaner.clear()
                .andThen(androidKeystoreCleaner.clear())
    }
}
