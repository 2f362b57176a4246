/*
 * Makes sure an app instance id is stored, creating one only when none exists. The lookup's
 * emptiness is negated into an exists flag. When the flag is true the Completable finishes at
 * once; otherwise a new id is generated and stored, and any error ends it.
 */
package com.pririrex.minimed.fota.bl.misc

import io.reactivex.Completable

class EnsureAppInstanceIdUseCase(
    private val getAppInstanceIdUseCase: GetAppInstanceIdUseCase,
    private val generateAppInstanceIdUseCase: GenerateAppInstanceIdUseCase,
    private val storeAppInstanceIdUseCase: StoreAppInstanceIdUseCase
) {

    fun ensureAppInstanceId(): Completable {
        return getAppInstanceIdUseCase.get()
                .isEmpty
                .map { !it }
                .flatMapCompletable { resolveAppInstanceId(it) }
    }

    private fun resolveAppInstanceId(isAppInstanceAlreadyExist: Boolean): Completable {
        return when {
            isAppInstanceAlreadyExist -> Completable.complete()
            else -> generateAppInstanceIdUseCase.generate().let { storeAppInstanceIdUseCase.store(it) }
        }
    }
}
