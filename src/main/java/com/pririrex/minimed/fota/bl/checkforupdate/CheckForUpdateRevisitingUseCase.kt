package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * This is tracking the user revisiting Check for update - happens after install update was completed and user should confirm the post-update actions.
 *
 * @property isInstallUpdateCompletedUseCase Is Install update completed use case.
 * @property isPostUpdateChecklistCompletedUseCase Is Post Update Checklist completed use case.
 */
class CheckForUpdateRevisitingUseCase(
    private val isInstallUpdateCompletedUseCase: IsInstallUpdateCompletedUseCase,
    private val isPostUpdateChecklistCompletedUseCase: IsPostUpdateChecklistCompletedUseCase,
) {
    /**
     * True only when the install update flow is completed but the post-update checklist is not.
     * Any error gives false.
     */
    fun isRevisitingCheckForUpdate() =
        isInstallUpdateCompletedUseCase.isInstallUpdateFlowCompleted()
            .flatMap { isInstallUpdateFlowCompleted ->
                if (isInstallUpdateFlowCompleted) {
                    // The return label exits the lambda only, not the function, so the Single from
                    // this branch is what flatMap uses.
                    return@flatMap isPostUpdateChecklistCompletedUseCase.isPostUpdateChecklistCompleted()
                        .map(::negate)
                } else {
                    // The install flow is not completed, so this cannot be a revisit.
                    Single.just(false)
                }
            }
            .doOnError { logRevisitError(it) }
            .onErrorReturnItem(false)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("CheckForUpdateRevisitingUseCase")
        private fun negate(isPostUpdateChecklistCompleted: Boolean) = !isPostUpdateChecklistCompleted
        private fun logRevisitError(e: Throwable) = logger.warn("Failed to check for update revisiting: ", e)
    }
}
