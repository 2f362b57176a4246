/*
 * Keeps IFU html content on disk in an IFU folder under the app's files directory, with one
 * subfolder per version. storeContent unzips an archive into IFU/<version>. listLanguages and
 * getPageData look for IFU/<version>/<partNumber>/<language>/ folders inside that tree, so the
 * archive must supply those levels. Removal and storage return lazy Completables that run only on
 * subscription and report file errors through onError. The two read methods check the disk when
 * they are called.
 */
package com.pririrex.minimed.fota.data.repository.ifu

import android.content.Context
import android.net.Uri
import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPageSource
import com.pririrex.minimed.fota.data.utilities.ZipExtractor
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException

internal class InternalIfuRepository(context: Context) : IfuRepository {

    /**
     * Root of all IFU content; every path in this class is built under it.
     */
    private val ifuDir: File = File(context.filesDir, "IFU")

    private fun deleteIfuDirectory() {
        // deleteRecursively counts a missing directory as deleted, so only a failed deletion
        // raises the IOException.
        if (!ifuDir.deleteRecursively()) {
            throw IOException("Cannot remove IFU directory '${ifuDir.absolutePath}'.")
        }
    }

    private fun deleteVersionDirectory(version: Long) {
        val versionDir = File(ifuDir, version.toString())
        if (!versionDir.deleteRecursively()) {
            throw IOException("Cannot remove the IFU directory '${versionDir.absolutePath}'.")
        }
    }

    private fun writeContent(version: Long, data: FileData) {
        val versionDir = File(ifuDir, version.toString())
        // The whole archive is held in memory and handed to the extractor, which writes it under
        // IFU/<version>.
        val content = ByteArrayInputStream(data.data)
        ZipExtractor.extract(content, versionDir)
    }

    private fun logUnzipError(e: Throwable) {
        logger.debug("Can't uncompress IFU content data: ", e)
    }

    private fun logUnzipSuccess() {
        logger.debug("IFU content zip file uncompressed successfully.")
    }

    private fun logRemoveSuccess() {
        logger.debug("IFU data removed successfully.")
    }

    private fun logRemoveAllSuccess() {
        logger.debug("IFU data removed successfully.")
    }

    override fun removeAll(): Completable = Completable
        .fromAction(::deleteIfuDirectory)
        .doOnComplete(::logRemoveAllSuccess)

    override fun removeFiles(version: Long): Completable = Completable
        .fromAction { deleteVersionDirectory(version) }
        .doOnComplete(::logRemoveSuccess)

    /**
     * Unzip failures are logged and then still passed on to the subscriber.
     */
    override fun storeContent(version: Long, data: FileData): Completable = Completable
        .fromAction { writeContent(version, data) }
        .doOnComplete(::logUnzipSuccess)
        .doOnError(::logUnzipError)

    /**
     * The folder is read when this method runs, not when the returned Single is subscribed.
     */
    override fun listLanguages(version: Long, partNumber: String): Single<List<String>> {
        val result = mutableListOf<String>()
        // Both patterns are anchored, so a folder named "en" or "en-US" is accepted while "eng" is
        // rejected.
        val languageFilesRegex = Regex("^[a-zA-Z]{2}$", RegexOption.IGNORE_CASE)
        val localeFilesRegex = Regex("^[a-zA-Z]{2}-[a-zA-Z]{2}$", RegexOption.IGNORE_CASE)

        val ifuVersionDir = File(ifuDir, "$version${File.separator}$partNumber")
        // listFiles returns null when the folder is missing, which yields an empty list rather
        // than an error.
        ifuVersionDir.listFiles()?.filter { file ->
            file.isDirectory &&
                (languageFilesRegex.containsMatchIn(file.name) || localeFilesRegex.containsMatchIn(file.name))
        }?.forEach { file -> result.add(file.name) }

        return Single.just(result)
    }

    override fun getPageData(
        page: IfuPage,
        version: Long,
        partNumber: String,
        language: String
    ): Single<IfuPageSource> {
        // For version 3, part number P and language "en", INDEX resolves to IFU/3/P/en/index.html.
        val filePath = File(
            ifuDir,
            "$version${File.separator}$partNumber${File.separator}$language${File.separator}${page.fileName}"
        )
        // A missing page is reported as an IOException inside the Single instead of being thrown.
        return if (filePath.exists()) {
            val filePathUri = IfuPageSource(Uri.fromFile(filePath.absoluteFile))
            Single.just(filePathUri)
        } else {
            Single.error(
                IOException(
                    "The IFU page (page = ${page.fileName}, language = '$language', " +
                        "version = $version, partNumber = $partNumber) does not exist."
                )
            )
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger("InternalIfuRepository")
    }
}
