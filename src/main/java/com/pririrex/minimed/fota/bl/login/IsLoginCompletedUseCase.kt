/*
 * Maps the stored login state to a Boolean that is true only for COMPLETED. The value is wrapped
 * in a Result by toResultSingle, using the injected ThrowableMapper.
 */
package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single

/**
 * A use case to check whether login is successfully completed.
 */
class IsLoginCompletedUseCase(
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val throwableMapper: ThrowableMapper,
) {

    operator fun invoke(): Single<Result<Boolean>> {
        return getLoginStateUseCase()
            .map(::isCompleted)
            .toResultSingle(throwableMapper)
    }

    private companion object {

        /**
         * STARTED and NONE both give false. GetLoginStateUseCase falls back to NONE when reading
         * fails, so a read failure also gives false.
         */
        private fun isCompleted(state: LoginState) = state == LoginState.COMPLETED
    }
}
