/*
 * Stores EULA and acknowledgements HTML under the app's private files directory, laid out per
 * version by unzipping downloaded archives, and reads it back by version, country and language
 * tag. Each public method wraps one private file operation in a lazy Completable or Single, so
 * nothing touches disk until subscription, and it runs on whatever scheduler the caller picks. The
 * doOn hooks only log and never change the result. All paths are built from the companion's format
 * patterns, reads try .html before .htm, and removeOutdated keeps only the current version's
 * folder.
 */
package com.pririrex.minimed.fota.data.repository.eula

import android.content.Context

import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.utilities.ZipExtractor

import io.reactivex.Completable
import io.reactivex.Single

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.nio.file.NoSuchFileException

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Accesses the FS area where the EULA HTML content is stored in the following structure:
 *
 * root/files
 * │
 * └── EULA
 *     └── <version>
 *         ├── eula-<countryCode>
 *         │   └── <countryCode>
 *         │       └── <languageTag>.html
 *         └── acknowledgements
 *             └── <languageTag>
 *                 └── ack.html
 *
 * The files may also have the .htm extension.
 */
class InternalEulaRepository(
    context: Context
) : EulaRepository {

    private companion object {

        val logger: Logger = LoggerFactory.getLogger("InternalEulaRepository")

        /**
         * The patterns are filled by String.format. eulaFilePattern uses the country code twice,
         * which is why getEulaFile passes countryCode twice; with '/' as separator, version 3,
         * country US, tag en-US and html give EULA/3/eula-US/US/en-US.html.
         */
        val eulaDirPattern = "EULA${File.separator}%d"
        val eulaFilePattern = "$eulaDirPattern${File.separator}eula-%s${File.separator}%s${File.separator}%s.%s"
        val acknowledgementsDirPattern = "$eulaDirPattern${File.separator}acknowledgements"
        /**
         * Example: version 3, tag de-DE and htm give EULA/3/acknowledgements/de-DE/ack.htm.
         */
        val acknowledgementsFilePattern = "$acknowledgementsDirPattern${File.separator}%s${File.separator}ack.%s"

        /**
         * The order matters: the readers return the first file that exists, so .html wins when
         * both exist.
         */
        val htmlExtensions = listOf("html", "htm")
    }

    /**
     * Read once at construction; every path below resolves relative to it.
     */
    private val filesDir = context.filesDir

    override fun removeOutdated(currentVersion: Long): Completable {
        return Completable
            .fromAction {
                // Throws IOException if any entry could not be removed, and the Completable
                // delivers it as onError after logging.
                deleteOutdatedEula(currentVersion)
            }
            .doOnComplete {
                logOutdatedRemoved()
            }
            .doOnError { throwable ->
                logOutdatedRemovalError(throwable)
            }
    }

    override fun saveEula(bytesData: FileData, version: Long): Completable {
        return Completable
            .fromAction {
                // Extracts the whole archive into EULA/<version>, so the archive's own entries
                // must form the eula-<country>/<country>/<tag> layout for readEula to find them.
                // Unlike saveAcknowledgements, nothing is deleted first.
                unzipEula(bytesData, version)
            }
            .doOnComplete {
                logEulaUnzipped()
            }
            .doOnError { throwable ->
                logEulaUncompressError(throwable)
            }
    }

    override fun loadAcknowledgements(version: Long, languageTag: String): Single<String> {
        // A missing file reaches the subscriber as a NoSuchFileException error, after a warning is
        // logged.
        return Single.fromCallable { readAcknowledgements(version, languageTag) }
            .doOnSuccess { content -> logAcknowledgementsRetrieved(languageTag, content) }
            .doOnError { throwable -> logAcknowledgementsNotFound(languageTag, throwable) }
    }

    override fun loadEulaForCountry(version: Long, countryCode: String, languageTag: String): Single<String> {
        return Single.fromCallable { readEula(version, countryCode, languageTag) }
            .doOnSuccess { content -> logEulaRetrieved(languageTag, content) }
            .doOnError { throwable -> logEulaNotFound(languageTag, throwable) }
    }

    override fun saveAcknowledgements(bytesData: FileData, version: Long): Completable {
        return Completable
            .fromAction {
                unzipAcknowledgements(version, bytesData)
            }
            .doOnComplete {
                logAcknowledgementsUnzipped()
            }
            .doOnError { throwable ->
                logAcknowledgementsUncompressError(throwable)
            }
    }

    /**
     * Root of all versions; removeOutdated looks only at its direct children.
     */
    private fun getEulaDir() = File(filesDir, "EULA")

    private fun getEulaVersionDir(version: Long) = File(filesDir, String.format(eulaDirPattern, version))

    private fun getEulaFile(version: Long, countryCode: String, languageTag: String, extension: String): File =
        File(filesDir, String.format(eulaFilePattern, version, countryCode, countryCode, languageTag, extension))

    private fun getAcknowledgementsDir(version: Long) = File(filesDir, String.format(acknowledgementsDirPattern, version))

    private fun getAcknowledgementsFile(version: Long, languageTag: String, extension: String): File =
        File(filesDir, String.format(acknowledgementsFilePattern, version, languageTag, extension))

    private fun deleteOutdatedEula(currentVersion: Long) {
        // File equality compares path strings, so the version folder built from the pattern
        // matches the child that listFiles returns for it and is skipped.
        if (!removeFilesExcept(getEulaDir(), getEulaVersionDir(currentVersion))) {
            throw IOException("Cannot remove some outdated files in the EULA dir.")
        }
    }

    private fun unzipEula(bytesData: FileData, version: Long) {
        ZipExtractor.extract(ByteArrayInputStream(bytesData.data), getEulaVersionDir(version))
    }

    private fun readEula(version: Long, countryCode: String, languageTag: String): String {
        // Candidates are built lazily and the search stops at the first file that exists. Example:
        // if only en-US.htm is present, the .html candidate fails exists() and the .htm file is
        // read; if neither exists, NoSuchFileException is thrown.
        return htmlExtensions
            .asSequence()
            .map { extension ->
                getEulaFile(version, countryCode, languageTag, extension)
            }
            .firstOrNull { it.exists() }
            ?.readText()
            ?: throw NoSuchFileException("The EULA for version '$version', country '$countryCode' and language tag '$languageTag' doesn't exist in the EULA dir.")
    }

    private fun unzipAcknowledgements(version: Long, bytesData: FileData) {
        val acknowledgementsDir = getAcknowledgementsDir(version)
        // deleteRecursively also succeeds when the folder is absent, so a first save passes; a
        // partial deletion throws before anything is extracted.
        if (!acknowledgementsDir.deleteRecursively()) {
            throw IOException("Cannot delete the acknowledgements directory '${acknowledgementsDir.absolutePath}'.")
        }
        // Extracts into the version folder, not the acknowledgements folder, so the archive's
        // entries must carry the acknowledgements/<tag>/ prefix.
        ZipExtractor.extract(ByteArrayInputStream(bytesData.data), getEulaVersionDir(version))
    }

    private fun readAcknowledgements(version: Long, languageTag: String): String {
        return htmlExtensions
            .asSequence()
            .map { extension ->
                getAcknowledgementsFile(version, languageTag, extension)
            }
            .firstOrNull { it.exists() }
            ?.readText()
            ?: throw NoSuchFileException("The acknowledgements for version '$version' and language tag '$languageTag' doesn't exist in the EULA dir..")
    }

    // Removes files in the [dir] except the files specified in the [except] parameter,
    // returns true if all outdated files were removed.
    private fun removeFilesExcept(dir: File, vararg except: File): Boolean {
        // listFiles returns null when dir is missing or unreadable, and that counts as success
        // through ?: true. and() does not short-circuit, so every entry is still deleted after an
        // earlier failure, while any single failure makes the result false. An entry counts as
        // removed if deleteRecursively succeeded or the entry no longer exists.
        return dir
            .listFiles { it -> except.contains(it).not() }
            ?.fold(true) { last, current ->
                current
                    .deleteRecursively().or(current.exists().not())
                    .and(last)
            }
            ?: true
    }

    private fun logOutdatedRemoved() {
        logger.debug("Outdated EULA content removed successfully.")
    }

    private fun logOutdatedRemovalError(throwable: Throwable) {
        logger.error("Cannot remove outdated content in the EULA dir: ", throwable)
    }

    private fun logEulaUnzipped() {
        logger.debug("EULA zip file uncompressed successfully.")
    }

    private fun logEulaUncompressError(throwable: Throwable) {
        logger.error("Can't uncompress the EULA data: ", throwable)
    }

    private fun logEulaRetrieved(currentLanguageTag: String, result: String) {
        logger.debug("The EULA for the language tag '{}' retrieved from the EULA dir.", currentLanguageTag)
    }

    /**
     * Only the tag is logged; the exception, whose message names version and country, reaches just
     * the subscriber.
     */
    private fun logEulaNotFound(currentLanguageTag: String, exc: Throwable) {
        logger.warn("The EULA for the language tag '{}' not found in the EULA dir.", currentLanguageTag)
    }

    private fun logAcknowledgementsUnzipped() {
        logger.debug("Acknowledgements zip file uncompressed successfully.")
    }

    private fun logAcknowledgementsUncompressError(throwable: Throwable) {
        logger.error("Can't uncompress the acknowledgements data: ", throwable)
    }

    private fun logAcknowledgementsRetrieved(currentLanguageTag: String, result: String) {
        logger.debug("The acknowledgements for the language tag '{}' retrieved from the EULA dir.", currentLanguageTag)
    }

    private fun logAcknowledgementsNotFound(currentLanguageTag: String, exc: Throwable) {
        logger.warn("The acknowledgements for the language tag '{}' not found in the EULA dir.", currentLanguageTag)
    }
}
