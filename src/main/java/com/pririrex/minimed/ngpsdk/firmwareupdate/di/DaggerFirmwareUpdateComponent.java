/*
 * Builds the firmware update object graph from eleven collaborators supplied by the caller, and
 * hands out its top-level services. The builder collects those collaborators, rejects nulls and
 * fails if any is missing. The constructor then runs initialize once, which creates every provider
 * field in dependency order and ends with the engine, control and observables. Providers wrapped
 * in DoubleCheck create their object on the first get and return that same object afterwards. So
 * repeated accessor calls on one component share instances, while two components built separately
 * share nothing. Four nested providers fetch BLE objects from BleApi each time they are asked.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.di;

import com.pririrex.minimed.common.clock.ElapsedClockFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.common.scheduler.RealTimeScheduler;
import com.pririrex.minimed.common.scheduler.RealTimeSchedulerFactory;
import com.pririrex.minimed.common.scheduler.RealTimeWorker;
import com.pririrex.minimed.common.scheduler.RealTimeWorkerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.ConnectivityStateSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareSessionFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateStarter;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ApiHandlerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.CheckForUpdateUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.CheckInstalledPackageUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.CheckTransferredPackageUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ChecksumFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.DeviceUpdateFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.DiscardStoredDataUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.DiscardTransferredPackageUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.DownloadRepositoryFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.FirmwareManagerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.FirmwareUpdateEngineImpl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.FirmwareUpdateLoggerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.GetFirmwareUpdateCommandUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.GetLastPackageTransferStatusUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.InvalidTokenRetryTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ObtainCommandAndHandleCancelUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ObtainCommandUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ProgressFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ProgressRepositoryFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ReleaseNotesFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.RequestPumpFirmwareUpdateConfirmationUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ResultHandlerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.ResumeFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.StatusReporterFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.StoreLastFirmwareUpdateCommandUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.StoreLastPackageTransferStatusUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.TimerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.TransferPackageUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.TransferTaskFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateCheckerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateControllerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateFlowFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateServiceFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateSessionFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UpdateStateFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UploadEventToTransferProgressTransformer;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UseCaseFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareCheckFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareDownloadFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareRepositoryFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareStatusFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateServiceFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateControlPoint;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateControlPointFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateExchange;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateExchangeFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApiFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApiImpl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApiImplFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateResponseHandlerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateResponseTransformerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateRetryLimitFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateStreamHandlerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateStreamWriterFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareUpdateFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.SimulatedFirmwareUpdatePump;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.SimulatedFirmwareUpdatePumpFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateControlPointCharacteristic;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateControlClientFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateRequestConverterProvider;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateResponseConverterProvider;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreaming;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateStreamingFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.SimulatedTeneoApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.SimulatedTeneoApiFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoApiSelector;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoHandlerFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoServiceFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;
import com.pririrex.minimed.teneo.api.CompletableFactory;
import com.pririrex.minimed.teneo.api.PackageUpdateClientFactory;
import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateServiceFactory;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateServiceImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that wires the firmware update SDK together.
 */
public final class DaggerFirmwareUpdateComponent implements FirmwareUpdateComponent {
  private final DaggerFirmwareUpdateComponent self = this;

  /**
   * Holds the same version source that initialize also wraps into firmwareRepositoryProvider; the
   * constructor assigns it before initialize runs.
   */
  private final FirmwareUpdateVersionSource firmwareUpdateApi;

  /**
   * Memoized FirmwareUpdateApi returned by getFirmwareUpdateApi, built from the package update
   * service provider and the pump API provider.
   */
  private Provider<FirmwareUpdateApi> firmwareApiProvider;
  /**
   * Wraps the caller's ConnectivityStateSource so it can be passed to the engine factory as a
   * Provider.
   */
  private Provider<ConnectivityStateSource> firmwareUpdateApiProvider;

  /**
   * Memoized ObtainCommandAndHandleCancelUseCase, shared by the update-check, transferred-package
   * check and installed-package check use cases.
   */
  private Provider<ObtainCommandAndHandleCancelUseCase> firmwareTransferProvider;

  private Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> firmwareUpdateUseCaseProvider;

  private Provider<CheckForUpdateUseCase> firmwareUpdateManagerProvider;

  private Provider<GetLastPackageTransferStatusUseCase> firmwareStateProvider;

  private Provider<StoreLastPackageTransferStatusUseCase> firmwareVersionProvider;

  private Provider<UploadEventToTransferProgressTransformer> transferProgressTransformerProvider;

  private Provider<ReactiveStore> commonRepositoryProvider;

  private Provider<GetFirmwareUpdateCommandUseCase> firmwareDownloadProvider;

  private Provider<InvalidTokenRetryTransformers> firmwareValidatorProvider;

  private Provider<RequestPumpFirmwareUpdateConfirmationUseCase> firmwareNotifierProvider;

  private Provider<CheckInstalledPackageUseCase> firmwareErrorProvider;

  /**
   * Memoized engine that combines seven use-case and source providers; control and observables
   * both draw on this one provider.
   */
  private Provider<FirmwareUpdateEngineImpl> firmwareUpdateServiceProvider;

  private Provider<DiscardStoredDataUseCase> firmwareSettingsProvider;

  private Provider<FirmwareUpdateControl> firmwareUpdateStatusProvider;

  private Provider<FirmwareUpdateObservables> firmwareUpdateObserverProvider;

  private Provider<ObtainCommandUseCase> firmwareUpdateProcessProvider;

  private Provider<StoreLastFirmwareUpdateCommandUseCase> firmwareStorageProvider;

  private Provider<FirmwareUpdateTransformers> firmwareUpdateConfigProvider;

  private Provider<FirmwareUpdateStarter> firmwareUpdateListenerProvider;

  private Provider<CheckTransferredPackageUseCase> firmwareProgressProvider;

  private Provider<ConfirmUpdateProcedure> firmwareDataProvider;

  private Provider<ObtainCommandProcedure> firmwareUpdateDataSourceProvider;

  private Provider<DiscardTransferredPackageUseCase> pumpDataSourceProvider;

  private Provider<DiscardPackageProcedure> pumpDataProvider;

  private Provider<CheckEligibilityProcedure> firmwareUpdateDataProvider;

  private Provider<FirmwareUpdateVersionSource> firmwareRepositoryProvider;

  private Provider<TransferPackageUseCase> firmwareInstallerProvider;

  private Provider<TransferPackageProcedure> transferPackageProvider;

  /**
   * Memoized pump API chosen from the module, the real implementation provider and the simulated
   * pump provider; most pump-facing procedures read from it.
   */
  private Provider<FirmwareUpdatePumpApi> pumpStateProvider;

  private Provider<FirmwareUpdatePumpApiImpl> pumpConnectionProvider;

  private Provider<FirmwareUpdateExchange> pumpSessionProvider;

  private Provider<FirmwareUpdateControlPointCharacteristic> firmwareFusProfileProvider;

  private Provider<GattClient> gattClientProvider;

  private Provider<GattObjectFactory> gattProvider;

  private Provider<Reader2> streamingProvider;

  private Provider<FirmwareUpdateControlPoint> pumpCommandProvider;

  /**
   * Retry limit from the module, not wrapped in DoubleCheck, so this component adds no caching; it
   * is passed to the pump API implementation.
   */
  private Provider<Integer> pumpIdProvider;

  private Provider<StreamReader> pumpProfileProvider;

  private Provider<FirmwareUpdateStreaming> firmwareFusClientProvider;

  private Provider<StreamWriter> exchangeStreamingProvider;

  private Provider<Writer> streamingChannelProvider;

  private Provider<MtuSizeProvider> exchangeStreamingCProvider;

  private Provider<StreamingStatus> exchangeStreamingDProvider;

  /**
   * Memoized package update service, built from the selector, the real client provider and the
   * simulated API provider.
   */
  private Provider<PackageUpdateService> firmwareSessionProvider;

  private Provider<PackageUpdateServiceImpl> teneoClientProvider;

  /**
   * Memoized simulation settings, so getSimulation, the simulated Teneo API and the simulated pump
   * all see one SimulationSettings instance per component.
   */
  private Provider<SimulationSettings> simulationProvider;

  private Provider<SimulatedTeneoApi> firmwareSimulationDataProvider;

  private Provider<ReactiveRetryPolicy> teneoApiProvider;

  /**
   * Real-time worker on its own elapsed clock; it feeds the scheduler below and is not memoized.
   */
  private Provider<RealTimeWorker> bleEventBusProvider;

  private Provider<RealTimeScheduler> bleEventProvider;

  /**
   * Simulated pump provider, not memoized; it is only ever read through the pump API factory.
   */
  private Provider<SimulatedFirmwareUpdatePump> pumpTimerProvider;

  /**
   * Private, so a component can only come from the builder, which has already checked that every
   * argument except the characteristic factory is non-null.
   */
  private DaggerFirmwareUpdateComponent(TeneoApiSelector teneoApiSelectorParam,
      PumpFirmwareUpdateFactory pumpApiModuleParam,
      FirmwareUpdateCharacteristicFactory firmwareUpdateClientModuleParam, UseCaseFactory pumpNetworkParam,
      BleApi bleApiParam, MtuSizeProvider exchangeStreamingCParam,
      StreamingStatus exchangeStreamingDParam,
      FirmwareUpdateVersionSource versionSourceParam,
      ReactiveStore repositoryParam,
      FirmwareUpdateStarter updateStarterParam,
      FirmwareUpdateTransformers transformersParam,
      ConnectivityStateSource connectivityStateSourceParam) {
    // Assigned before initialize, although initialize reads the parameter rather than this field.
    this.firmwareUpdateApi = versionSourceParam;
    // Every provider field is set inside this single call, so no accessor may run before the
    // constructor returns.
    initialize(teneoApiSelectorParam, pumpApiModuleParam, firmwareUpdateClientModuleParam, pumpNetworkParam, bleApiParam, exchangeStreamingCParam, exchangeStreamingDParam, versionSourceParam, repositoryParam, updateStarterParam, transformersParam, connectivityStateSourceParam);
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static Builder builder() {
    return new ComponentBuilderImpl();
  }

  /**
   * Assignment order matters because each factory call receives the current value of the provider
   * fields passed to it. Moving a line above the assignment of a field it uses would hand that
   * factory null. Fields wrapped in DoubleCheck create their object on the first get and reuse it.
   * The others get no caching from this component, so whether they build new objects depends on
   * their factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TeneoApiSelector teneoApiSelectorParam,
      final PumpFirmwareUpdateFactory pumpApiModuleParam,
      final FirmwareUpdateCharacteristicFactory firmwareUpdateClientModuleParam,
      final UseCaseFactory pumpNetworkParam, final BleApi bleApiParam,
      final MtuSizeProvider exchangeStreamingCParam, final StreamingStatus exchangeStreamingDParam,
      final FirmwareUpdateVersionSource versionSourceParam, final ReactiveStore repositoryParam,
      final FirmwareUpdateStarter updateStarterParam,
      final FirmwareUpdateTransformers transformersParam,
      final ConnectivityStateSource connectivityStateSourceParam) {

    // Memoized handler built from the caller's selector and the shared completable factory; the
    // real package update client below depends on it.
    this.teneoApiProvider = DoubleCheck.provider(TeneoHandlerFactory.create(teneoApiSelectorParam, CompletableFactory.getInstance()));
    // Real package update client, not memoized here, built from the client factory and the
    // memoized handler above.
    this.teneoClientProvider = PackageUpdateServiceFactory.create(PackageUpdateClientFactory.getInstance(), teneoApiProvider);
    // Memoized first, because both the simulated Teneo API and the simulated pump depend on the
    // same settings instance.
    this.simulationProvider = DoubleCheck.provider(SimulationFactory.getInstance());
    this.firmwareSimulationDataProvider = SimulatedTeneoApiFactory.create(simulationProvider);
    // Receives both the real client and the simulated API providers together with the selector,
    // and memoizes the resulting service.
    this.firmwareSessionProvider = DoubleCheck.provider(TeneoServiceFactory.create(teneoApiSelectorParam, teneoClientProvider, firmwareSimulationDataProvider));
    // Adapter that asks BleApi for its GATT client interface on every get.
    this.gattClientProvider = new GattClientChannelProvider(bleApiParam);
    // Adapter that asks BleApi for its GATT delegate on every get.
    this.gattProvider = new GattClientProvider(bleApiParam);
    // Memoized control-point characteristic wired with the GATT adapters and three converters:
    // void, firmware update request and firmware update response.
    this.firmwareFusProfileProvider = DoubleCheck.provider(FirmwareUpdateControlClientFactory.create(firmwareUpdateClientModuleParam, gattClientProvider, gattProvider, VoidConverterProvider.getInstance(), FirmwareUpdateRequestConverterProvider.getInstance(), FirmwareUpdateResponseConverterProvider.getInstance()));
    // Adapter that asks BleApi for its streaming client on every get.
    this.streamingProvider = new StreamingProvider(bleApiParam);
    // Memoized streaming characteristic using the void and byte-array converters; the stream
    // reader and the stream writer below both use this one instance.
    this.firmwareFusClientProvider = DoubleCheck.provider(FirmwareUpdateStreamingFactory.create(firmwareUpdateClientModuleParam, gattClientProvider, gattProvider, VoidConverterProvider.getInstance(), ByteArrayConverterProvider.getInstance()));
    // Memoized StreamReader built by the pump module from the BLE streaming client and the
    // streaming characteristic.
    this.pumpProfileProvider = DoubleCheck.provider(FirmwareUpdateStreamWriterFactory.create(pumpApiModuleParam, streamingProvider, firmwareFusClientProvider));
    // Adapter that asks BleApi for its streaming server on every get.
    this.streamingChannelProvider = new StreamingExchangeProvider(bleApiParam);
    // Memoized StreamWriter built by the pump module from the BLE streaming server and the same
    // streaming characteristic.
    this.exchangeStreamingProvider = DoubleCheck.provider(FirmwareUpdateStreamHandlerFactory.create(pumpApiModuleParam, streamingChannelProvider, firmwareFusClientProvider));
    // Wraps the caller's MTU size provider instance; every get returns that same object.
    this.exchangeStreamingCProvider = InstanceFactory.create(exchangeStreamingCParam);
    // Wraps the caller's streaming status instance in the same way.
    this.exchangeStreamingDProvider = InstanceFactory.create(exchangeStreamingDParam);
    // Worker and scheduler each get their own ElapsedClockFactory instance; neither is memoized.
    this.bleEventBusProvider = RealTimeWorkerFactory.create(ElapsedClockFactory.create());
    this.bleEventProvider = RealTimeSchedulerFactory.create(ElapsedClockFactory.create(), bleEventBusProvider);
    // Memoized exchange that joins the control-point characteristic, the stream reader and writer,
    // the MTU size, the streaming status, a clock, the response handler and the scheduler.
    this.pumpSessionProvider = DoubleCheck.provider(FirmwareUpdateExchangeFactory.create(pumpApiModuleParam, firmwareFusProfileProvider, pumpProfileProvider, exchangeStreamingProvider, exchangeStreamingCProvider, exchangeStreamingDProvider, ElapsedClockFactory.create(), FirmwareUpdateResponseHandlerFactory.getInstance(), bleEventProvider));
    // Memoized control point built from the control-point characteristic and the response
    // transformer.
    this.pumpCommandProvider = DoubleCheck.provider(FirmwareUpdateControlPointFactory.create(pumpApiModuleParam, firmwareFusProfileProvider, FirmwareUpdateResponseTransformerFactory.getInstance()));
    this.pumpIdProvider = FirmwareUpdateRetryLimitFactory.create(pumpApiModuleParam);
    // Memoized real pump API implementation combining the exchange, the control point, a clock and
    // the retry limit.
    this.pumpConnectionProvider = DoubleCheck.provider(FirmwareUpdatePumpApiImplFactory.create(pumpSessionProvider, pumpCommandProvider, ElapsedClockFactory.create(), pumpIdProvider));
    // Simulated pump, driven by its own clock and the shared simulation settings.
    this.pumpTimerProvider = SimulatedFirmwareUpdatePumpFactory.createFactory(ElapsedClockFactory.create(), simulationProvider);
    // The pump module receives both the real and the simulated pump providers, and the result is
    // memoized.
    this.pumpStateProvider = DoubleCheck.provider(FirmwareUpdatePumpApiFactory.create(pumpApiModuleParam, pumpConnectionProvider, pumpTimerProvider));
    // Top-level FirmwareUpdateApi, memoized, combining the package update service with the pump
    // API.
    this.firmwareApiProvider = DoubleCheck.provider(FirmwareSessionFactory.create(firmwareSessionProvider, pumpStateProvider));
    // Wraps the caller's version source so factories can take it as a Provider.
    this.firmwareRepositoryProvider = InstanceFactory.create(versionSourceParam);
    // Memoized CheckEligibilityProcedure built from the version source and the package update
    // service; getDownloadApi returns it.
    this.firmwareUpdateDataProvider = DoubleCheck.provider(FirmwareRepositoryFactory.create(firmwareRepositoryProvider, firmwareSessionProvider));
    // Memoized ObtainCommandProcedure, which also needs the pump API; getUpdateInfoStarter returns
    // it.
    this.firmwareUpdateDataSourceProvider = DoubleCheck.provider(FirmwareUpdateServiceFactory.create(firmwareRepositoryProvider, pumpStateProvider, firmwareSessionProvider));
    // Wraps the caller's ReactiveStore; the stored-command, transfer-status, progress and
    // stored-data use cases below all build on this one store.
    this.commonRepositoryProvider = InstanceFactory.create(repositoryParam);
    this.firmwareStorageProvider = DoubleCheck.provider(ProgressRepositoryFactory.create(commonRepositoryProvider));
    // Wraps the caller's FirmwareUpdateTransformers, which most use cases below receive.
    this.firmwareUpdateConfigProvider = InstanceFactory.create(transformersParam);
    // Retry transformers built from the version source; not memoized, and passed to three use
    // cases.
    this.firmwareValidatorProvider = ApiHandlerFactory.create(firmwareRepositoryProvider);
    // Memoized ObtainCommandUseCase built from the command procedure, the stored-command use case,
    // the transformers and the retry transformers.
    this.firmwareUpdateProcessProvider = DoubleCheck.provider(UpdateSessionFactory.create(firmwareUpdateDataSourceProvider, firmwareStorageProvider, firmwareUpdateConfigProvider, firmwareValidatorProvider));
    // Memoized DiscardPackageProcedure over the pump API; getVersionSource returns it.
    this.pumpDataProvider = DoubleCheck.provider(FirmwareCheckFactory.create(pumpStateProvider));
    this.pumpDataSourceProvider = DoubleCheck.provider(ChecksumFactory.create(pumpDataProvider, firmwareUpdateConfigProvider));
    // Combines command retrieval with discarding the transferred package, and is memoized because
    // three use cases share it.
    this.firmwareTransferProvider = DoubleCheck.provider(TransferTaskFactory.create(firmwareUpdateProcessProvider, pumpDataSourceProvider));
    this.firmwareUpdateListenerProvider = InstanceFactory.create(updateStarterParam);
    this.firmwareStateProvider = DoubleCheck.provider(ResumeFactory.create(commonRepositoryProvider));
    this.firmwareVersionProvider = DoubleCheck.provider(DownloadRepositoryFactory.create(commonRepositoryProvider));
    // Not memoized; built from reading the stored transfer status, discarding the transferred
    // package and storing the status. It is used by both the update check and the package
    // transfer.
    this.firmwareUpdateUseCaseProvider = UpdateCheckerFactory.create(firmwareStateProvider, pumpDataSourceProvider, firmwareVersionProvider);
    // Memoized CheckForUpdateUseCase combining eligibility, command retrieval, the logger, the
    // caller's starter, transformers, retry transformers, a clock and the discard use case.
    this.firmwareUpdateManagerProvider = DoubleCheck.provider(UpdateFlowFactory.create(firmwareUpdateDataProvider, firmwareTransferProvider, FirmwareUpdateLoggerFactory.getInstance(), firmwareUpdateListenerProvider, firmwareUpdateConfigProvider, firmwareValidatorProvider, ElapsedClockFactory.create(), firmwareUpdateUseCaseProvider));
    this.firmwareDownloadProvider = DoubleCheck.provider(ProgressFactory.create(commonRepositoryProvider));
    // Memoized TransferPackageProcedure over the version source, the pump API and the package
    // update service; getTransferApi returns it.
    this.transferPackageProvider = DoubleCheck.provider(FirmwareDownloadFactory.create(firmwareRepositoryProvider, pumpStateProvider, firmwareSessionProvider));
    this.transferProgressTransformerProvider = DoubleCheck.provider(TimerFactory.getInstance());
    // Memoized TransferPackageUseCase built from stored command and status use cases, the transfer
    // procedure, the progress transformer, transformers, retry transformers and the discard use
    // case.
    this.firmwareInstallerProvider = DoubleCheck.provider(UpdateControllerFactory.create(firmwareDownloadProvider, firmwareVersionProvider, transferPackageProvider, transferProgressTransformerProvider, firmwareUpdateConfigProvider, firmwareValidatorProvider, firmwareUpdateUseCaseProvider));
    this.firmwareProgressProvider = DoubleCheck.provider(StatusReporterFactory.create(firmwareTransferProvider, firmwareVersionProvider, ElapsedClockFactory.create()));
    // Memoized ConfirmUpdateProcedure over the pump API; getConfirmationApi returns it.
    this.firmwareDataProvider = DoubleCheck.provider(FirmwareStatusFactory.create(pumpStateProvider));
    // The caller's UseCaseFactory is passed directly, not as a Provider, together with the confirm
    // procedure and the transformers.
    this.firmwareNotifierProvider = DoubleCheck.provider(DeviceUpdateFactory.create(pumpNetworkParam, firmwareDataProvider, firmwareUpdateConfigProvider));
    this.firmwareErrorProvider = DoubleCheck.provider(ResultHandlerFactory.create(firmwareTransferProvider, ElapsedClockFactory.create()));
    this.firmwareSettingsProvider = DoubleCheck.provider(ReleaseNotesFactory.create(commonRepositoryProvider, firmwareRepositoryProvider));
    this.firmwareUpdateApiProvider = InstanceFactory.create(connectivityStateSourceParam);
    // The engine is created last because it needs all seven providers above; making it memoized
    // keeps one engine per component.
    this.firmwareUpdateServiceProvider = DoubleCheck.provider(FirmwareManagerFactory.create(firmwareUpdateManagerProvider, firmwareInstallerProvider, firmwareProgressProvider, firmwareNotifierProvider, firmwareErrorProvider, firmwareSettingsProvider, firmwareUpdateApiProvider));
    // Control and observables both take the caller's UseCaseFactory and the same memoized engine
    // provider.
    this.firmwareUpdateStatusProvider = DoubleCheck.provider(UpdateServiceFactory.create(pumpNetworkParam, firmwareUpdateServiceProvider));
    this.firmwareUpdateObserverProvider = DoubleCheck.provider(UpdateStateFactory.create(pumpNetworkParam, firmwareUpdateServiceProvider));
  }

  /**
   * Returns the memoized FirmwareUpdateApi; repeated calls on one component return the same
   * object.
   */
  @Override
  public FirmwareUpdateApi getFirmwareUpdateApi() {
    return firmwareApiProvider.get();
  }

  /**
   * Returns the memoized FirmwareUpdateControl; its first call also creates the engine if nothing
   * else has yet.
   */
  @Override
  public FirmwareUpdateControl getFirmwareUpdateControl() {
    return firmwareUpdateStatusProvider.get();
  }

  /**
   * Returns the memoized FirmwareUpdateObservables built over the same engine provider as the
   * control.
   */
  @Override
  public FirmwareUpdateObservables getFirmwareUpdateObservables() {
    return firmwareUpdateObserverProvider.get();
  }

  /**
   * Returns the memoized CheckEligibilityProcedure that the update check also uses.
   */
  @Override
  public CheckEligibilityProcedure getDownloadApi() {
    return firmwareUpdateDataProvider.get();
  }

  /**
   * Returns the memoized ObtainCommandProcedure that backs ObtainCommandUseCase.
   */
  @Override
  public ObtainCommandProcedure getUpdateInfoStarter() {
    return firmwareUpdateDataSourceProvider.get();
  }

  /**
   * Returns the memoized TransferPackageProcedure that the package transfer use case also uses.
   */
  @Override
  public TransferPackageProcedure getTransferApi() {
    return transferPackageProvider.get();
  }

  /**
   * Returns the memoized ConfirmUpdateProcedure that the confirmation use case also uses.
   */
  @Override
  public ConfirmUpdateProcedure getConfirmationApi() {
    return firmwareDataProvider.get();
  }

  /**
   * Returns the memoized DiscardPackageProcedure that the discard use case also uses.
   */
  @Override
  public DiscardPackageProcedure getVersionSource() {
    return pumpDataProvider.get();
  }

  /**
   * Returns the same SimulationSettings instance that the simulated Teneo API and the simulated
   * pump are built with.
   */
  @Override
  public SimulationSettings getSimulation() {
    return simulationProvider.get();
  }

  /**
   * Supplies the BLE streaming server as a Writer; nothing is cached here, so each get asks BleApi
   * again.
   */
  private static final class StreamingExchangeProvider implements Provider<Writer> {
    private final BleApi bleApi;

    StreamingExchangeProvider(BleApi bleApi) {
      this.bleApi = bleApi;
    }

    @Override
    public Writer get() {
      // A null from BleApi throws NullPointerException here instead of reaching the stream writer
      // factory.
      return Preconditions.checkNotNullFromComponent(bleApi.getStreamingServer());
    }
  }

  /**
   * Supplies the BLE streaming client as a Reader2, asking BleApi on each get.
   */
  private static final class StreamingProvider implements Provider<Reader2> {
    private final BleApi bleApi;

    StreamingProvider(BleApi bleApi) {
      this.bleApi = bleApi;
    }

    @Override
    public Reader2 get() {
      // Throws NullPointerException if BleApi returns no streaming client.
      return Preconditions.checkNotNullFromComponent(bleApi.getStreamingClient());
    }
  }

  /**
   * Supplies the GATT delegate as a GattObjectFactory to both characteristic factories.
   */
  private static final class GattClientProvider implements Provider<GattObjectFactory> {
    private final BleApi bleApi;

    GattClientProvider(BleApi bleApi) {
      this.bleApi = bleApi;
    }

    @Override
    public GattObjectFactory get() {
      // Throws NullPointerException if BleApi returns no GATT delegate.
      return Preconditions.checkNotNullFromComponent(bleApi.getGattDelegate());
    }
  }

  /**
   * Supplies the GATT client interface to both characteristic factories.
   */
  private static final class GattClientChannelProvider implements Provider<GattClient> {
    private final BleApi bleApi;

    GattClientChannelProvider(BleApi bleApi) {
      this.bleApi = bleApi;
    }

    @Override
    public GattClient get() {
      // Throws NullPointerException if BleApi returns no GATT client interface.
      return Preconditions.checkNotNullFromComponent(bleApi.getGattClientInterface());
    }
  }

  /**
   * Collects eleven required collaborators. Each setter throws NullPointerException on null and
   * returns this for chaining, and calling one twice keeps the last value. build can be called
   * more than once, and each call yields an independent component with its own memoized instances.
   */
  private static final class ComponentBuilderImpl implements Builder {
    private TeneoApiSelector teneoApiSelector;

    private PumpFirmwareUpdateFactory pumpApiModule;

    private BleApi bleApi;

    private UseCaseFactory pumpNetwork;

    private MtuSizeProvider exchangeStreamingC;

    private StreamingStatus exchangeStreamingD;

    private FirmwareUpdateVersionSource versionSource;

    private ReactiveStore repository2;

    private FirmwareUpdateStarter updateStarter;

    private ConnectivityStateSource connectivityStateSource;

    private FirmwareUpdateTransformers transformers;

    @Override
    public ComponentBuilderImpl setTeneoApiSelector(TeneoApiSelector teneoApiSelector) {
      // Rejects null at once, so a missing selector surfaces at the setter instead of inside
      // initialize.
      this.teneoApiSelector = Preconditions.checkNotNull(teneoApiSelector);
      return this;
    }

    @Override
    public ComponentBuilderImpl setPumpFirmwareUpdateFactory(PumpFirmwareUpdateFactory pumpApiModule) {
      this.pumpApiModule = Preconditions.checkNotNull(pumpApiModule);
      return this;
    }

    @Override
    public ComponentBuilderImpl setBleApi(BleApi bleApi) {
      this.bleApi = Preconditions.checkNotNull(bleApi);
      return this;
    }

    @Override
    public ComponentBuilderImpl setUseCaseFactory(UseCaseFactory pumpNetwork) {
      this.pumpNetwork = Preconditions.checkNotNull(pumpNetwork);
      return this;
    }

    @Override
    public ComponentBuilderImpl setMtuSizeProvider(MtuSizeProvider exchangeStreamingC) {
      this.exchangeStreamingC = Preconditions.checkNotNull(exchangeStreamingC);
      return this;
    }

    @Override
    public ComponentBuilderImpl setStreamingStatus(StreamingStatus exchangeStreamingD) {
      this.exchangeStreamingD = Preconditions.checkNotNull(exchangeStreamingD);
      return this;
    }

    @Override
    public ComponentBuilderImpl setFirmwareUpdateVersionSource(FirmwareUpdateVersionSource firmwareUpdateApi) {
      // Stored under versionSource.
      this.versionSource = Preconditions.checkNotNull(firmwareUpdateApi);
      // This value becomes both the component's version source field and the Provider used by the
      // eligibility, command, transfer, retry and stored-data factories.
      return this;
    }

    @Override
    public ComponentBuilderImpl setIdentityStore(ReactiveStore repository2) {
      // This store backs every stored-state use case that initialize creates.
      this.repository2 = Preconditions.checkNotNull(repository2);
      return this;
    }

    @Override
    public ComponentBuilderImpl setMetadataHandler(FirmwareUpdateStarter firmwareUpdateStatus) {
      // The starter is handed only to the update check use case.
      this.updateStarter = Preconditions.checkNotNull(firmwareUpdateStatus);
      return this;
    }

    @Override
    public ComponentBuilderImpl setConnectivityStateSource(ConnectivityStateSource connectivityStateSource) {
      // The connectivity source is handed only to the engine.
      this.connectivityStateSource = Preconditions.checkNotNull(connectivityStateSource);
      return this;
    }

    @Override
    public ComponentBuilderImpl setErrorHandler(FirmwareUpdateTransformers transformers) {
      // The transformers reach the command, discard, update check, transfer and confirmation use
      // cases.
      this.transformers = Preconditions.checkNotNull(transformers);
      return this;
    }

    @Override
    public FirmwareUpdateComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called;
      // checks run in this order, so the first missing one is the one reported.
      Preconditions.checkBuilderRequirement(bleApi, BleApi.class);
      Preconditions.checkBuilderRequirement(pumpApiModule, PumpFirmwareUpdateFactory.class);
      Preconditions.checkBuilderRequirement(teneoApiSelector, TeneoApiSelector.class);
      Preconditions.checkBuilderRequirement(pumpNetwork, UseCaseFactory.class);
      Preconditions.checkBuilderRequirement(exchangeStreamingC, MtuSizeProvider.class);
      Preconditions.checkBuilderRequirement(exchangeStreamingD, StreamingStatus.class);
      Preconditions.checkBuilderRequirement(versionSource, FirmwareUpdateVersionSource.class);
      Preconditions.checkBuilderRequirement(repository2, ReactiveStore.class);
      Preconditions.checkBuilderRequirement(updateStarter, FirmwareUpdateStarter.class);
      Preconditions.checkBuilderRequirement(transformers, FirmwareUpdateTransformers.class);
      Preconditions.checkBuilderRequirement(connectivityStateSource, ConnectivityStateSource.class);
      // The characteristic factory is not set through the builder; each build creates a new one
      // and passes it to both characteristic factories.
      return new DaggerFirmwareUpdateComponent(teneoApiSelector, pumpApiModule, new FirmwareUpdateCharacteristicFactory(), pumpNetwork, bleApi, exchangeStreamingC, exchangeStreamingD, versionSource, repository2, updateStarter, transformers, connectivityStateSource);
    }
  }
}
