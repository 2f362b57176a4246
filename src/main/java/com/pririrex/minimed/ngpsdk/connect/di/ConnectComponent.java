package com.pririrex.minimed.ngpsdk.connect.di;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.pririrex.minimed.common.bytes.ByteArraysFactory;
import com.pririrex.minimed.common.clock.ElapsedClockFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothStateMonitor;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattConnector;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.connect.common.time.ClockFactory;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdAdapter;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdProvider;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdProviderFactory;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSourceFactory;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.DeviceInfoReader;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.DeviceInfoReaderFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.FirmwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.HardwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ManufacturerNameCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ModelNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.PnpIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SerialNumberCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SoftwareRevisionCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SystemIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.PnpIdConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.SystemIdConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic2.DeviceInfoCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.FirmwareRevisionCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.HardwareRevisionCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.ManufacturerNameCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.ModelNumberCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.PnpIdCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.SerialNumberCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.SoftwareRevisionCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.module.SystemIdCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.adapter.PublicKeyExchangeAdapter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.adapter.PublicKeyExchangeAdapterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.PublicKeyExchangeImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.PublicKeyExchangeImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlPoint;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlResponseFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.characteristic.SecureControlCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.ExchangeIdConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.PublicKeyConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol.SecureControlCharacteristicFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol.SecureControlFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol.SecureControlPointFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManager;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManagerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.ConnectionModeUnpackerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosRequestPackerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosResponseUnpackerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.factory.NosPortExchangeFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.factory.NosPortFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port.NosPort;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.PumpTimeAdapter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.PumpTimeAdapterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.DateTimeConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverterFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.currenttime.CurrentTimeExchangeFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.currenttime.TimeServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionApiImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionHandleFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionHandleImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.SimulatedPumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.SimulatedPumpConnectionApiFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di.ConnectionInfoSourceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di.PersistentContextFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di.PumpConnectionManagerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.CommunicationWakeLock;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.CommunicationWakeLockFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PersistentContext;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionManagerImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionManagerImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionRecoveryManagerImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionRecoveryManagerImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PersistentContextImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.RepositoryPersistentContext;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.TriggerQueueFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DependencyFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.FirmwareRevisionHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.FirmwareRevisionHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.FirstServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.GattServerServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.HardwareRevisionHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.HardwareRevisionHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.IeeeRcdlHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.IeeeRcdlHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.MacAddressAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.MacAddressInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.ManufacturerNameAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ManufacturerNameHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.ManufacturerNameHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.ModelNumberAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.ModelNumberHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.ModelNumberInfoAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.PnpIdAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.PnpIdHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.PnpIdHandlerFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ReadBytesCallbackFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ReadStringCallbackFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.SecondServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo.SerialNumberAccessorFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.SerialNumberInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ThirdServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.WriteStringCallbackFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake2.SakeServiceFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake2.ServerOperation;
import com.pririrex.minimed.ngpsdk.connect.pump.sake2.ServerOperationFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.EncryptionProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.ReorderingSakeCipher;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.ReorderingSakeCipherFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeCipherBindingFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeCipherFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeConfigFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandlerProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeApi;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeHandshakeManagerImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeMessageSenderFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeModule;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeServer;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeServerImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeServerImplFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeServerProviderFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SecureKeyStoreFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SecureRepositoryFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SecureStoreFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.EmptySakeKeysProvider_Factory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.PayloadDecryptor;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.PayloadDecryptor_Factory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysDecryptor;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysDecryptor_Factory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysManager_Factory;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeActionImpl;
import com.pririrex.minimed.ngpsdk.connect.sake.SakeFactory;
import com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWorkflowManager;
import com.pririrex.minimed.ngpsdk.connect.workflow.WorkflowWakeLock;
import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import io.reactivex.w;

import java.util.Set;

/**
 * Wires the pump connection graph. Every provider is built once, in the constructor, so the
 * objects it returns come from the arguments handed to the builder and the factories created
 * inside it.
 */
@SuppressWarnings("all")
public final class ConnectComponent implements ComponentProvider {
  private javax.a.a<ReactiveStore> reactiveStoreProvider;

  private javax.a.a<DeviceIdProvider> deviceIdManagerProvider;

  private javax.a.a<DeviceIdSource> deviceIdProvider;

  private javax.a.a<GattEncryptor> gattEncryptorProvider;

  private javax.a.a<GattClient> gattClientProvider;

  private javax.a.a<GattObjectFactory> gattObjectFactoryProvider;

  private javax.a.a<MtuSizeProvider> streamingExchangeProvider;

  private javax.a.a<NosPort> nosPortProvider;

  private javax.a.a<NetworkOperationalStateManager> networkOperationalStateManagerProvider;

  private javax.a.a<GattConnector> gattConnectorProvider;

  private javax.a.a<PumpConnectionHandleImpl> pumpConnectionHandleImplProvider;

  private javax.a.a<PumpConnectionHandle> connectionHandleProvider;

  private javax.a.a<SimulatedPumpConnectionApi> simulatedPumpConnectionApiProvider;

  private javax.a.a<PumpConnectionApi> pumpConnectionApiProvider;

  private javax.a.a<GattServerProxy> gattServerProxyProvider;

  private javax.a.a<ServerOperation> serverOperationProvider;

  private javax.a.a<Context> contextProvider;

  private javax.a.a<SecureRepositoryProvider> secureRepositoryProvider;

  private javax.a.a<SecureRepository> secureRepositoryInstanceProvider;

  private javax.a.a<SecureStorage> secureStorageProvider;

  private javax.a.a<KeyFactory> keyFactoryProvider;

  private javax.a.a<PayloadDecryptor> payloadDecryptorProvider;

  private javax.a.a<SakeKeysDecryptor> sakeKeysDecryptorProvider;

  private javax.a.a<SakeKeysManager> sakeKeysManagerProvider;

  private javax.a.a<SakeKeysProvider> sakeKeysProvider;

  private javax.a.a<SakeServerImpl> sakeServerImplProvider;

  private javax.a.a<SakeServer> sakeServerProvider;

  private javax.a.a<ReorderingSakeCipher> reorderingCipherProvider;

  private javax.a.a<Handler> handlerProvider;

  private javax.a.a<w> schedulerProvider;

  private javax.a.a<SakeHandshakeManagerImpl> sakeHandshakeManagerProvider;

  private javax.a.a<SakeAuthenticationStatusSource> sakeProvider;

  private javax.a.a<GattServerRxApi> gattServerProvider;

  private javax.a.a<BleGapPeripheral> gapPeripheralProvider;

  private javax.a.a<BleDeviceManager> gapHandlerProvider;

  private javax.a.a<SakeHandshakeApi> sakeHandshakeApiProvider;

  private javax.a.a<ManufacturerNameCharacteristic> manufacturerNameCharacteristicProvider;

  private javax.a.a<ModelNumberCharacteristic> modelNumberCharacteristicProvider;

  private javax.a.a<SerialNumberCharacteristic> serialNumberCharacteristicProvider;

  private javax.a.a<HardwareRevisionCharacteristic> hardwareRevisionCharacteristicProvider;

  private javax.a.a<FirmwareRevisionCharacteristic> firmwareRevisionCharacteristicProvider;

  private javax.a.a<SoftwareRevisionCharacteristic> softwareRevisionCharacteristicProvider;

  private javax.a.a<SystemIdCharacteristic> systemIdCharacteristicProvider;

  private javax.a.a<PnpIdCharacteristic> pnpIdCharacteristicProvider;

  private javax.a.a<DeviceInfoReader> deviceInfoReaderProvider;

  private javax.a.a<DeviceInfoSource> deviceInfoSourceProvider;

  private javax.a.a<PumpCompatibilityChecker> compatibilityCheckerProvider;

  private javax.a.a<SecureControlCharacteristic> secureControlCharacteristicProvider;

  private javax.a.a<SecureControlPoint> secureControlPointProvider;

  private javax.a.a<PublicKeyExchangeImpl> publicKeyExchangeImplProvider;

  private javax.a.a<PublicKeyExchange> publicKeyExchangeProvider;

  private javax.a.a<ConnectionStarter> connectionStarterProvider;

  private javax.a.a<ConnectionListener> connectionListenerProvider;

  private javax.a.a<PumpConnectionApiImpl> pumpConnectionApiImplProvider;

  private javax.a.a<PumpConnectionManagerImpl> pumpConnectionManagerImplProvider;

  private javax.a.a<PumpConnectionManager> connectionManagerProvider;

  private javax.a.a<PumpConnectionInfoSource> connectionInfoSourceProvider;

  private javax.a.a<PumpConnectionRecoveryManagerImpl> recoveryManagerImplProvider;

  private javax.a.a<PumpConnectionRecoveryManager> recoveryManagerProvider;

  private javax.a.a<WorkflowWakeLock> workflowWakeLockProvider;

  private javax.a.a<CommunicationWorkflowManager> communicationWorkflowManagerProvider;

  private javax.a.a<EnvironmentInfoProvider> environmentInfoInstanceProvider;

  private javax.a.a<ManufacturerNameHandler> manufacturerNameHandlerProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> manufacturerNameAccessorProvider;

  private javax.a.a<ModelNumberHandler> modelNumberHandlerProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> modelNumberHandlerAccessorProvider;

  private javax.a.a<SerialNumberInfo> serialNumberInfoProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> serialNumberAccessorProvider;

  private javax.a.a<HardwareRevisionHandler> hardwareRevisionHandlerProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> hardwareRevisionAccessorProvider;

  private javax.a.a<FirmwareRevisionHandler> firmwareRevisionHandlerProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> firmwareRevisionAccessorProvider;

  private javax.a.a<ModelNumberInfo> modelNumberInfoProvider;

  private javax.a.a<GattValueAccessor<String, Void, Void>> modelNumberInfoAccessorProvider;

  private javax.a.a<MacAddressInfo> macAddressInfoProvider;

  private javax.a.a<GattValueAccessor<byte[], Void, Void>> macAddressAccessorProvider;

  private javax.a.a<PnpIdHandler> pnpIdHandlerProvider;

  private javax.a.a<GattValueAccessor<byte[], Void, Void>> pnpIdAccessorProvider;

  private javax.a.a<BleGattServerService> deviceInfoServiceProvider;

  private javax.a.a<BleGattServerService> sakeServiceProvider;

  private javax.a.a<Set<BleGattServerService>> gattServicesProvider;

  private javax.a.a<BluetoothStateMonitor> bluetoothStateProvider;

  private javax.a.a<BlePermissions> blePermissionsProvider;

  private javax.a.a<PowerManager> powerManagerProvider;

  private javax.a.a<CommunicationWakeLock> communicationWakeLockProvider;

  private javax.a.a<w> connectionSchedulerProvider;

  private javax.a.a<RepositoryPersistentContext> repositoryPersistentContextProvider;

  private javax.a.a<PersistentContext> persistentContextProvider;

  private javax.a.a<ConfigSakeActionImpl> connectionStatusProvider;

  private javax.a.a<IeeeRcdlHandler> ieeeRcdlHandlerProvider;

  private javax.a.a<GattValueAccessor<byte[], Void, Void>> ieeeRcdlAccessorProvider;

  private javax.a.a<TimeRecordConverter> timeRecordConverterProvider;

  private javax.a.a<TimeReadCallback> timeReadCallbackProvider;

  private javax.a.a<PumpTimeAdapter> pumpTimeAdapterProvider;

  private javax.a.a<PumpTime> pumpTimeProvider;

  private final ConnectComponent self = this;

  /**
   * Parameters of module types that the builder creates itself (DeviceIdAdapter,
   * DeviceInfoServices and the like) are new instances for every component. Only the
   * caller-supplied ones are shared with the outside.
   */
  private ConnectComponent(DeviceIdAdapter deviceIdAdapterParam,
      SakeModule sakeModuleParam, AppModule appModuleParam,
      DeviceInfoServices deviceInfoServicesParam,
      SakeServiceFactory sakeServiceFactoryParam,
      NosPortExchangeFactory nosPortExchangeFactoryParam,
      DeviceInfoCharacteristicFactory deviceInfoCharacteristicFactoryParam,
      ConnectionModule connectionModuleParam,
      CurrentTimeExchangeFactory currentTimeExchangeFactoryParam,
      PublicKeyExchangeAdapter publicKeyExchangeAdapterParam,
      SecureControlFactory secureControlFactoryParam, BleApi bleComponentParam,
      ReactiveStore repositoryParam, EnvironmentInfoProvider pumpAdapterParam,
      PumpCompatibilityChecker connectionManagerComponentParam,
      ConnectionListener connectionListenerParam) {
    initialize(deviceIdAdapterParam, sakeModuleParam, appModuleParam, deviceInfoServicesParam, sakeServiceFactoryParam, nosPortExchangeFactoryParam, deviceInfoCharacteristicFactoryParam, connectionModuleParam, currentTimeExchangeFactoryParam, publicKeyExchangeAdapterParam, secureControlFactoryParam, bleComponentParam, repositoryParam, pumpAdapterParam, connectionManagerComponentParam, connectionListenerParam);
  }

  public static ComponentProvider.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assignment order matters. Each factory receives the current value of the provider fields
   * passed to it, so a field must be assigned before any line that passes it on. Reordering these
   * lines would hand a null field to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DeviceIdAdapter deviceIdAdapterParam,
      final SakeModule sakeModuleParam, final AppModule appModuleParam,
      final DeviceInfoServices deviceInfoServicesParam,
      final SakeServiceFactory sakeServiceFactoryParam,
      final NosPortExchangeFactory nosPortExchangeFactoryParam,
      final DeviceInfoCharacteristicFactory deviceInfoCharacteristicFactoryParam,
      final ConnectionModule connectionModuleParam,
      final CurrentTimeExchangeFactory currentTimeExchangeFactoryParam,
      final PublicKeyExchangeAdapter publicKeyExchangeAdapterParam,
      final SecureControlFactory secureControlFactoryParam, final BleApi bleComponentParam,
      final ReactiveStore repositoryParam, final EnvironmentInfoProvider pumpAdapterParam,
      final PumpCompatibilityChecker connectionManagerComponentParam,
      final ConnectionListener connectionListenerParam) {
    // The caller's repository feeds the device id manager and the persistent context, and also the
    // recovery manager further down. All of them therefore work on the same store.
    this.reactiveStoreProvider = dagger.a.d.a(repositoryParam);
    this.deviceIdManagerProvider = dagger.a.b.a(DeviceIdProviderFactory.create(reactiveStoreProvider));
    this.deviceIdProvider = dagger.a.b.a(DeviceIdSourceFactory.create(deviceIdAdapterParam, deviceIdManagerProvider));
    this.gattEncryptorProvider = dagger.a.b.a(EncryptionProvider.instance());
    // This and the other Ble*Provider and Gatt*Provider wrappers hold the BleApi and call its
    // getter on every d(). They keep no object of their own.
    this.gattClientProvider = new GattClientInterfaceProvider(bleComponentParam);
    this.gattObjectFactoryProvider = new GattProvider(bleComponentParam);
    // Reads from the NOS port go through gattClientProvider and gattObjectFactoryProvider, so both
    // must already be assigned at this point.
    this.nosPortProvider = dagger.a.b.a(NosPortFactory.create(nosPortExchangeFactoryParam, gattClientProvider, gattObjectFactoryProvider, NosResponseUnpackerFactory.getInstance(), NosRequestPackerFactory.getInstance(), ConnectionModeUnpackerFactory.getInstance()));
    this.networkOperationalStateManagerProvider = dagger.a.b.a(NetworkOperationalStateManagerFactory.create(nosPortProvider));
    // The streaming exchange depends on the network operational state manager, so this line has to
    // come after the NOS port chain.
    this.streamingExchangeProvider = dagger.a.b.a(StreamingClientFactory.create(connectionModuleParam, networkOperationalStateManagerProvider));
    this.gattConnectorProvider = new GattClientProvider(bleComponentParam);
    // This provider is passed straight to ConnectImplFactory below.
    this.pumpConnectionHandleImplProvider = PumpConnectionHandleFactory.create(gattConnectorProvider);
    this.connectionHandleProvider = dagger.a.b.a(ConnectImplFactory.create(connectionModuleParam, pumpConnectionHandleImplProvider));
    this.gattServerProxyProvider = new GattServerServiceProvider(bleComponentParam);
    // The server operation uses gattServerProxyProvider, which is assigned on the line above.
    this.serverOperationProvider = dagger.a.b.a(ServerOperationFactory.create(sakeServiceFactoryParam, gattServerProxyProvider, gattObjectFactoryProvider, VoidConverterProvider.getInstance(), ByteArrayConverterProvider.getInstance()));
    this.contextProvider = dagger.a.b.a(ContextFactory.create(appModuleParam));
    this.secureRepositoryProvider = dagger.a.b.a(SecureStoreFactory.create(contextProvider));
    this.secureRepositoryInstanceProvider = dagger.a.b.a(SecureRepositoryFactory.create(secureRepositoryProvider));
    this.secureStorageProvider = dagger.a.b.a(SecureKeyStoreFactory.create(secureRepositoryProvider));
    // The key factory and the decryptor chain below are plain factory results. The shared keys
    // manager reaches them only through sakeKeysManagerProvider.
    this.keyFactoryProvider = KeyFactoryFactory.create(Base64DecoderFactory.create());
    this.payloadDecryptorProvider = PayloadDecryptor_Factory.create(keyFactoryProvider, KeyFactoryBuilderFactory.create());
    this.sakeKeysDecryptorProvider = SakeKeysDecryptor_Factory.create(payloadDecryptorProvider);
    // Keys are read and written through the secure repository and the secure storage. Both are
    // built from the same secureRepositoryProvider, so they share one provider of the
    // context-backed store.
    this.sakeKeysManagerProvider = SakeKeysManager_Factory.create(secureRepositoryInstanceProvider, secureStorageProvider, sakeKeysDecryptorProvider, Base64EncoderFactory.create(), Base64DecoderFactory.create());
    // SakeConfigFactory receives both the real keys manager and the empty keys provider. The
    // sakeModule decides which one is used.
    this.sakeKeysProvider = dagger.a.b.a(SakeConfigFactory.create(sakeModuleParam, sakeKeysManagerProvider, EmptySakeKeysProvider_Factory.getInstance()));
    this.sakeServerImplProvider = SakeServerImplFactory.create(sakeKeysProvider);
    this.sakeServerProvider = dagger.a.b.a(SakeServerProviderFactory.create(sakeServerImplProvider));
    this.handlerProvider = dagger.a.b.a(SakeHandlerProvider.instance());
    // The reordering cipher needs the SAKE server and the handler. Both must be assigned before
    // this line.
    this.reorderingCipherProvider = dagger.a.b.a(ReorderingSakeCipherFactory.create(sakeServerProvider, handlerProvider));
    this.schedulerProvider = dagger.a.b.a(SchedulerFactory.create(appModuleParam));
    // schedulerProvider is passed for both scheduler arguments, so both slots get the scheduler
    // from appModule.
    this.sakeHandshakeManagerProvider = dagger.a.b.a(SakeCipherFactory.create(serverOperationProvider, sakeServerProvider, gattEncryptorProvider, reorderingCipherProvider, schedulerProvider, schedulerProvider));
    // sakeProvider and sakeHandshakeApiProvider both derive from sakeHandshakeManagerProvider.
    // Status queries and handshake sends therefore go through the same manager provider.
    this.sakeProvider = dagger.a.b.a(SakeCipherBindingFactory.create(sakeHandshakeManagerProvider));
    this.gattServerProvider = new GattServerProvider(bleComponentParam);
    this.gapPeripheralProvider = new GapProvider(bleComponentParam);
    this.gapHandlerProvider = new GapHandlerProvider(bleComponentParam);
    this.sakeHandshakeApiProvider = dagger.a.b.a(SakeMessageSenderFactory.create(sakeHandshakeManagerProvider));
    // The eight device information characteristics below share the same GATT client and object
    // factory. Six use the string converter and write nothing. System ID and PnP ID use their own
    // converters.
    this.manufacturerNameCharacteristicProvider = dagger.a.b.a(ManufacturerNameCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.modelNumberCharacteristicProvider = dagger.a.b.a(ModelNumberCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.serialNumberCharacteristicProvider = dagger.a.b.a(SerialNumberCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.hardwareRevisionCharacteristicProvider = dagger.a.b.a(HardwareRevisionCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.firmwareRevisionCharacteristicProvider = dagger.a.b.a(FirmwareRevisionCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.softwareRevisionCharacteristicProvider = dagger.a.b.a(SoftwareRevisionCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.systemIdCharacteristicProvider = dagger.a.b.a(SystemIdCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, SystemIdConverterFactory.create(), VoidConverterProvider.getInstance()));
    this.pnpIdCharacteristicProvider = dagger.a.b.a(PnpIdCharacteristicFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, PnpIdConverterFactory.create(), VoidConverterProvider.getInstance()));
    // The reader takes the characteristics in this exact argument order. Swapping two of them
    // would feed the wrong characteristic into a slot of the same generic shape.
    this.deviceInfoReaderProvider = dagger.a.b.a(DeviceInfoReaderFactory.create(manufacturerNameCharacteristicProvider, modelNumberCharacteristicProvider, serialNumberCharacteristicProvider, hardwareRevisionCharacteristicProvider, firmwareRevisionCharacteristicProvider, softwareRevisionCharacteristicProvider, systemIdCharacteristicProvider, pnpIdCharacteristicProvider));
    this.deviceInfoSourceProvider = dagger.a.b.a(DeviceInfoClientFactory.create(connectionModuleParam, deviceInfoReaderProvider));
    // These three caller-supplied values enter the graph as they are, with no factory in between.
    this.compatibilityCheckerProvider = dagger.a.d.a(connectionManagerComponentParam);
    this.environmentInfoInstanceProvider = dagger.a.d.a(pumpAdapterParam);
    // Each server handler below is paired with an accessor on the following line. The accessor
    // needs its handler's provider, so each handler line must stay above its accessor.
    this.manufacturerNameHandlerProvider = dagger.a.b.a(ManufacturerNameHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.manufacturerNameAccessorProvider = dagger.a.b.a(ManufacturerNameAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), manufacturerNameHandlerProvider));
    this.modelNumberHandlerProvider = dagger.a.b.a(ModelNumberHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.modelNumberHandlerAccessorProvider = dagger.a.b.a(ModelNumberAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), modelNumberHandlerProvider));
    this.serialNumberInfoProvider = dagger.a.b.a(FirstServiceFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.serialNumberAccessorProvider = dagger.a.b.a(SerialNumberAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), serialNumberInfoProvider));
    this.hardwareRevisionHandlerProvider = dagger.a.b.a(HardwareRevisionHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.hardwareRevisionAccessorProvider = dagger.a.b.a(WriteStringCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), hardwareRevisionHandlerProvider));
    this.firmwareRevisionHandlerProvider = dagger.a.b.a(FirmwareRevisionHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.firmwareRevisionAccessorProvider = dagger.a.b.a(ReadStringCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), firmwareRevisionHandlerProvider));
    this.modelNumberInfoProvider = dagger.a.b.a(SecondServiceFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.modelNumberInfoAccessorProvider = dagger.a.b.a(ModelNumberInfoAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), modelNumberInfoProvider));
    // Unlike the handlers above, the MAC address, PnP ID and IEEE handlers take no environment
    // info.
    this.macAddressInfoProvider = dagger.a.b.a(ThirdServiceFactory.getInstance());
    this.macAddressAccessorProvider = dagger.a.b.a(MacAddressAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), macAddressInfoProvider));
    this.pnpIdHandlerProvider = dagger.a.b.a(PnpIdHandlerFactory.getInstance());
    this.pnpIdAccessorProvider = dagger.a.b.a(PnpIdAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), pnpIdHandlerProvider));
    this.ieeeRcdlHandlerProvider = dagger.a.b.a(IeeeRcdlHandlerFactory.getInstance());
    this.ieeeRcdlAccessorProvider = dagger.a.b.a(ReadBytesCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), ieeeRcdlHandlerProvider));
    // The device information GATT service collects all nine accessors. Every accessor field above
    // must be assigned by now.
    this.deviceInfoServiceProvider = dagger.a.b.a(GattServerServiceFactory.create(deviceInfoServicesParam, gattServerProxyProvider, manufacturerNameAccessorProvider, modelNumberHandlerAccessorProvider, serialNumberAccessorProvider, hardwareRevisionAccessorProvider, firmwareRevisionAccessorProvider, modelNumberInfoAccessorProvider, macAddressAccessorProvider, pnpIdAccessorProvider, ieeeRcdlAccessorProvider));
    // This is the SAKE GATT service. Its factory shares the simple name GattServerServiceFactory
    // with the imported device-info one, so it is fully qualified here.
    this.sakeServiceProvider = dagger.a.b.a(com.pririrex.minimed.ngpsdk.connect.pump.server.sake.GattServerServiceFactory.create(sakeServiceFactoryParam, gattServerProxyProvider, serverOperationProvider));
    // The service set is declared for two entries, added device info first and SAKE second. Adding
    // a service means changing the count and adding another call.
    this.gattServicesProvider = dagger.a.g.<BleGattServerService>a(2, 0).a(deviceInfoServiceProvider).a(sakeServiceProvider).a();
    // The secure control characteristic encrypts through the same gattEncryptorProvider that the
    // SAKE cipher uses.
    this.secureControlCharacteristicProvider = dagger.a.b.a(SecureControlCharacteristicFactory.create(secureControlFactoryParam, gattObjectFactoryProvider, gattEncryptorProvider, gattClientProvider, VoidConverterProvider.getInstance(), PublicKeyConverterFactory.create(), ExchangeIdConverterFactory.create()));
    this.secureControlPointProvider = dagger.a.b.a(SecureControlPointFactory.create(secureControlFactoryParam, secureControlCharacteristicProvider, SecureControlResponseFactory.create()));
    this.publicKeyExchangeImplProvider = dagger.a.b.a(PublicKeyExchangeImplFactory.create(secureControlPointProvider));
    this.publicKeyExchangeProvider = dagger.a.b.a(PublicKeyExchangeAdapterFactory.create(publicKeyExchangeAdapterParam, publicKeyExchangeImplProvider));
    this.connectionStarterProvider = dagger.a.b.a(ConnectionManagerModuleFactory.create(connectionModuleParam));
    this.connectionListenerProvider = dagger.a.d.a(connectionListenerParam);
    // The real connection API pulls in nearly the whole client and server graph. Every provider it
    // lists must be assigned above this line.
    this.pumpConnectionApiImplProvider = dagger.a.b.a(PumpConnectionImplFactory.create(gattServerProvider, gapPeripheralProvider, gapHandlerProvider, sakeHandshakeApiProvider, gattConnectorProvider, deviceInfoSourceProvider, compatibilityCheckerProvider, connectionHandleProvider, networkOperationalStateManagerProvider, gattServicesProvider, publicKeyExchangeProvider, connectionStarterProvider, schedulerProvider, connectionListenerProvider));
    this.simulatedPumpConnectionApiProvider = dagger.a.b.a(SimulatedPumpConnectionApiFactory.getInstance());
    // ConnectFactory receives both the real and the simulated API. Which one is returned is up to
    // connectionModuleParam.
    this.pumpConnectionApiProvider = dagger.a.b.a(ConnectFactory.create(connectionModuleParam, pumpConnectionApiImplProvider, simulatedPumpConnectionApiProvider));
    this.bluetoothStateProvider = new BleAdapterProvider(bleComponentParam);
    this.blePermissionsProvider = new BleApiProvider(bleComponentParam);
    // The power manager comes from the context produced by appModule. Both wake locks below are
    // built on it.
    this.powerManagerProvider = PowerManagerProviderFactory.create(contextProvider);
    this.communicationWakeLockProvider = dagger.a.b.a(CommunicationWakeLockFactory.create(powerManagerProvider));
    // This is a second scheduler, separate from schedulerProvider. The connection manager gets
    // both, in this order.
    this.connectionSchedulerProvider = dagger.a.b.a(com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.module.SchedulerFactory.create());
    this.repositoryPersistentContextProvider = dagger.a.b.a(PersistentContextImplFactory.create(reactiveStoreProvider));
    this.persistentContextProvider = dagger.a.b.a(PersistentContextFactory.create(repositoryPersistentContextProvider));
    // The connection manager uses the same sakeKeysProvider as the SAKE server, so both see the
    // same key source.
    this.pumpConnectionManagerImplProvider = dagger.a.b.a(PumpConnectionManagerImplFactory.create(pumpConnectionApiProvider, deviceIdProvider, bluetoothStateProvider, blePermissionsProvider, communicationWakeLockProvider, schedulerProvider, connectionSchedulerProvider, TriggerQueueFactory.create(), sakeKeysProvider, persistentContextProvider, connectionListenerProvider));
    this.connectionManagerProvider = dagger.a.b.a(PumpConnectionManagerFactory.create(pumpConnectionManagerImplProvider));
    // Connection info is built from the manager implementation, not from the
    // connectionManagerProvider interface provider.
    this.connectionInfoSourceProvider = dagger.a.b.a(ConnectionInfoSourceFactory.create(pumpConnectionManagerImplProvider));
    // The recovery manager reads the shared repository and uses an elapsed-time clock. It needs
    // connectionManagerProvider, so it must follow line 500.
    this.recoveryManagerImplProvider = dagger.a.b.a(PumpConnectionRecoveryManagerImplFactory.create(reactiveStoreProvider, ElapsedClockFactory.create(), connectionManagerProvider));
    this.recoveryManagerProvider = dagger.a.b.a(ConnectionManagerFactory.create(recoveryManagerImplProvider));
    this.workflowWakeLockProvider = PowerManagerFactory.create(powerManagerProvider);
    // The workflow manager ties together the connection manager, the recovery manager, the SAKE
    // status and the workflow wake lock. All four must be assigned first.
    this.communicationWorkflowManagerProvider = dagger.a.b.a(com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWakeLockFactory.create(connectionManagerProvider, recoveryManagerProvider, sakeProvider, workflowWakeLockProvider, ByteArraysFactory.create()));
    this.connectionStatusProvider = dagger.a.b.a(SakeFactory.create(sakeKeysProvider));
    this.timeRecordConverterProvider = TimeRecordConverterFactory.create(DateTimeConverterFactory.getInstance());
    // The time client reads the pump's current time over GATT and converts records through the
    // date-time converter.
    this.timeReadCallbackProvider = TimeServiceFactory.create(currentTimeExchangeFactoryParam, gattClientProvider, gattObjectFactoryProvider, timeRecordConverterProvider, VoidConverterProvider.getInstance());
    this.pumpTimeAdapterProvider = PumpTimeAdapterFactory.create(timeReadCallbackProvider, ClockFactory.getInstance());
    this.pumpTimeProvider = dagger.a.b.a(TimeClientFactory.create(connectionModuleParam, pumpTimeAdapterProvider));
  }

  @Override
  public DeviceIdSource deviceIdProvider() {
    return deviceIdProvider.d();
  }

  @Override
  public MtuSizeProvider exchangeStreamingClient() {
    return streamingExchangeProvider.d();
  }

  @Override
  public SakeAuthenticationStatusSource sakeEncryptionManager() {
    return sakeProvider.d();
  }

  @Override
  public PumpConnectionManager pumpConnectionManager() {
    return connectionManagerProvider.d();
  }

  /**
   * provideConnectAdapter is called again on every invocation. Only the value from
   * connectionStatusProvider is passed in each time.
   */
  @Override
  public ConfigSakeAction sakeConfigAction() {
    return ConnectAdapterFactory.provideConnectAdapter(connectionStatusProvider.d());
  }

  /**
   * Collects the eight caller-supplied dependencies. Each setter rejects null when it is called,
   * and build() checks all eight again, so a missing one fails at build time.
   */
  private static final class ComponentBuilder implements ComponentProvider.Builder {
    private BleApi bleComponent;

    private SakeModule sakeModule;

    private ConnectionModule connectionModule;

    private AppModule appModule;

    private ReactiveStore repository;

    private EnvironmentInfoProvider pumpAdapter;

    private PumpCompatibilityChecker connectionManagerComponent;

    private ConnectionListener connectionListener;

    private ComponentBuilder() {
    }

    public ComponentBuilder pumpAdapter(EnvironmentInfoProvider pumpAdapter) {
      this.pumpAdapter = dagger.a.f.a(pumpAdapter);
      return this;
    }

    public ComponentBuilder repository(ReactiveStore repository) {
      this.repository = dagger.a.f.a(repository);
      return this;
    }

    public ComponentBuilder bleComponent(BleApi bleComponent) {
      this.bleComponent = dagger.a.f.a(bleComponent);
      return this;
    }

    public ComponentBuilder connectionManagerComponent(
        PumpCompatibilityChecker connectionManagerComponent) {
      this.connectionManagerComponent = dagger.a.f.a(connectionManagerComponent);
      return this;
    }

    public ComponentBuilder appModule(AppModule appModule) {
      this.appModule = dagger.a.f.a(appModule);
      return this;
    }

    public ComponentBuilder connectionListener(ConnectionListener connectionListener) {
      this.connectionListener = dagger.a.f.a(connectionListener);
      return this;
    }

    public ComponentBuilder sakeModule(SakeModule sakeModule) {
      this.sakeModule = dagger.a.f.a(sakeModule);
      return this;
    }

    public ComponentBuilder module(ConnectionModule connectionModule) {
      this.connectionModule = dagger.a.f.a(connectionModule);
      return this;
    }

    @Override
    public ComponentProvider build() {
      dagger.a.f.a(bleComponent, BleApi.class);
      dagger.a.f.a(sakeModule, SakeModule.class);
      dagger.a.f.a(connectionModule, ConnectionModule.class);
      dagger.a.f.a(appModule, AppModule.class);
      dagger.a.f.a(repository, ReactiveStore.class);
      dagger.a.f.a(pumpAdapter, EnvironmentInfoProvider.class);
      dagger.a.f.a(connectionManagerComponent, PumpCompatibilityChecker.class);
      dagger.a.f.a(connectionListener, ConnectionListener.class);
      return new ConnectComponent(new DeviceIdAdapter(), sakeModule, appModule, new DeviceInfoServices(), new SakeServiceFactory(), new NosPortExchangeFactory(), new DeviceInfoCharacteristicFactory(), connectionModule, new CurrentTimeExchangeFactory(), new PublicKeyExchangeAdapter(), new SecureControlFactory(), bleComponent, repository, pumpAdapter, connectionManagerComponent, connectionListener);
    }

    /**
     * The with* methods only forward to the matching setter and return the same builder, so
     * repeated calls overwrite the earlier value. This one stores the repository.
     */
    @Override
    public ComponentProvider.Builder withRoutineScheduler(ReactiveStore repository) {
      return repository(repository);
    }

    @Override
    public ComponentProvider.Builder withBleComponent(BleApi bleComponent) {
      return bleComponent(bleComponent);
    }

    @Override
    public ComponentProvider.Builder withConnectContext(AppModule appModule) {
      return appModule(appModule);
    }

    @Override
    public ComponentProvider.Builder withConnectionModule(ConnectionModule connectionModule) {
      return module(connectionModule);
    }

    @Override
    public ComponentProvider.Builder withConnectionListener(ConnectionListener connectionListener) {
      return connectionListener(connectionListener);
    }

    @Override
    public ComponentProvider.Builder withEnvironmentInfo(EnvironmentInfoProvider pumpAdapter) {
      return pumpAdapter(pumpAdapter);
    }

    @Override
    public ComponentProvider.Builder withConnectionManagerComponent(
        PumpCompatibilityChecker connectionManagerComponent) {
      return connectionManagerComponent(connectionManagerComponent);
    }

    @Override
    public ComponentProvider.Builder withSakeComponent(SakeModule sakeModule) {
      return sakeModule(sakeModule);
    }
  }

  /**
   * Asks the BleApi for its GATT client interface on every d() and checks the result.
   */
  private static final class GattClientInterfaceProvider implements javax.a.a<GattClient> {
    private final BleApi bleComponent;

    GattClientInterfaceProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattClient d() {
      return dagger.a.f.c(bleComponent.getGattClientInterface());
    }
  }

  private static final class GattProvider implements javax.a.a<GattObjectFactory> {
    private final BleApi bleComponent;

    GattProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattObjectFactory d() {
      return dagger.a.f.c(bleComponent.getGattDelegate());
    }
  }

  /**
   * Despite its name, this provider returns the GattConnector from getGattClient(), while
   * GattClientInterfaceProvider returns the GattClient.
   */
  private static final class GattClientProvider implements javax.a.a<GattConnector> {
    private final BleApi bleComponent;

    GattClientProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattConnector d() {
      return dagger.a.f.c(bleComponent.getGattClient());
    }
  }

  private static final class GattServerServiceProvider implements javax.a.a<GattServerProxy> {
    private final BleApi bleComponent;

    GattServerServiceProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattServerProxy d() {
      return dagger.a.f.c(bleComponent.getGattServerInterface());
    }
  }

  private static final class GattServerProvider implements javax.a.a<GattServerRxApi> {
    private final BleApi bleComponent;

    GattServerProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattServerRxApi d() {
      return dagger.a.f.c(bleComponent.getGattServer());
    }
  }

  private static final class GapProvider implements javax.a.a<BleGapPeripheral> {
    private final BleApi bleComponent;

    GapProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BleGapPeripheral d() {
      return dagger.a.f.c(bleComponent.getGap());
    }
  }

  private static final class GapHandlerProvider implements javax.a.a<BleDeviceManager> {
    private final BleApi bleComponent;

    GapHandlerProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BleDeviceManager d() {
      return dagger.a.f.c(bleComponent.getGapAdapter());
    }
  }

  /**
   * Returns the BluetoothStateMonitor from getCore(). The permissions come from getCoreClient() in
   * BleApiProvider.
   */
  private static final class BleAdapterProvider implements javax.a.a<BluetoothStateMonitor> {
    private final BleApi bleComponent;

    BleAdapterProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BluetoothStateMonitor d() {
      return dagger.a.f.c(bleComponent.getCore());
    }
  }

  private static final class BleApiProvider implements javax.a.a<BlePermissions> {
    private final BleApi bleComponent;

    BleApiProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BlePermissions d() {
      return dagger.a.f.c(bleComponent.getCoreClient());
    }
  }
}
