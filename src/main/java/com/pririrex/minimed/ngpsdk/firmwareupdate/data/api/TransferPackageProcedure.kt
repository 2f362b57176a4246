/*
 * Moves a firmware package from Teneo to the pump as one reactive stream. transferPackage takes
 * the String from getCurrentPackageVersion as the device token, downloadPackage fetches the
 * package bytes for the given URL from Teneo, and uploadPackage hands them to the pump API's
 * download call, whose PumpFirmwareEvent items are relayed to the subscriber. After the upload
 * Flowable completes, initializeVersions runs and the stream completes. Download and upload
 * failures of type ExchangeException or TeneoException are wrapped in FirmwareUpdateException with
 * a message specific to each step.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

import com.pririrex.minimed.connect.ble.BleFormatter
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareEvent
import com.pririrex.minimed.teneo.api.TeneoException
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription
import org.slf4j.LoggerFactory

/**
 * Transfers the package between Teneo and pump.
 *
 * @param firmwareUpdatePumpApi to upload package to the pump.
 * @param firmwareUpdateTeneoApi to download package from Teneo.
 * @param fotaSecureSessionProvider to acquire and release the secure session.
 */
internal class TransferPackageProcedure(
    private val fotaSecureSessionProvider: FirmwareUpdateVersionSource,
    private val firmwareUpdatePumpApi: FirmwareUpdatePumpApi,
    private val firmwareUpdateTeneoApi: PackageUpdateService,
) {

    companion object {
        private val LOG = LoggerFactory.getLogger(TransferPackageProcedure::class.java.simpleName)

        private fun logTransferring(s: String) {
            LOG.debug("Transferring package from Teneo to pump...")
        }

        private fun logAcquired(s: String) {
            LOG.debug("Acquired secure session.")
        }

        private fun logAcquireFailure(e1: Throwable) {
            LOG.warn("Failed to acquire a secure session: ${e1.message}")
        }

        private fun logReleased() {
            LOG.debug("Released secure session.")
        }

        private fun logReleaseFailure(e1: Throwable) {
            LOG.warn("Failed to release a secure session: ${e1.message}")
        }

        private fun logDownloading(downloadUrl: String, b1: Disposable) {
            LOG.debug("Downloading package from Teneo, URL=$downloadUrl...")
        }

        private fun logDownloaded(bs: ByteArray) {
            LOG.info("Downloaded package from Teneo, size=${bs.size}bytes.")
        }

        private fun logDownloadFailure(e1: Throwable) {
            LOG.warn("Failed to download the package from Teneo: ${e1.message}")
        }

        private fun logUploaded() {
            LOG.debug("Uploaded package to pump.")
        }

        private fun logUploading(packageData: ByteArray, d1: Subscription) {
            LOG.debug("Uploading package to pump: {}.", BleFormatter.describeBytes(packageData, 0))
        }

        private fun logUploadFailure(e1: Throwable) {
            LOG.warn("Failed to upload the package to pump: ${e1.message}")
        }
    }

    /**
     * To transfer a package performs following steps:
     * 1. Acquires a secure session to get the device token.
     * 2. Downloads binary package from Teneo (via package URL).
     * 3. Uploads binary package to the pump.
     * 4. Releases secure session.
     * 5. Transport errors are wrapped in [FirmwareUpdateException].
     */
    fun transferPackage(packageUrl: String): Flowable<PumpFirmwareEvent> =
        acquireSecureSession()
            .doOnSuccess { logTransferring(it) }
            .flatMapPublisher { deviceToken -> startTransfer(packageUrl, deviceToken) }


    /**
     * The steps run strictly in order: no upload starts until the download Single succeeds, and
     * concatWith subscribes to releaseSecureSession only after the upload Flowable completes. The
     * release Completable adds no items, so subscribers see only pump events followed by
     * completion, or an error if the release fails.
     */
    private fun startTransfer(
        packageUrl: String,
        deviceToken: String
    ): Flowable<PumpFirmwareEvent> {
        return downloadPackage(deviceToken, packageUrl)
            .flatMapPublisher(::uploadToPump)
            .concatWith(releaseSecureSession())
    }

    /**
     * The whole package is held in memory as one byte array before anything is sent to the pump,
     * and doOnError logs the raw error before handleDownloadError wraps it.
     */
    private fun downloadPackage(deviceToken: String, downloadUrl: String): Single<ByteArray> {
        return firmwareUpdateTeneoApi.downloadPackage(deviceToken, downloadUrl)
            .doOnSubscribe { b1 -> logDownloading(downloadUrl, b1) }
            .doOnSuccess { bs -> logDownloaded(bs) }
            .doOnError { e1 -> logDownloadFailure(e1) }
            .onErrorResumeNext { e: Throwable -> handleDownloadError(e) }
    }

    /**
     * Only delegates to uploadPackage, serving as the function reference passed to
     * flatMapPublisher.
     */
    private fun uploadToPump(packageBytes: ByteArray): Flowable<PumpFirmwareEvent> {
        return uploadPackage(packageBytes)
    }

    /**
     * The bytes go out through the pump API's download method; doOnComplete logs only when the
     * pump stream ends without error, and errors are logged before handleUploadError wraps them.
     */
    private fun uploadPackage(packageData: ByteArray): Flowable<PumpFirmwareEvent> {
        return firmwareUpdatePumpApi.download(packageData)
            .doOnSubscribe { d1 -> logUploading(packageData, d1) }
            .doOnComplete { logUploaded() }
            .doOnError { e1 -> logUploadFailure(e1) }
            .onErrorResumeNext { e: Throwable -> handleUploadError(e) }
    }


    //region Error handling & Session management
    private fun acquireSecureSession() =
        fotaSecureSessionProvider.getCurrentPackageVersion()
            .doOnSuccess { s -> logAcquired(s) }
            .doOnError { e1 -> logAcquireFailure(e1) }

    /**
     * Being a Completable, the release can be appended to the event stream with concatWith without
     * emitting any item.
     */
    private fun releaseSecureSession() =
        fotaSecureSessionProvider.initializeVersions()
            .doOnComplete { logReleased() }
            .doOnError { e1 -> logReleaseFailure(e1) }

    /**
     * For example, a TeneoException during download becomes a FirmwareUpdateException with the
     * message "Failed to download the package from Teneo" and the original error as its cause; any
     * other error passes unchanged.
     */
    private fun handleDownloadError(error: Throwable): Single<ByteArray> {
        return if (error.isTransportError())
            Single.error(FirmwareUpdateException("Failed to download the package from Teneo", error))
        else Single.error(error)
    }

    /**
     * The same rule applies to the upload, returned as a Flowable to fit onErrorResumeNext on the
     * event stream: an ExchangeException from the pump becomes a FirmwareUpdateException with the
     * message "Failed to upload the package to pump".
     */
    private fun handleUploadError(error: Throwable): Flowable<PumpFirmwareEvent> {
        return if (error.isTransportError())
            Flowable.error(FirmwareUpdateException("Failed to upload the package to pump", error))
        else Flowable.error(error)
    }

    /**
     * Matches these two exception types and their subclasses.
     */
    private fun Throwable.isTransportError() = this is ExchangeException || this is TeneoException
    //endregion

}
