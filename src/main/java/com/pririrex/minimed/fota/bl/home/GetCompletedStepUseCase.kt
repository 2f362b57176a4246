/*
 * Works out how far the user has progressed through the update flow by asking each completion
 * check in turn and stopping at the first one that is not done. The checks are chained with
 * flatMap, so each later check runs only after the previous one returned true. The result is the
 * last step that was completed, or NONE if login is not completed. Only the final chained Single
 * is passed to toResultSingle with the ThrowableMapper, so errors from any check are handled in
 * that one place.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single

/**
 * Use case to determine the completed step in the application based on the completion of various tasks.
 * The order of the steps is as follows:
 * 1. CARELINK_LOGIN
 * 2. PAIR_DEVICE
 * 3. CHECK_FOR_UPDATE
 * 4. DOWNLOAD_UPDATE
 * 5. INSTALL_UPDATE
 * 6. POST_UPDATE_CHECKLIST
 *
 */
class GetCompletedStepUseCase(
    private val isLoginCompletedUseCase: IsLoginCompletedUseCase,
    private val isPairDeviceCompletedUseCase: IsPairDeviceCompletedUseCase,
    private val isCheckForUpdateCompletedUseCase: IsCheckForUpdateCompletedUseCase,
    private val isDownloadUpdateCompletedUseCase: IsDownloadUpdateCompletedUseCase,
    private val isInstallUpdateCompletedUseCase: IsInstallUpdateCompletedUseCase,
    private val isPostUpdateChecklistCompletedUseCase: IsPostUpdateChecklistCompletedUseCase,
    private val throwableMapper: ThrowableMapper
) {
   /**
    * The chain is cold, so each subscription re-runs every check from login onward.
    */
   fun getCompletedStep(): Single<Result<CompletedStep>> = checkLoginCompleted().toResultSingle(throwableMapper)

   /**
    * Login reports a Result, and only a Success carrying true counts as logged in. Any failure
    * Result is therefore treated as not logged in instead of being propagated as an error.
    */
   private fun checkLoginCompleted() : Single<CompletedStep> = isLoginCompletedUseCase
       .invoke()
       .map{ (it is Result.Success && it.data) }
       .flatMap { resolveLoginStep(it) }

   private fun resolveLoginStep(isLoginCompleted: Boolean): Single<CompletedStep> {
       // Each resolve method maps false to the step before the one being checked; here, not logged
       // in gives NONE.
       return if (isLoginCompleted) checkPairDeviceCompleted() else Single.just(CompletedStep.NONE)
   }

   private fun checkPairDeviceCompleted() : Single<CompletedStep> = isPairDeviceCompletedUseCase
       .isPairDeviceCompleted()
       .flatMap { resolvePairDeviceStep(it) }

   private fun resolvePairDeviceStep(isPairDeviceCompleted: Boolean): Single<CompletedStep> {
       // A device that is not paired means login was the last completed step.
       return if (isPairDeviceCompleted) checkCheckForUpdateCompleted() else Single.just(CompletedStep.CARELINK_LOGIN)
   }

   private fun checkCheckForUpdateCompleted() : Single<CompletedStep> = isCheckForUpdateCompletedUseCase
       .isCheckForUpdateCompleted()
       .flatMap { resolveCheckForUpdateStep(it) }

   private fun resolveCheckForUpdateStep(isCheckForUpdateCompleted: Boolean): Single<CompletedStep> {
       return if (isCheckForUpdateCompleted) checkDownloadCompleted() else Single.just(CompletedStep.PAIR_DEVICE)
   }

   private fun checkDownloadCompleted(): Single<CompletedStep> = isDownloadUpdateCompletedUseCase
       .isDownloadUpdateCompleted()
       .flatMap { resolveDownloadStep(it) }

   /**
    * Example: login, pairing and check-for-update all true but download false gives
    * CHECK_FOR_UPDATE, and the install and post-update checks are never called.
    */
   private fun resolveDownloadStep(isDownloadUpdateCompleted: Boolean): Single<CompletedStep> {
       return if (isDownloadUpdateCompleted) checkInstallCompleted() else Single.just(CompletedStep.CHECK_FOR_UPDATE)
   }

   private fun checkInstallCompleted() = isInstallUpdateCompletedUseCase
       .isInstallUpdateFlowCompleted()
       .flatMap { resolveInstallStep(it) }

   private fun resolveInstallStep(isInstallUpdateCompleted: Boolean): Single<CompletedStep> {
       return if (isInstallUpdateCompleted) checkPostUpdateCompleted() else Single.just(CompletedStep.DOWNLOAD_UPDATE)
   }

   private fun checkPostUpdateCompleted() = isPostUpdateChecklistCompletedUseCase
       .isPostUpdateChecklistCompleted()
       .flatMap { resolvePostUpdateStep(it) }

   private fun resolvePostUpdateStep(isPostUpdateChecklistCompleted: Boolean): Single<CompletedStep> {
       // Reaching this point means every earlier check returned true, so the answer is either the
       // final step or INSTALL_UPDATE.
       val completedStep =
           if (isPostUpdateChecklistCompleted) CompletedStep.POST_UPDATE_CHECKLIST
           else CompletedStep.INSTALL_UPDATE
       return Single.just(completedStep)
   }
}
