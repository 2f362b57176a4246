/*
 * Decides whether to download IFU content by comparing the version of the stored descriptor with
 * the version of a freshly retrieved one. The stored version is read first, with zero used if that
 * read fails. Then a descriptor is retrieved, and its content is fetched only when its version is
 * strictly greater.
 */
package com.pririrex.minimed.fota.bl.ifu

import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

internal class RetrieveOrUpdateIfuIfNeededUseCase(
  private val identityRepository: RxDataAccess,
  private val retrieveIfuDescriptorUseCase: RetrieveIfuDescriptorUseCase,
  private val retrieveIfuContentUseCase: RetrieveIfuContentUseCase
) {

  fun retrieveOrUpdateIfuIfNeeded(): Completable =
    identityRepository[IfuDescriptor::class.java]
      .map(::extractVersion)
      .onErrorReturnItem(DEFAULT_VERSION)
      .flatMapCompletable(::checkCurrentIfuVersion)

  private fun extractVersion(descriptor: IfuDescriptor): Long {
    return descriptor.version
  }

  private fun checkCurrentIfuVersion(currentVersion: Long) =
    retrieveIfuDescriptorUseCase
      .retrieveDescriptor()
      .flatMapCompletable { ifuDescriptor -> compareIfuVersion(currentVersion, ifuDescriptor) }

  private fun compareIfuVersion(currentVersion: Long, ifuDescriptor: IfuDescriptor) =
    downloadIfuIfNewer(currentVersion, ifuDescriptor)

  private fun downloadIfuIfNewer(
    currentVersion: Long,
    ifuDescriptor: IfuDescriptor
  ): Completable =
    if (ifuDescriptor.version > currentVersion) {
      logger.debug(
        "Newer version of IFU content available, current version = {}, available version = {}.",
        currentVersion,
        ifuDescriptor.version
      )

      // The content use case stores the new descriptor only after its content is validated, so if
      // content retrieval fails the stored version stays older and the next run retries the download.
      loadIfuContent(ifuDescriptor, ifuDescriptor)
    } else {
      logger.debug("Available IFU content version {} already downloaded.", ifuDescriptor.version)
      Completable.complete()
    }

  private fun loadIfuContent(
    ifuDescriptor: IfuDescriptor,
    storedIfuDescriptor: IfuDescriptor
  ): Completable =
    retrieveIfuContentUseCase.retrieve(ifuDescriptor)

  companion object {

    private const val DEFAULT_VERSION = 0L

    private val logger = LoggerFactory.getLogger("RetrieveOrUpdateIfuIfNeededUseCase")
  }
}
