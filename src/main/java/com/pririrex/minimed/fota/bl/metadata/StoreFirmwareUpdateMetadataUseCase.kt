/*
 * Persists firmware update metadata, then builds and persists a versions record from it, both
 * through the same identity repository. The metadata add must succeed first. Its emitted result
 * then supplies the target version and the description URLs, and the user's country picks which
 * URL to keep. A missing URL is not an error: the record is stored with a null URL. An error from
 * either add or from the country lookup ends the returned Completable.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase
import com.pririrex.minimed.fota.bl.metadata.model.FirmwareUpdateVersionsInfo
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StoreFirmwareUpdateMetadataUseCase(
    private val identityRepository: RxDataAccess,
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val getUserCountryUseCase: GetUserCountryUseCase
) {

    fun storeUpdateMetadata(updateMetadata: FirmwareUpdateMetadata): Completable {
        // The value emitted by add, not the argument, feeds the later steps. ignoreElement drops
        // the stored versions record, so callers see only completion or error.
        return identityRepository.add(updateMetadata)
            .doOnSuccess { logMetadata(it) }
            .flatMap { storeVersionsInfoFrom(it) }
            .ignoreElement()
    }


    /**
     * These callbacks only observe the result: an error is logged and still passed on to the
     * caller.
     */
    private fun storeVersionsInfoFrom(metadata: FirmwareUpdateMetadata): Single<FirmwareUpdateVersionsInfo> {
        return getVersionsInfo(metadata)
            .doOnSuccess { logVersionsInfo(it) }
            .doOnError { logVersionsError(it) }
    }

    private fun getVersionsInfo(metadata: FirmwareUpdateMetadata): Single<FirmwareUpdateVersionsInfo> {
        val descriptionUrls = metadata.updateDescription.urls
        val dstVersion = metadata.updatePathDescriptor.dstVersion
        // An empty Maybe, meaning no URL for either locale key, becomes a record with a null URL
        // through toSingle, so addVersionsInfo runs in both cases.
        return getFirmwareDescriptionUrl(descriptionUrls)
            .map { createVersionsInfo(dstVersion, it) }
            .toSingle(FirmwareUpdateVersionsInfo(dstVersion, null))
            .flatMap { addVersionsInfo(it) }
    }

    private fun addVersionsInfo(versionsInfo: FirmwareUpdateVersionsInfo): Single<FirmwareUpdateVersionsInfo> {
        return identityRepository.add(versionsInfo)
    }

    private fun getFirmwareDescriptionUrl(languageUrlMap: Map<String, String>): Maybe<String> {
        return getUserCountryUseCase()
            .flatMapMaybe { resolveDescriptionUrl(languageUrlMap, it) }
            .doOnSuccess { logDescriptionUrl(it) }
    }

    // Falls back to the English description for the user's country when the current language has none
    private fun resolveDescriptionUrl(languageUrlMap: Map<String, String>, userCountry: String): Maybe<String> {
        // Example: language2 "de" and country "AT" give the key "de_AT". If that key is absent,
        // the next line tries "en_AT", and if that is also absent the result is empty.
        val userLocale = environmentInfoProvider.language2 + "_" + userCountry
        val descriptionUrl = languageUrlMap[userLocale] ?: languageUrlMap["en_$userCountry"]
        return if (descriptionUrl == null) Maybe.empty() else Maybe.just(descriptionUrl)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreFirmwareUpdateMetadataUseCase")

        private fun createVersionsInfo(
            dstVersion: String,
            descriptionUrl: String
        ): FirmwareUpdateVersionsInfo {
            return FirmwareUpdateVersionsInfo(dstVersion, descriptionUrl)
        }

        private fun logVersionsInfo(versionsInfo: FirmwareUpdateVersionsInfo) {
            logger.debug("Stored update versions info: $versionsInfo")
        }

        private fun logDescriptionUrl(descriptionUrl: String) {
            logger.debug("Firmware description URL: {}", descriptionUrl)
        }

        private fun logVersionsError(error: Throwable) {
            logger.error("Error storing update versions info: ", error)
        }

        private fun logMetadata(metadata: FirmwareUpdateMetadata) {
            logger.debug("Stored metadata: $metadata")
        }
    }
}
