/*
 * Supplies PumpUpdateGatewayUseCase instances to Dagger, wiring each one to seven other use cases:
 * IsDownloadingInProgressUseCase, IsUpdateCheckInProgressUseCase,
 * GetCheckForUpdateFlowTypeUseCase, IsFirmwareUpdateDownloadedValidUseCase,
 * IsCheckForUpdateCompletedUseCase, IsInstallUpdateCompletedUseCase and
 * CheckForUpdateRevisitingUseCase. Each is held as a Provider and resolved only inside get().
 * get() forwards all seven to the static create overload in constructor order.
 */
package com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway;

import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckInProgressUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateDownloadedValidUseCase;
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpUpdateGatewayFactory implements Factory<PumpUpdateGatewayUseCase> {
  private final Provider<IsDownloadingInProgressUseCase> downloader;

  private final Provider<IsUpdateCheckInProgressUseCase> updateCheck;

  private final Provider<GetCheckForUpdateFlowTypeUseCase> flowType;

  private final Provider<IsFirmwareUpdateDownloadedValidUseCase> downloadState;

  private final Provider<IsCheckForUpdateCompletedUseCase> homeCheck;

  private final Provider<IsInstallUpdateCompletedUseCase> homeGateway;

  private final Provider<CheckForUpdateRevisitingUseCase> updateStatus;

  /**
   * The constructor keeps the seven Providers unresolved, so building the factory does not build
   * any of the use cases it depends on.
   */
  public PumpUpdateGatewayFactory(Provider<IsDownloadingInProgressUseCase> downloader,
      Provider<IsUpdateCheckInProgressUseCase> updateCheck,
      Provider<GetCheckForUpdateFlowTypeUseCase> flowType,
      Provider<IsFirmwareUpdateDownloadedValidUseCase> downloadState,
      Provider<IsCheckForUpdateCompletedUseCase> homeCheck,
      Provider<IsInstallUpdateCompletedUseCase> homeGateway,
      Provider<CheckForUpdateRevisitingUseCase> updateStatus) {
    this.downloader = downloader;
    this.updateCheck = updateCheck;
    this.flowType = flowType;
    this.downloadState = downloadState;
    this.homeCheck = homeCheck;
    this.homeGateway = homeGateway;
    this.updateStatus = updateStatus;
  }

  /**
   * The positional order is downloader, updateCheck, flowType, downloadState, homeCheck,
   * homeGateway, updateStatus, and it matches the PumpUpdateGatewayUseCase constructor. Each
   * parameter is declared with a different type, so reordering these parameters also means
   * changing the constructor call.
   */
  public static PumpUpdateGatewayUseCase create(IsDownloadingInProgressUseCase downloader,
      IsUpdateCheckInProgressUseCase updateCheck, GetCheckForUpdateFlowTypeUseCase flowType,
      IsFirmwareUpdateDownloadedValidUseCase downloadState,
      IsCheckForUpdateCompletedUseCase homeCheck, IsInstallUpdateCompletedUseCase homeGateway,
      CheckForUpdateRevisitingUseCase updateStatus) {
    return new PumpUpdateGatewayUseCase(downloader, updateCheck, flowType, downloadState, homeCheck, homeGateway, updateStatus);
  }

  public static PumpUpdateGatewayFactory create(Provider<IsDownloadingInProgressUseCase> downloader,
      Provider<IsUpdateCheckInProgressUseCase> updateCheck,
      Provider<GetCheckForUpdateFlowTypeUseCase> flowType,
      Provider<IsFirmwareUpdateDownloadedValidUseCase> downloadState,
      Provider<IsCheckForUpdateCompletedUseCase> homeCheck,
      Provider<IsInstallUpdateCompletedUseCase> homeGateway,
      Provider<CheckForUpdateRevisitingUseCase> updateStatus) {
    return new PumpUpdateGatewayFactory(downloader, updateCheck, flowType, downloadState, homeCheck, homeGateway, updateStatus);
  }

  @Override
  public PumpUpdateGatewayUseCase get() {
    // Java evaluates these arguments left to right, so the Providers are resolved in field order,
    // each once per call. If any of them throws, the call stops before the use case is
    // constructed.
    return create(this.downloader.get(), this.updateCheck.get(), this.flowType.get(), this.downloadState.get(), this.homeCheck.get(), this.homeGateway.get(), this.updateStatus.get());
  }
}
