package com.pririrex.minimed.fota.data.backend

import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.EulaMetadata
import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.backend.model.IfuMetadata
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata
import io.reactivex.Single

/**
 * Represents the backend configuration calls needed by FOTA.
 */
interface ConfigurationApi {
    /**
     * Method that returns Discovery entity
     *
     * @return discovery entity.
     */
    fun getDiscovery(): Single<Discovery>

    /**
     * Method that returns Localized Text for given key
     *
     * @return Localized Text.
     */
    fun getLocalizedText(keyName: String): Single<String>

    /**
     * Method that returns mobile approved configurations
     * @param appName - application name
     * @param appVersion - application version
     *
     * @return mobile approved configurations.
     */
    fun getApprovedConfigurations(appName: String, appVersion: String): Single<MobileApprovedConfigurations>

    /**
     * Method that returns EULA Meta data
     *
     * @return EULA Meta data.
     */

    fun getEulaMetadata(): Single<EulaMetadata>

    /**
     * Method that returns FileData with given file id
     * @param fileId - file identifier
     *
     * @return FileData.
     */

    fun getFileDataById(fileId: String): Single<FileData>

    /**
     * Method that returns FileData
     *
     * @return FileData.
     */

    fun getFileData(): Single<FileData>

    /**
     * Method that returns FileData with given file name
     * @param fileName - file name
     *
     * @return FileData.
     */

    fun getFileDataByName(fileName: String): Single<FileData>

    /**
     * Method that returns IFU Meta data
     *
     * @return IFU Meta data.
     */

    fun getIfuMetadata(): Single<IfuMetadata>

    /**
     * Method that returns TandC consents details with given version
     *
     * @return TandC consents details.
     */

    fun getConsentsConfiguration(version: String): Single<ConsentsConfiguration>

    /**
     * Method that returns FOTA metadata
     *
     * @return FOTA metadata.
     */

    fun getUpdateMetadata(): Single<UpdateMetadata>
}
