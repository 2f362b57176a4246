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
      Loader.l(-1456438859)
      `$scp$COI`()
    }

    /**
     * The initial values of the disposable holders, in declaration order.
     */
    @JvmStatic
    private fun `$scp$B946d7736`(): Array<Any?> = arrayOf(CompositeDisposable(), CompositeDisposable())

    @JvmStatic
    private fun `$scp$COI`() {
      logger = LoggerFactory.getLogger("NgpSdkTestActivity")
    }

    @JvmStatic
    private fun `$scp$E946d7736`(instance: Any?, values: Any?) {
      val activity = instance as NgpSdkTestActivity
      val initial = values as Array<*>
      activity.createdDisposables = initial[0] as CompositeDisposable
      activity.startedDisposables = initial[1] as CompositeDisposable
    }
  }

  /**
   * Injected fields are lateinit. Reading any of them before injection throws
   * UninitializedPropertyAccessException.
   */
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

  private lateinit var fotaPreferences: NgpSdkTestBinding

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

  private var associationRunning = false

  private var communicationStarted = true

  private var pumpPaired = false

  init {
    `$scp$E946d7736`(this, `$scp$B946d7736`())
  }

  override fun androidInjector(): AndroidInjector<Any> = androidInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    fotaPreferences = NgpSdkTestBinding.inflate(layoutInflater)
    setContentView(fotaPreferences.root)
    B()
    C()
  }

  override fun onDestroy() {
    createdDisposables.clear()
    super.onDestroy()
  }

  override fun onStart() {
    super.onStart()
    w()
    y()
    z()
    A()
  }

  override fun onStop() {
    startedDisposables.clear()
    super.onStop()
  }

  private fun a(event: AssociationEvent) {
    fotaPreferences.associationProgressValue.text =
      event.failureReason?.let { "${event.type} ($it)" } ?: event.type.toString()
    if (event.type.isTerminal) {
      associationRunning = false
      a(true)
    }
  }

  private fun a(status: CommunicationStatus) {
    fotaPreferences.communicationStatusValue.text = status.toString()
    communicationStarted = status == CommunicationStatus.STARTED
    a(!associationRunning)
  }

  private fun a(state: ConnectionState) {
    fotaPreferences.connectionStateValue.text = state.toString()
    c(state == ConnectionState.CONNECTED)
  }

  /**
   * Shows the firmware update status line.
   */
  private fun a(text: String) {
    logger.debug("Firmware update: {}", text)
    fotaPreferences.firmwareUpdateStatus.text = text
  }

  private fun a(connectionInfo: Optional<ConnectionInfo>) {
    fotaPreferences.pairedPumpInfoValue.text =
      connectionInfo.map { "${it.serialNumber} (${it.address})" }.orElse("-")
    pumpPaired = connectionInfo.isPresent
    a(!associationRunning)
  }

  /**
   * Association and communication buttons, each enabled in the SDK state its action needs (false
   * while an association runs): starting an association needs a started communication and no
   * paired pump (cancelling, the running association), discarding a paired pump, reconnecting a
   * paired pump on a started communication, suspending or resuming no running association.
   */
  private fun a(enabled: Boolean) {
    fotaPreferences.startCancelAssociationButton.isEnabled = !enabled || communicationStarted && !pumpPaired
    fotaPreferences.discardAssociationButton.isEnabled = enabled && pumpPaired
    fotaPreferences.reconnectPumpButton.isEnabled = enabled && pumpPaired && communicationStarted
    d(enabled)
  }

  /**
   * Shows the secure session id.
   */
  private fun b(text: String) {
    fotaPreferences.secureSessionIdValue.text = text
  }

  /**
   * Buttons that need no running firmware operation.
   */
  private fun b(enabled: Boolean) {
    fotaPreferences.checkUpdateEligibilityButton.isEnabled = enabled
    fotaPreferences.obtainNextCommandButton.isEnabled = enabled
    fotaPreferences.firmwareUpdateDownloadButton.isEnabled = enabled
    fotaPreferences.firmwareUpdateConfirmButton.isEnabled = enabled
    fotaPreferences.firmwareUpdateDiscardButton.isEnabled = enabled
  }

  /**
   * Secure session buttons.
   */
  private fun c(enabled: Boolean) {
    fotaPreferences.openSecureSessionButton.isEnabled = enabled
    fotaPreferences.closeSecureSessionButton.isEnabled = enabled
  }

  /**
   * Communication buttons.
   */
  private fun d(enabled: Boolean) {
    fotaPreferences.suspendResumeCommunicationButton.isEnabled = enabled
  }

  /**
   * Download progress, shown only while a package is transferred.
   */
  private fun e(enabled: Boolean) {
    fotaPreferences.downloadProgressBar.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  /** Reconnect pump: the SDK's disconnect() drops the link and connects again (RECOVER_COMMUNICATION). */
  private fun k() {
    E(connectionManager.disconnect(), "Reconnected")
  }

  /** Start or cancel the association; the SDK starts it when its events are observed (START_ASSOCIATION). */
  private fun l() {
    if (associationRunning) {
      E(connectionManager.cancelAssociation(), "Association cancelled")
    } else {
      associationRunning = true
      a(false)
      a("Association started")
      x()
    }
  }

  /** Discard the association: the SDK's startAssociation() forgets the paired pump (DISCARD_ASSOCIATION). */
  private fun m() {
    E(connectionManager.startAssociation(), "Association discarded")
  }

  /** Suspend or resume the communication. */
  private fun n() {
    if (communicationStarted) {
      E(connectionManager.stopCommunication(), "Communication suspended")
    } else {
      E(connectionManager.startCommunication(), "Communication resumed")
    }
  }

  /** Open the FOTA secure session. */
  private fun o() {
    F(secureSessionManager.openSession(SecureSessionType.FOTA).map { it.identifier }) { b(it) }
  }

  /** Close the FOTA secure session. */
  private fun p() {
    E(secureSessionManager.closeSession(SecureSessionType.FOTA), "Secure session closed")
    b("-")
  }

  /** Check the update eligibility. */
  private fun q() {
    I()
    createdDisposables.add(
      firmwareUpdateRepository.checkUpdateEligibility()
        .map { "Eligible: ${it.currentPackageVersion} -> ${it.newPackageVersion}, prerequisites: ${it.needPrerequisites}" }
        .toSingle("No update available")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ a(it); J() }, { G(it) })
    )
  }

  /** Obtain the next command. */
  private fun r() {
    F(firmwareUpdateManager.obtainNextCommand()) {
      firmwareUpdateCommand = it
      a("Next command: ${it.type}")
    }
  }

  /** Download the package of the last DOWNLOAD command. */
  private fun s() {
    val url = firmwareUpdateCommand?.downloadUrl
    if (url == null) {
      a("Obtain a download command first")
      return
    }
    I()
    e(true)
    createdDisposables.add(
      firmwareUpdateService.transferPackage(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ t(it) }, { G(it) }, { L() })
    )
  }

  /** Confirm the update on the pump. */
  private fun t() {
    I()
    createdDisposables.add(
      firmwareUpdateStatus.confirmUpdate()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ a("Confirmation: ${it.type} ${it.status ?: ""}") }, { G(it) }, { M() })
    )
  }

  private fun t(event: PumpFirmwareEvent) {
    fotaPreferences.downloadProgressBar.progress =
      if (event.bytesTotal > 0) (event.bytesUploaded * 100 / event.bytesTotal).toInt() else 0
  }

  /** Discard the package on the pump. */
  private fun u() {
    E(firmwareUpdateSession.discardPackage(), "Package discarded")
  }

  /** Cancel the running firmware update operation. */
  private fun v() {
    createdDisposables.clear()
    e(false)
    J()
    a("Cancelled")
  }

  private fun w() {
    startedDisposables.add(connectionManager.observeConnectionState().observeOn(AndroidSchedulers.mainThread()).subscribe({ a(it) }, { G(it) }))
  }

  private fun x() {
    createdDisposables.add(connectionManager.observeAssociation().observeOn(AndroidSchedulers.mainThread()).subscribe({ a(it) }, { G(it) }))
  }

  private fun y() {
    startedDisposables.add(connectionManager.observeCommunicationStatus().observeOn(AndroidSchedulers.mainThread()).subscribe({ a(it) }, { G(it) }))
  }

  private fun z() {
    startedDisposables.add(connectionManager.observeConnectionInfo().observeOn(AndroidSchedulers.mainThread()).subscribe({ a(it) }, { G(it) }))
  }

  /** Show the mobile id. */
  private fun A() {
    startedDisposables.add(
      D().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ fotaPreferences.mobileIdValue.text = it }, { G(it) })
    )
  }

  private fun B() {
    with(fotaPreferences) {
      reconnectPumpButton.setOnClickListener { k() }
      startCancelAssociationButton.setOnClickListener { l() }
      discardAssociationButton.setOnClickListener { m() }
      suspendResumeCommunicationButton.setOnClickListener { n() }
      openSecureSessionButton.setOnClickListener { o() }
      closeSecureSessionButton.setOnClickListener { p() }
      checkUpdateEligibilityButton.setOnClickListener { q() }
      obtainNextCommandButton.setOnClickListener { r() }
      firmwareUpdateDownloadButton.setOnClickListener { s() }
      firmwareUpdateConfirmButton.setOnClickListener { t() }
      firmwareUpdateDiscardButton.setOnClickListener { u() }
      cancelFirmwareUpdateButton.setOnClickListener { v() }
    }
  }

  private fun C() {
    e(false)
    N()
  }

  private fun D(): Single<String> = deviceIdProvider.getDeviceId()

  /**
   * Runs a pump command and shows its outcome.
   */
  private fun E(command: Completable, done: String) {
    createdDisposables.add(
      command.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ a(done) }, { G(it) })
    )
  }

  private fun <T> F(request: Single<T>, onResult: (T) -> Unit) {
    I()
    createdDisposables.add(
      request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onResult(it); J() }, { G(it) })
    )
  }

  private fun G(error: Throwable) {
    logger.warn("NGP SDK call failed", error)
    H()
    a("Error: ${error.message ?: error.javaClass.simpleName}")
  }

  private fun H() {
    associationRunning = false
    a(true)
    e(false)
    J()
  }

  /** A firmware operation started. */
  private fun I() {
    b(false)
  }

  /** The firmware operation ended. */
  private fun J() {
    b(true)
  }

  private fun K() {
    a(true)
    c(true)
    d(true)
  }

  /** Package transferred. */
  private fun L() {
    e(false)
    J()
    a("Package transferred")
  }

  /** Update confirmed. */
  private fun M() {
    J()
    a("Update confirmation completed")
  }

  private fun N() {
    K()
    J()
    b("-")
  }
}
