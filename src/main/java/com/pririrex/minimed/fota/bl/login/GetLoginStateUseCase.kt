package com.pririrex.minimed.fota.bl.login

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single

/**
 * A use case to get the current CareLink login state.
 *
 * The state will be returned following the scenarios:
 *  - if not started and data has never been stored, default value [LoginState.NONE] will be returned
 *  - if the login has been started, but not completed, then [LoginState.STARTED] will be returned
 *  - if the login has started and finished successfully [LoginState.COMPLETED] will be returned
 *
 */
class GetLoginStateUseCase(
    private val identityRepository: RxDataAccess,
) {

    /**
     * Any failure, including no stored state, falls back to NONE, so this Single never errors.
     */
    operator fun invoke(): Single<LoginState> {
        return identityRepository.observeAll(LoginState::class.java)
            .toSingle()
            .onErrorReturnItem(LoginState.NONE)
    }
}
