package com.pririrex.minimed.fota.data.repository.eula

import com.pririrex.minimed.fota.data.backend.model.FileData

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Service interface to EULA related filesystem management and access.
 *
 * The filesystem usage is as follows:
 * - /EULA/[version] folder for storing EULAs
 * - /EULA/[version]/acknowledgements folder for storing acknowledgements
 */
interface EulaRepository {

    /**
     * Removes all outdated EULA entries for the provided ``currentVersion``.
     *
     * @param currentVersion The EULA version to keep.
     */
    fun removeOutdated(currentVersion: Long): Completable

    /**
     * Saves a compressed EULA HTML content with the concrete ``version``.
     *
     * @param bytesData The compressed EULA HTML content.
     * @param version The EULA version.
     */
    fun saveEula(bytesData: FileData, version: Long): Completable

    /**
     * Loads the acknowledgements HTML for the specified language tag.
     *
     * @param version ``The EULA version to return.
     * @param languageTag The language tag of the acknowledgements.
     */
    fun loadAcknowledgements(version: Long, languageTag: String): Single<String>

    /**
     * Loads the country specific EULA HTML for the specified country and language tag.
     *
     * The whole language tag must match, including the country, the script, or the variant.
     *
     * @param version ``The EULA version to return.
     * @param countryCode The country code, ie. 'US' or 'DE-en'.
     * @param languageTag The language tag of the EULA, ie. 'en-US' or 'de-de'.
     */
    fun loadEulaForCountry(version: Long, countryCode: String, languageTag: String): Single<String>

    /**
     * Saves the compressed acknowledgements content with the concrete ``version``.
     *
     * @param bytesData The compressed acknowledgements HTML content.
     * @param version The EULA version.
     */
    fun saveAcknowledgements(bytesData: FileData, version: Long): Completable
}
