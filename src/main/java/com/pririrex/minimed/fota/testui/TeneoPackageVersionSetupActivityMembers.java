/*
 * Static setters that fill the injected fields of TeneoPackageVersionSetupActivity by direct
 * assignment, one field per method, with no checks. Two of them store the package use cases under
 * fields whose names don't follow the types.
 */
package com.pririrex.minimed.fota.testui;

import com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase;
import com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.android.DispatchingAndroidInjector;

public final class TeneoPackageVersionSetupActivityMembers {
  public static void setAndroidInjector(
    TeneoPackageVersionSetupActivity activity,
    DispatchingAndroidInjector<Object> androidInjector) {
    activity.androidInjector = androidInjector;
  }

  /**
   * The AssignPackageToPumpUseCase is stored in fotaComponent.
   */
  public static void setVersionInfo(TeneoPackageVersionSetupActivity activity,
                                    AssignPackageToPumpUseCase
                                    useCase) {
    activity.fotaComponent = useCase;
  }

  /**
   * The GetAvailablePackagesUseCase is stored in updateRepository.
   */
  public static void setVersionReader(TeneoPackageVersionSetupActivity activity,
                                      GetAvailablePackagesUseCase
                                      useCase) {
    activity.updateRepository = useCase;
  }

  public static void setConnectionManager(
    TeneoPackageVersionSetupActivity activity,
    PumpConnectionManager connectionManager) {
    activity.connectionManager = connectionManager;
  }
}
