/*
 * Saves the user's chosen IFU language as a SelectedIfuLanguage through the identity repository
 * and logs success or failure. The completion is then passed to toResultCompletable with the error
 * mapper, which builds the Result the caller receives.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.SelectedIfuLanguage
import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

internal class SetIfuLanguageUseCase(
  private val identityRepository: RxDataAccess,
  private val errorMapper: ThrowableMapper
) {

  private fun logLanguageStored(selectedIfuLanguage: SelectedIfuLanguage) {
    logger.debug("Stored preferred user-selected IFU language '{}'.", selectedIfuLanguage)
  }

  private fun logStoreError(throwable: Throwable) {
    logger.error("Cannot store user-selected IFU language:", throwable)
  }

  fun setLanguage(language: String): Single<Result<Unit>> =
    SelectedIfuLanguage(language)
      .let(identityRepository::add)
      .doOnSuccess(::logLanguageStored)
      .doOnError(::logStoreError)
      .ignoreElement()
      .toResultCompletable(errorMapper)

  companion object {

    private val logger = LoggerFactory.getLogger("SetIfuLanguageUseCase")
  }
}
