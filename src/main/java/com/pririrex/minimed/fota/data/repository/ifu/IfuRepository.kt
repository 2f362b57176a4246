package com.pririrex.minimed.fota.data.repository.ifu

import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPageSource
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reactive access to locally stored IFU html content, laid out under a version, then part number,
 * then language directory.
 */
interface IfuRepository {

    /**
     * Removes IFU content data.
     */
    fun removeAll(): Completable

    /**
     * Removes IFU files associated with the given [version].
     */
    fun removeFiles(version: Long): Completable

    /**
     * @param version needed to know where to store the IFU html content.
     * @param data IFU content (as zip).
     */
    fun storeContent(version: Long, data: FileData): Completable

    /**
     * @param version needed to know where to search the IFU html content.
     * @param partNumber needed to know where to search the IFU html content.
     * @return languages (country code) that the current device has available locally as a result.
     */
    fun listLanguages(version: Long, partNumber: String): Single<List<String>>

    /**
     * @param page IFU html page name.
     * @param version needed to know what version IFU html content was stored for.
     * @param partNumber needed to know what device part number IFU html content was stored for.
     * @param language needed to know what language IFU html content was stored for.
     * @return the requested IFU page data (html resource).
     */
    fun getPageData(
        page: IfuPage,
        version: Long,
        partNumber: String,
        language: String
    ): Single<IfuPageSource>
}
