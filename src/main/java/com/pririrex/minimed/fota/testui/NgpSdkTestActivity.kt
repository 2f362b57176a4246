package com.pririrex.minimed.fota.testui

import android.app.Activity
import android.os.Bundle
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
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import javax.inject.Inject
import org.slf4j.Logger
import scp.Loader

/**
 * Activity that also serves as the Dagger Android injector host. Its lifecycle callbacks and
 * helpers are all external, so their behaviour lives in the scp native library.
 */
class NgpSdkTestActivity : Activity(), HasAndroidInjector {
  companion object {
    // Assigned by the native class initializer.
    private lateinit var logger: Logger

    /**
     * Order matters: System.loadLibrary must run before Loader.l and `$scp$COI`, because external
     * functions cannot bind until the library is loaded. A missing library throws
     * UnsatisfiedLinkError, and the class then fails to initialize.
     */
    init {
      System.loadLibrary("scp")
      Loader.l(-1456438859)
      `$scp$COI`()
    }

    @JvmStatic
    private external fun `$scp$B946d7736`(): Array<Any?>

    @JvmStatic
    private external fun `$scp$COI`()

    @JvmStatic
    private external fun `$scp$E946d7736`(instance: Any?, values: Any?)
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

  private lateinit var createdDisposables: CompositeDisposable

  private lateinit var startedDisposables: CompositeDisposable

  /**
   * Starts null, so code reading it must handle the absent case.
   */
  private var firmwareUpdateCommand: FirmwareUpdateCommand? = null

  /**
   * Kotlin runs initializers in textual order, so every property declared above already holds its
   * initial value here. For example, firmwareUpdateCommand is already null when the native call
   * receives this instance. The injected lateinit fields are still unset at this point.
   */
  init {
    // Instance state is prepared and assigned by native code.
    `$scp$E946d7736`(this, `$scp$B946d7736`())
  }

  override external fun androidInjector(): AndroidInjector<Any>

  override external fun onCreate(savedInstanceState: Bundle?)

  override external fun onDestroy()

  override external fun onStart()

  override external fun onStop()

  private external fun a(event: AssociationEvent)

  private external fun a(status: CommunicationStatus)

  private external fun a(state: ConnectionState)

  private external fun a(text: String)

  private external fun a(connectionInfo: Optional<ConnectionInfo>)

  private external fun a(enabled: Boolean)

  private external fun b(text: String)

  private external fun b(enabled: Boolean)

  private external fun c(enabled: Boolean)

  private external fun d(enabled: Boolean)

  private external fun e(enabled: Boolean)

  private external fun k()

  private external fun l()

  private external fun m()

  private external fun n()

  private external fun o()

  private external fun p()

  private external fun q()

  private external fun r()

  private external fun s()

  private external fun t()

  private external fun u()

  private external fun v()

  private external fun w()

  private external fun x()

  private external fun y()

  private external fun z()

  private external fun A()

  private external fun B()

  private external fun C()

  private external fun D(): Single<String>

  private external fun E()

  private external fun F()

  private external fun G()

  private external fun H()

  private external fun I()

  private external fun J()

  private external fun K()

  private external fun L()

  private external fun M()

  private external fun N()
}
