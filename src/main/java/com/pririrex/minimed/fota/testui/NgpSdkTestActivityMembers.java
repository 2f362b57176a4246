/*
 * Writes each dependency of NgpSdkTestActivity straight into one of the activity's fields, with
 * one static method per field. Each method is a single assignment with no checks, so a null
 * argument leaves that field null and a second call replaces the earlier value. Five setters take
 * firmware-update procedure types whose method and field names don't follow the type, so match
 * them by parameter type and target field.
 */
package com.pririrex.minimed.fota.testui;

import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi;

import dagger.android.DispatchingAndroidInjector;

public final class NgpSdkTestActivityMembers {
  public static void setDeviceId(NgpSdkTestActivity activity, DeviceIdSource deviceIdProvider) {
    activity.deviceIdProvider = deviceIdProvider;
  }

  public static void setConnectionManager(NgpSdkTestActivity activity,
                                          PumpConnectionManager connectionManager) {
    activity.connectionManager = connectionManager;
  }

  /**
   * The eligibility-check procedure is stored in firmwareUpdateRepository.
   */
  public static void setFirmwareUpdateStore(NgpSdkTestActivity activity,
                                            CheckEligibilityProcedure
                                            procedure) {
    activity.firmwareUpdateRepository = procedure;
  }

  /**
   * The confirm-update procedure is stored in firmwareUpdateStatus.
   */
  public static void setFirmwareUpdateStatus(NgpSdkTestActivity activity,
                                             ConfirmUpdateProcedure
                                             procedure) {
    activity.firmwareUpdateStatus = procedure;
  }

  /**
   * The discard-package procedure is stored in firmwareUpdateSession, a field that
   * setFirmwareUpdateSession does not touch.
   */
  public static void setFirmwareUpdateClient(NgpSdkTestActivity activity,
                                             DiscardPackageProcedure
                                             procedure) {
    activity.firmwareUpdateSession = procedure;
  }

  /**
   * Fills firmwareUpdateManager with the obtain-command procedure; firmwareUpdateSession is set by
   * setFirmwareUpdateClient instead.
   */
  public static void setFirmwareUpdateSession(NgpSdkTestActivity activity,
                                              ObtainCommandProcedure
                                              procedure) {
    activity.firmwareUpdateManager = procedure;
  }

  /**
   * The transfer-package procedure is stored in firmwareUpdateService.
   */
  public static void setFirmwareUpdateConfig(NgpSdkTestActivity activity,
                                             TransferPackageProcedure
                                             procedure) {
    activity.firmwareUpdateService = procedure;
  }

  public static void setSecureSession(NgpSdkTestActivity activity,
                                      SecureSessionApi secureSessionManager) {
    activity.secureSessionManager = secureSessionManager;
  }

  public static void setAndroidInjector(NgpSdkTestActivity activity,
                                        DispatchingAndroidInjector<Object>
                                        androidInjector) {
    activity.androidInjector = androidInjector;
  }
}
