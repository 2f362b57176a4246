/*
 * Drives the pump connection, association, communication, secure session and firmware update calls
 * of the injected SDK interfaces from buttons, and shows their results in the bound views. Dagger
 * fills the fields in onCreate. Each click handler wraps an SDK Completable, Single or stream so
 * that it runs on the io scheduler and delivers its result on the main thread. Button operations
 * and the association observer go into createdDisposables, which is cleared on destroy or cancel.
 * The state observers and the mobile id go into startedDisposables, which lives from onStart to
 * onStop. The observers update three flags that decide which association buttons are enabled, and
 * every error resets them through showError.
 */
package com.pririrex.minimed.fota.testui

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.pririrex.minimed.fota.binding.NgpSdkTestBinding
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareEvent
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionType
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import scp.Loader

/**
 * Manual test screen for the NGP SDK: one button per pump connection, secure session and firmware
 * update procedure, and the pump state the SDK reports.
 */
internal class NgpSdkTestActivity : Activity(), HasAndroidInjector {
  companion object {
    // Assigned by the class initializer.
    private lateinit var logger: Logger

    /**
     * Order matters: System.loadLibrary must run before Loader.l and `$scp$COI`.
     */
    init {
      System.loadLibrary("scp")
      // Loader.l gets a fixed argument here; the logger assignment runs only after both earlier
      // calls return.
      Loader.l(-1456438859)
      `$scp$COI`()
    }

    /**
     * The initial values of the disposable holders, in declaration order.
     */
    @JvmStatic
    private fun `$scp$B946d7736`(): Array<Any?> = arrayOf(CompositeDisposable(), CompositeDisposable())

    /**
     * Called once, from the companion init; any logger use before this returns throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    private fun `$scp$COI`() {
      logger = LoggerFactory.getLogger("NgpSdkTestActivity")
    }

    /**
     * The casts are unchecked, so a wrong argument type throws ClassCastException. Index 0 and
     * index 1 follow the order of the array built by `$scp$B946d7736`.
     */
    @JvmStatic
    private fun `$scp$E946d7736`(instance: Any?, values: Any?) {
      val activity = instance as NgpSdkTestActivity
      val initial = values as Array<*>
      activity.createdDisposables = initial[0] as CompositeDisposable
      activity.startedDisposables = initial[1] as CompositeDisposable
    }
  }

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var connectionManager: PumpConnectionManager

  @Inject
  lateinit var secureSessionManager: SecureSessionApi

  @Inject
  lateinit var firmwareUpdateRepository: CheckEligibilityProcedure

  @Inject
  lateinit var firmwareUpdateManager: ObtainCommandProcedure

  @Inject
  lateinit var firmwareUpdateService: TransferPackageProcedure

  @Inject
  lateinit var firmwareUpdateStatus: ConfirmUpdateProcedure

  @Inject
  lateinit var firmwareUpdateSession: DiscardPackageProcedure

  @Inject
  lateinit var deviceIdProvider: DeviceIdSource

  private lateinit var binding: NgpSdkTestBinding

  /**
   * Operations started from the buttons; cleared when the screen is destroyed or the update is
   * cancelled.
   */
  private lateinit var createdDisposables: CompositeDisposable

  /**
   * Observers of the pump state, from onStart to onStop.
   */
  private lateinit var startedDisposables: CompositeDisposable

  /**
   * The last command obtained from Teneo; null until one is obtained.
   */
  private var firmwareUpdateCommand: FirmwareUpdateCommand? = null

  /**
   * Set true by the start button and false by a terminal association event or any error; while
   * true, enableAssociationButtons gets false.
   */
  private var associationRunning = false

  /**
   * Starts true, so before the first status arrives the suspend/resume button acts as suspend and
   * starting an association is allowed.
   */
  private var communicationStarted = true

  /**
   * Mirrors whether the last connection info was present; it starts false until the observer
   * reports.
   */
  private var pumpPaired = false

  /**
   * Runs at construction, before onCreate, so both disposable holders exist before any lifecycle
   * method or click handler adds to them.
   */
  init {
    `$scp$E946d7736`(this, `$scp$B946d7736`())
  }

  override fun androidInjector(): AndroidInjector<Any> = androidInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injects the fields before super.onCreate, so every SDK interface is set before the listeners
    // and observers below can use it.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = NgpSdkTestBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setClickListeners()
    // Enables every connection and firmware button and hides the progress bar; the observers
    // started in onStart later narrow this to the real SDK state.
    showInitialState()
  }

  override fun onDestroy() {
    // clear disposes the pending button operations and the association observer but keeps the
    // composite usable, unlike dispose.
    createdDisposables.clear()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    // Re-subscribed on every start; onStop clears these subscriptions, so repeated start/stop
    // cycles never stack duplicate observers.
    observeConnectionState()
    observeCommunicationStatus()
    observeConnectionInfo()
    showMobileId()
  }

  override fun onStop() {
    startedDisposables.clear()
    super.onStop()
  }

  private fun onAssociationEvent(event: AssociationEvent) {
    // A failure reason is appended in brackets: type FAILED with reason TIMEOUT shows "FAILED
    // (TIMEOUT)"; without a reason only the type is shown.
    binding.associationProgressValue.text =
      event.failureReason?.let { "${event.type} ($it)" } ?: event.type.toString()
    if (event.type.isTerminal) {
      associationRunning = false
      enableAssociationButtons(true)
    }
  }

  private fun onCommunicationStatus(status: CommunicationStatus) {
    binding.communicationStatusValue.text = status.toString()
    // Any status other than STARTED counts as not started, so the next suspend/resume click calls
    // startCommunication.
    communicationStarted = status == CommunicationStatus.STARTED
    enableAssociationButtons(!associationRunning)
  }

  private fun onConnectionState(state: ConnectionState) {
    binding.connectionStateValue.text = state.toString()
    // Both secure session buttons are enabled only while the state is CONNECTED and disabled for
    // every other state.
    enableSecureSessionButtons(state == ConnectionState.CONNECTED)
  }

  /**
   * Shows the firmware update status line.
   */
  private fun showStatus(text: String) {
    logger.debug("Firmware update: {}", text)
    binding.firmwareUpdateStatus.text = text
  }

  private fun onConnectionInfo(connectionInfo: Optional<ConnectionInfo>) {
    // An empty Optional shows "-" and clears pumpPaired; a present one shows, for example, "SN123
    // (AA:BB)".
    binding.pairedPumpInfoValue.text =
      connectionInfo.map { "${it.serialNumber} (${it.address})" }.orElse("-")
    pumpPaired = connectionInfo.isPresent
    enableAssociationButtons(!associationRunning)
  }

  /**
   * Association and communication buttons, each enabled in the SDK state its action needs (false
   * while an association runs): starting an association needs a started communication and no
   * paired pump (cancelling, the running association), discarding a paired pump, reconnecting a
   * paired pump on a started communication, suspending or resuming no running association.
   */
  private fun enableAssociationButtons(enabled: Boolean) {
    // && binds tighter than ||. With enabled false the button stays on so a running association
    // can be cancelled. With enabled true, started communication and pumpPaired true, it is off,
    // while discard and reconnect are on.
    binding.startCancelAssociationButton.isEnabled = !enabled || communicationStarted && !pumpPaired
    binding.discardAssociationButton.isEnabled = enabled && pumpPaired
    binding.reconnectPumpButton.isEnabled = enabled && pumpPaired && communicationStarted
    enableCommunicationButtons(enabled)
  }

  /**
   * Shows the secure session id.
   */
  private fun showSecureSessionId(text: String) {
    binding.secureSessionIdValue.text = text
  }

  /**
   * Buttons that need no running firmware operation.
   */
  private fun enableFirmwareButtons(enabled: Boolean) {
    // The cancel button is not in this set, so it stays enabled while a firmware operation runs.
    binding.checkUpdateEligibilityButton.isEnabled = enabled
    binding.obtainNextCommandButton.isEnabled = enabled
    binding.firmwareUpdateDownloadButton.isEnabled = enabled
    binding.firmwareUpdateConfirmButton.isEnabled = enabled
    binding.firmwareUpdateDiscardButton.isEnabled = enabled
  }

  /**
   * Secure session buttons.
   */
  private fun enableSecureSessionButtons(enabled: Boolean) {
    binding.openSecureSessionButton.isEnabled = enabled
    binding.closeSecureSessionButton.isEnabled = enabled
  }

  /**
   * Communication buttons.
   */
  private fun enableCommunicationButtons(enabled: Boolean) {
    binding.suspendResumeCommunicationButton.isEnabled = enabled
  }

  /**
   * Download progress, shown only while a package is transferred.
   */
  private fun showDownloadProgress(enabled: Boolean) {
    binding.downloadProgressBar.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  /** Reconnect pump: the SDK's disconnect() drops the link and connects again (RECOVER_COMMUNICATION). */
  private fun reconnectPump() {
    runCommand(connectionManager.disconnect(), "Reconnected")
  }

  /** Start or cancel the association; the SDK starts it when its events are observed (START_ASSOCIATION). */
  private fun startOrCancelAssociation() {
    // Cancelling leaves associationRunning true; only a terminal event or an error from the cancel
    // call clears it.
    if (associationRunning) {
      runCommand(connectionManager.cancelAssociation(), "Association cancelled")
    } else {
      // The flag is set and the buttons are disabled before subscribing, so a quick second click
      // reaches the cancel branch rather than subscribing twice.
      associationRunning = true
      enableAssociationButtons(false)
      showStatus("Association started")
      observeAssociation()
    }
  }

  /** Discard the association: the SDK's startAssociation() forgets the paired pump (DISCARD_ASSOCIATION). */
  private fun discardAssociation() {
    // Calls startAssociation on the connection manager; the status shows "Association discarded"
    // once it completes.
    runCommand(connectionManager.startAssociation(), "Association discarded")
  }

  /** Suspend or resume the communication. */
  private fun suspendOrResumeCommunication() {
    // The branch follows the flag from the communication observer; this method does not change the
    // flag itself.
    if (communicationStarted) {
      runCommand(connectionManager.stopCommunication(), "Communication suspended")
    } else {
      runCommand(connectionManager.startCommunication(), "Communication resumed")
    }
  }

  /** Open the FOTA secure session. */
  private fun openSecureSession() {
    // Because it uses runRequest, the firmware buttons are disabled until the session id is shown
    // or an error re-enables them.
    runRequest(secureSessionManager.openSession(SecureSessionType.FOTA).map { it.identifier }) { showSecureSessionId(it) }
  }

  /** Close the FOTA secure session. */
  private fun closeSecureSession() {
    runCommand(secureSessionManager.closeSession(SecureSessionType.FOTA), "Secure session closed")
    // The id is reset at once, before the close call has completed or failed.
    showSecureSessionId("-")
  }

  /** Check the update eligibility. */
  private fun checkUpdateEligibility() {
    onFirmwareOperationStarted()
    // When the eligibility check completes with no value, toSingle substitutes "No update
    // available" as the status.
    createdDisposables.add(
      firmwareUpdateRepository.checkUpdateEligibility()
        .map { "Eligible: ${it.currentPackageVersion} -> ${it.newPackageVersion}, prerequisites: ${it.needPrerequisites}" }
        .toSingle("No update available")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showStatus(it); onFirmwareOperationEnded() }, { showError(it) })
    )
  }

  /** Obtain the next command. */
  private fun obtainNextCommand() {
    runRequest(firmwareUpdateManager.obtainNextCommand()) {
      firmwareUpdateCommand = it
      showStatus("Next command: ${it.type}")
    }
  }

  /** Download the package of the last DOWNLOAD command. */
  private fun downloadPackage() {
    // A null command or a command without a URL both stop here, before any button state changes.
    val url = firmwareUpdateCommand?.downloadUrl
    if (url == null) {
      showStatus("Obtain a download command first")
      return
    }
    onFirmwareOperationStarted()
    showDownloadProgress(true)
    // Each progress event moves the bar, an error resets through showError, and completion calls
    // onPackageTransferred.
    createdDisposables.add(
      firmwareUpdateService.transferPackage(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showTransferProgress(it) }, { showError(it) }, { onPackageTransferred() })
    )
  }

  /** Confirm the update on the pump. */
  private fun confirmUpdate() {
    onFirmwareOperationStarted()
    // Each emitted result shows its type and status, with a null status shown as empty; the
    // firmware buttons return only on completion or error.
    createdDisposables.add(
      firmwareUpdateStatus.confirmUpdate()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showStatus("Confirmation: ${it.type} ${it.status ?: ""}") }, { showError(it) }, { onUpdateConfirmed() })
    )
  }

  private fun showTransferProgress(event: PumpFirmwareEvent) {
    // The multiplication comes first so integer division keeps the percentage: 512 of 2048 gives
    // 25, 1 of 3 gives 33. A zero total shows 0 rather than dividing by zero.
    binding.downloadProgressBar.progress =
      if (event.bytesTotal > 0) (event.bytesUploaded * 100 / event.bytesTotal).toInt() else 0
  }

  /** Discard the package on the pump. */
  private fun discardPackage() {
    runCommand(firmwareUpdateSession.discardPackage(), "Package discarded")
  }

  /** Cancel the running firmware update operation. */
  private fun cancelFirmwareUpdate() {
    // Clearing disposes every operation in createdDisposables, including pending pump commands and
    // the association observer, not only the firmware transfer.
    createdDisposables.clear()
    showDownloadProgress(false)
    onFirmwareOperationEnded()
    showStatus("Cancelled")
  }

  private fun observeConnectionState() {
    // An error from this stream goes to showError; after that the subscription is terminated, so
    // state updates stop until the next onStart.
    startedDisposables.add(connectionManager.observeConnectionState().observeOn(AndroidSchedulers.mainThread()).subscribe({ onConnectionState(it) }, { showError(it) }))
  }

  private fun observeAssociation() {
    // This observer goes into createdDisposables, so it survives onStop and ends only on destroy,
    // on cancel or when the stream terminates.
    createdDisposables.add(connectionManager.observeAssociation().observeOn(AndroidSchedulers.mainThread()).subscribe({ onAssociationEvent(it) }, { showError(it) }))
  }

  private fun observeCommunicationStatus() {
    startedDisposables.add(connectionManager.observeCommunicationStatus().observeOn(AndroidSchedulers.mainThread()).subscribe({ onCommunicationStatus(it) }, { showError(it) }))
  }

  private fun observeConnectionInfo() {
    startedDisposables.add(connectionManager.observeConnectionInfo().observeOn(AndroidSchedulers.mainThread()).subscribe({ onConnectionInfo(it) }, { showError(it) }))
  }

  /** Show the mobile id. */
  private fun showMobileId() {
    // The mobile id is fetched again on every start, with the lookup on the io scheduler.
    startedDisposables.add(
      getMobileId().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ binding.mobileIdValue.text = it }, { showError(it) })
    )
  }

  private fun setClickListeners() {
    with(binding) {
      reconnectPumpButton.setOnClickListener { reconnectPump() }
      startCancelAssociationButton.setOnClickListener { startOrCancelAssociation() }
      discardAssociationButton.setOnClickListener { discardAssociation() }
      suspendResumeCommunicationButton.setOnClickListener { suspendOrResumeCommunication() }
      openSecureSessionButton.setOnClickListener { openSecureSession() }
      closeSecureSessionButton.setOnClickListener { closeSecureSession() }
      checkUpdateEligibilityButton.setOnClickListener { checkUpdateEligibility() }
      obtainNextCommandButton.setOnClickListener { obtainNextCommand() }
      firmwareUpdateDownloadButton.setOnClickListener { downloadPackage() }
      firmwareUpdateConfirmButton.setOnClickListener { confirmUpdate() }
      firmwareUpdateDiscardButton.setOnClickListener { discardPackage() }
      cancelFirmwareUpdateButton.setOnClickListener { cancelFirmwareUpdate() }
    }
  }

  private fun showInitialState() {
    showDownloadProgress(false)
    resetViews()
  }

  /**
   * Delegates to the device id source; its errors reach showError through showMobileId.
   */
  private fun getMobileId(): Single<String> = deviceIdProvider.getDeviceId()

  /**
   * Runs a pump command and shows its outcome.
   */
  private fun runCommand(command: Completable, done: String) {
    // The status changes only when the command completes. Unlike runRequest, this path leaves the
    // firmware buttons as they are.
    createdDisposables.add(
      command.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ showStatus(done) }, { showError(it) })
    )
  }

  private fun <T> runRequest(request: Single<T>, onResult: (T) -> Unit) {
    // The firmware buttons are disabled before the request subscribes. They are enabled again only
    // after onResult runs, or by resetAfterError when the request fails.
    onFirmwareOperationStarted()
    createdDisposables.add(
      request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onResult(it); onFirmwareOperationEnded() }, { showError(it) })
    )
  }

  private fun showError(error: Throwable) {
    logger.warn("NGP SDK call failed", error)
    resetAfterError()
    // A null message falls back to the class name, for example "Error: TimeoutException".
    showStatus("Error: ${error.message ?: error.javaClass.simpleName}")
  }

  private fun resetAfterError() {
    // Any error, even one from an unrelated operation, ends the association flag, re-enables the
    // association buttons, hides the progress bar and re-enables the firmware buttons.
    associationRunning = false
    enableAssociationButtons(true)
    showDownloadProgress(false)
    onFirmwareOperationEnded()
  }

  /** A firmware operation started. */
  private fun onFirmwareOperationStarted() {
    enableFirmwareButtons(false)
  }

  /** The firmware operation ended. */
  private fun onFirmwareOperationEnded() {
    enableFirmwareButtons(true)
  }

  private fun enableConnectionButtons() {
    // Passing true enables the association buttons according to the current flags. Secure session
    // and communication buttons are enabled regardless of the connection state until the observers
    // report.
    enableAssociationButtons(true)
    enableSecureSessionButtons(true)
    enableCommunicationButtons(true)
  }

  /** Package transferred. */
  private fun onPackageTransferred() {
    showDownloadProgress(false)
    onFirmwareOperationEnded()
    showStatus("Package transferred")
  }

  /** Update confirmed. */
  private fun onUpdateConfirmed() {
    onFirmwareOperationEnded()
    showStatus("Update confirmation completed")
  }

  private fun resetViews() {
    enableConnectionButtons()
    // Runs once from onCreate through showInitialState, leaving every firmware button enabled and
    // the session id shown as "-".
    onFirmwareOperationEnded()
    showSecureSessionId("-")
  }
}
