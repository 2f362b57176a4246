/*
 * Checks downloaded IFU content against its descriptor. It lists the languages the repository
 * holds for the descriptor's version and part number, then checks that every descriptor language
 * is among them. A mismatch is sent to the error tracker as an IfuValidationException, but the
 * returned Completable still completes, so this check never ends the caller's chain with an error.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.analytics.ErrorEventTracker
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.bl.ifu.model.IfuValidationException
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository
import io.reactivex.Completable

internal class IfuContentValidator(
  private val ifuRepository: IfuRepository,
  private val trackErrorEventUseCase: ErrorEventTracker
) {

  fun validateIfuContent(ifuDescriptor: IfuDescriptor): Completable {
    return ifuRepository.listLanguages(ifuDescriptor.version, ifuDescriptor.partNumber)
      .flatMapCompletable { availableLanguages ->
        validateLanguages(ifuDescriptor = ifuDescriptor, availableLanguages = availableLanguages)
      }
  }

  // validate if languages in IfuMetadata match with languages in downloaded content
  private fun validateLanguages(
    ifuDescriptor: IfuDescriptor,
    availableLanguages: List<String>
  ): Completable {
    // containsAll only checks one direction, so extra content languages pass. For example,
    // descriptor [en, de] against content [en, fr] is reported because de is missing.
    if (!availableLanguages.containsAll(ifuDescriptor.languages)) {
      IfuValidationException(
        "List of languages in IfuMetadata and IfuContent does not match! " +
          "Ifu version: ${ifuDescriptor.version}, " +
          "Ifu partNumber: ${ifuDescriptor.partNumber}, " +
          "IfuDescriptor languages: ${ifuDescriptor.languages}, " +
          "IfuContent languages : $availableLanguages"
      ).let(trackErrorEventUseCase::track)
    }

    return Completable.complete()
  }
}
