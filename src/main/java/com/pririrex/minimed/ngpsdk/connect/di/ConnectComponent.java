/*
 * Builds the pump-connection object graph from a fixed set of inputs supplied by the caller, and
 * exposes a few top-level services such as the connection manager, the workflow manager and pump
 * time. The builder collects eight required inputs. build() rejects any that are missing, creates
 * the other module objects itself and passes everything through the private constructor to
 * initialize(). initialize() creates one javax.inject.Provider per dependency, each after the
 * providers it consumes. Most of these providers are wrapped in Dagger's DoubleCheck, so each such
 * object is built lazily on its first get() and then shared by every consumer holding that
 * provider. Objects from the BLE layer are fetched through small nested providers that ask BleApi
 * again on each get() and reject a null result.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.pririrex.minimed.common.bytes.ByteArraysFactory;
import com.pririrex.minimed.common.clock.ElapsedClockFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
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
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoFirmwareRevisionFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoHardwareRevisionFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoManufacturerNameFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoModelNumberFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoPnpIdFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoSerialNumberFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoSoftwareRevisionFactory;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di.DeviceInfoSystemIdFactory;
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
import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import io.reactivex.Scheduler;

import java.util.Set;

/**
 * Implements ComponentProvider. The constructor is private, so instances come only from
 * builder().build(), and every provider field below is assigned exactly once, in initialize().
 */
@SuppressWarnings("all")
public final class ConnectComponent implements ComponentProvider {
  /**
   * Holds the caller's ReactiveStore itself; the device-id provider, the repository-backed
   * persistent context and the recovery manager all read the same store through it.
   */
  private javax.inject.Provider<ReactiveStore> reactiveStoreProvider;

  /**
   * Repository-backed DeviceIdProvider. It is only an input to deviceIdProvider below, which is
   * the object callers receive from deviceIdProvider() and getDeviceIdProvider().
   */
  private javax.inject.Provider<DeviceIdProvider> deviceIdManagerProvider;

  private javax.inject.Provider<DeviceIdSource> deviceIdProvider;

  private javax.inject.Provider<GattEncryptor> gattEncryptorProvider;

  private javax.inject.Provider<GattClient> gattClientProvider;

  private javax.inject.Provider<GattObjectFactory> gattObjectFactoryProvider;

  /**
   * Typed as MtuSizeProvider but built by StreamingClientFactory from the connection module and
   * the network operational state manager, so asking for it also brings up the NOS port chain.
   */
  private javax.inject.Provider<MtuSizeProvider> streamingExchangeProvider;

  private javax.inject.Provider<NosPort> nosPortProvider;

  private javax.inject.Provider<NetworkOperationalStateManager> networkOperationalStateManagerProvider;

  /**
   * Spelled out in full because the nested class GattClientProvider further down has the same
   * simple name and would otherwise be picked up here.
   */
  private javax.inject.Provider<com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider> gattConnectorProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches it; only connectionHandleProvider, which
   * passes it through the connection module, keeps one instance.
   */
  private javax.inject.Provider<PumpConnectionHandleImpl> pumpConnectionHandleImplProvider;

  private javax.inject.Provider<PumpConnectionHandle> connectionHandleProvider;

  private javax.inject.Provider<SimulatedPumpConnectionApi> simulatedPumpConnectionApiProvider;

  /**
   * The PumpConnectionApi handed to the connection manager; it is built from both the real
   * implementation provider and the simulated one, together with the connection module.
   */
  private javax.inject.Provider<PumpConnectionApi> pumpConnectionApiProvider;

  private javax.inject.Provider<GattServerProxy> gattServerProxyProvider;

  private javax.inject.Provider<ServerOperation> serverOperationProvider;

  private javax.inject.Provider<Context> contextProvider;

  /**
   * Despite the field name this holds the SecureRepositoryProvider built from the Android Context;
   * both the repository instance and the secure storage below are derived from this one cached
   * object.
   */
  private javax.inject.Provider<SecureRepositoryProvider> secureRepositoryProvider;

  private javax.inject.Provider<SecureRepository> secureRepositoryInstanceProvider;

  private javax.inject.Provider<SecureStorage> secureStorageProvider;

  private javax.inject.Provider<KeyFactory> keyFactoryProvider;

  private javax.inject.Provider<PayloadDecryptor> payloadDecryptorProvider;

  private javax.inject.Provider<SakeKeysDecryptor> sakeKeysDecryptorProvider;

  private javax.inject.Provider<SakeKeysManager> sakeKeysManagerProvider;

  /**
   * Single cached SakeKeysProvider shared by the SAKE server, the pump connection manager and the
   * config action behind sakeConfigAction(), so all three see the same keys source.
   */
  private javax.inject.Provider<SakeKeysProvider> sakeKeysProvider;

  private javax.inject.Provider<SakeServerImpl> sakeServerImplProvider;

  private javax.inject.Provider<SakeServer> sakeServerProvider;

  private javax.inject.Provider<ReorderingSakeCipher> reorderingCipherProvider;

  /**
   * Android Handler used only by the reordering cipher; DoubleCheck makes it a single object for
   * this component.
   */
  private javax.inject.Provider<Handler> handlerProvider;

  /**
   * Scheduler taken from AppModule. It is passed twice to SakeCipherFactory and also to the
   * connection API implementation and the connection manager implementation, which all receive the
   * same cached instance.
   */
  private javax.inject.Provider<Scheduler> schedulerProvider;

  private javax.inject.Provider<SakeHandshakeManagerImpl> sakeHandshakeManagerProvider;

  /**
   * The SakeAuthenticationStatusSource returned by sakeEncryptionManager(); it wraps the same
   * cached handshake manager that sakeHandshakeApiProvider wraps.
   */
  private javax.inject.Provider<SakeAuthenticationStatusSource> sakeProvider;

  private javax.inject.Provider<GattServerRxApi> gattServerProvider;

  private javax.inject.Provider<BleGapPeripheral> gapPeripheralProvider;

  private javax.inject.Provider<BleDeviceManager> gapHandlerProvider;

  private javax.inject.Provider<SakeHandshakeApi> sakeHandshakeApiProvider;

  private javax.inject.Provider<ManufacturerNameCharacteristic> manufacturerNameCharacteristicProvider;

  private javax.inject.Provider<ModelNumberCharacteristic> modelNumberCharacteristicProvider;

  private javax.inject.Provider<SerialNumberCharacteristic> serialNumberCharacteristicProvider;

  private javax.inject.Provider<HardwareRevisionCharacteristic> hardwareRevisionCharacteristicProvider;

  private javax.inject.Provider<FirmwareRevisionCharacteristic> firmwareRevisionCharacteristicProvider;

  private javax.inject.Provider<SoftwareRevisionCharacteristic> softwareRevisionCharacteristicProvider;

  private javax.inject.Provider<SystemIdCharacteristic> systemIdCharacteristicProvider;

  private javax.inject.Provider<PnpIdCharacteristic> pnpIdCharacteristicProvider;

  private javax.inject.Provider<DeviceInfoReader> deviceInfoReaderProvider;

  private javax.inject.Provider<DeviceInfoSource> deviceInfoSourceProvider;

  private javax.inject.Provider<PumpCompatibilityChecker> compatibilityCheckerProvider;

  private javax.inject.Provider<SecureControlCharacteristic> secureControlCharacteristicProvider;

  private javax.inject.Provider<SecureControlPoint> secureControlPointProvider;

  private javax.inject.Provider<PublicKeyExchangeImpl> publicKeyExchangeImplProvider;

  private javax.inject.Provider<PublicKeyExchange> publicKeyExchangeProvider;

  private javax.inject.Provider<ConnectionStarter> connectionStarterProvider;

  private javax.inject.Provider<ConnectionListener> connectionListenerProvider;

  private javax.inject.Provider<PumpConnectionApiImpl> pumpConnectionApiImplProvider;

  private javax.inject.Provider<PumpConnectionManagerImpl> pumpConnectionManagerImplProvider;

  /**
   * Wraps pumpConnectionManagerImplProvider, as connectionInfoSourceProvider also does, so the
   * manager and the info source are backed by one PumpConnectionManagerImpl.
   */
  private javax.inject.Provider<PumpConnectionManager> connectionManagerProvider;

  private javax.inject.Provider<PumpConnectionInfoSource> connectionInfoSourceProvider;

  private javax.inject.Provider<PumpConnectionRecoveryManagerImpl> recoveryManagerImplProvider;

  private javax.inject.Provider<PumpConnectionRecoveryManager> recoveryManagerProvider;

  /**
   * Workflow-level wake lock type, distinct from the connection-manager CommunicationWakeLock held
   * in communicationWakeLockProvider; both are built from the same PowerManager provider.
   */
  private javax.inject.Provider<com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWakeLock> workflowWakeLockProvider;

  private javax.inject.Provider<CommunicationWorkflowManager> communicationWorkflowManagerProvider;

  private javax.inject.Provider<EnvironmentInfoProvider> environmentInfoInstanceProvider;

  private javax.inject.Provider<ManufacturerNameHandler> manufacturerNameHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> manufacturerNameAccessorProvider;

  private javax.inject.Provider<ModelNumberHandler> modelNumberHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> modelNumberHandlerAccessorProvider;

  private javax.inject.Provider<SerialNumberInfo> serialNumberInfoProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> serialNumberAccessorProvider;

  private javax.inject.Provider<HardwareRevisionHandler> hardwareRevisionHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> hardwareRevisionAccessorProvider;

  private javax.inject.Provider<FirmwareRevisionHandler> firmwareRevisionHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> firmwareRevisionAccessorProvider;

  private javax.inject.Provider<ModelNumberInfo> modelNumberInfoProvider;

  private javax.inject.Provider<GattValueAccessor<String, Void, Void>> modelNumberInfoAccessorProvider;

  private javax.inject.Provider<MacAddressInfo> macAddressInfoProvider;

  private javax.inject.Provider<GattValueAccessor<byte[], Void, Void>> macAddressAccessorProvider;

  private javax.inject.Provider<PnpIdHandler> pnpIdHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<byte[], Void, Void>> pnpIdAccessorProvider;

  /**
   * Server-side device information service made from nine value accessors; it is one of the two
   * elements of gattServicesProvider.
   */
  private javax.inject.Provider<BleGattServerService> deviceInfoServiceProvider;

  private javax.inject.Provider<BleGattServerService> sakeServiceProvider;

  /**
   * Set of the two GATT server services handed to the connection API implementation: the device
   * information service and the SAKE service.
   */
  private javax.inject.Provider<Set<BleGattServerService>> gattServicesProvider;

  private javax.inject.Provider<BluetoothState2> bluetoothStateProvider;

  private javax.inject.Provider<BlePermissions> blePermissionsProvider;

  private javax.inject.Provider<PowerManager> powerManagerProvider;

  private javax.inject.Provider<CommunicationWakeLock> communicationWakeLockProvider;

  /**
   * Second scheduler, from the connection-manager package's own SchedulerFactory with no module
   * input; the connection manager receives it alongside the AppModule scheduler.
   */
  private javax.inject.Provider<Scheduler> connectionSchedulerProvider;

  private javax.inject.Provider<RepositoryPersistentContext> repositoryPersistentContextProvider;

  private javax.inject.Provider<PersistentContext> persistentContextProvider;

  /**
   * Despite its name this holds the ConfigSakeActionImpl built from the shared SAKE keys provider;
   * sakeConfigAction() adapts it on each call.
   */
  private javax.inject.Provider<ConfigSakeActionImpl> connectionStatusProvider;

  private javax.inject.Provider<IeeeRcdlHandler> ieeeRcdlHandlerProvider;

  private javax.inject.Provider<GattValueAccessor<byte[], Void, Void>> ieeeRcdlAccessorProvider;

  private javax.inject.Provider<TimeRecordConverter> timeRecordConverterProvider;

  private javax.inject.Provider<TimeReadCallback> timeReadCallbackProvider;

  private javax.inject.Provider<PumpTimeAdapter> pumpTimeAdapterProvider;

  /**
   * Cached PumpTime returned by pumpTime(); it sits at the end of the unwrapped current-time chain
   * built at the bottom of initialize().
   */
  private javax.inject.Provider<PumpTime> pumpTimeProvider;

  private final ConnectComponent self = this;

  /**
   * Called only from ComponentBuilder.build(). The three parameters named with "component" and
   * "adapter" carry the types shown, not components, and every argument goes unchanged into
   * initialize().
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

  /**
   * Each call returns a new, empty builder, so two builders never share inputs or module objects.
   */
  public static ComponentProvider.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory keeps the provider references
   * it is given at creation, so a field read here before it is assigned would be captured as null
   * and fail later on get(); any new binding must go below everything it consumes. For example,
   * nosPortProvider must exist before networkOperationalStateManagerProvider, which must exist
   * before streamingExchangeProvider.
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
    // InstanceFactory hands back exactly this object on every get(); no new store is ever created
    // by the component.
    this.reactiveStoreProvider = dagger.internal.InstanceFactory.create(repositoryParam);
    // The device-id chain is repository-backed: the DeviceIdProvider reads the shared store, and
    // the DeviceIdSource wraps it through the DeviceIdAdapter that build() creates.
    this.deviceIdManagerProvider = dagger.internal.DoubleCheck.provider(DeviceIdProviderFactory.create(reactiveStoreProvider));
    this.deviceIdProvider = dagger.internal.DoubleCheck.provider(DeviceIdSourceFactory.create(deviceIdAdapterParam, deviceIdManagerProvider));
    // DoubleCheck turns the shared EncryptionProvider into one GattEncryptor for this component,
    // used by both the SAKE handshake manager and the secure control characteristic.
    this.gattEncryptorProvider = dagger.internal.DoubleCheck.provider(EncryptionProvider.instance());
    // The BLE-backed providers are not wrapped, so each get() asks BleApi again; consumers wrapped
    // in DoubleCheck still capture whatever object BleApi returned on their first build.
    this.gattClientProvider = new GattClientInterfaceProvider(bleComponentParam);
    this.gattObjectFactoryProvider = new GattProvider(bleComponentParam);
    // The NOS port combines the GATT client, the GATT object factory and three converters: a
    // connection-mode unpacker, a request packer and a response unpacker.
    this.nosPortProvider = dagger.internal.DoubleCheck.provider(NosPortFactory.create(nosPortExchangeFactoryParam, gattClientProvider, gattObjectFactoryProvider, ConnectionModeUnpackerFactory.getInstance(), NosRequestPackerFactory.getInstance(), NosResponseUnpackerFactory.getInstance()));
    this.networkOperationalStateManagerProvider = dagger.internal.DoubleCheck.provider(NetworkOperationalStateManagerFactory.create(nosPortProvider));
    // Built after the NOS manager because it consumes networkOperationalStateManagerProvider; the
    // connection module decides how the two are combined.
    this.streamingExchangeProvider = dagger.internal.DoubleCheck.provider(StreamingClientFactory.create(connectionModuleParam, networkOperationalStateManagerProvider));
    this.gattConnectorProvider = new GattClientProvider(bleComponentParam);
    // Left unwrapped here; caching happens one step later in connectionHandleProvider, which
    // passes the handle through the connection module.
    this.pumpConnectionHandleImplProvider = PumpConnectionHandleFactory.create(gattConnectorProvider);
    this.connectionHandleProvider = dagger.internal.DoubleCheck.provider(ConnectImplFactory.create(connectionModuleParam, pumpConnectionHandleImplProvider));
    this.gattServerProxyProvider = new GattServerServiceProvider(bleComponentParam);
    // The SAKE server operation runs on the GATT server proxy and converts with Void and
    // byte-array converters; sakeServiceProvider and the handshake manager both use this one
    // cached instance.
    this.serverOperationProvider = dagger.internal.DoubleCheck.provider(ServerOperationFactory.create(sakeServiceFactoryParam, gattServerProxyProvider, gattObjectFactoryProvider, VoidConverterProvider.getInstance(), ByteArrayConverterProvider.getInstance()));
    // The Android Context comes from AppModule and is cached; the secure store and the
    // PowerManager provider both derive from it.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(appModuleParam));
    this.secureRepositoryProvider = dagger.internal.DoubleCheck.provider(SecureStoreFactory.create(contextProvider));
    this.secureRepositoryInstanceProvider = dagger.internal.DoubleCheck.provider(SecureRepositoryFactory.create(secureRepositoryProvider));
    // Secure storage and the secure repository instance both come from the same cached
    // SecureRepositoryProvider, so they share its underlying store.
    this.secureStorageProvider = dagger.internal.DoubleCheck.provider(SecureKeyStoreFactory.create(secureRepositoryProvider));
    // This key-handling chain of KeyFactory, PayloadDecryptor, SakeKeysDecryptor and
    // SakeKeysManager is not cached at this level; sakeKeysProvider below is the first
    // DoubleCheck, so the chain is resolved only when that provider is first read.
    this.keyFactoryProvider = KeyFactoryFactory.create(Base64DecoderFactory.create());
    this.payloadDecryptorProvider = PayloadDecryptor_Factory.create(keyFactoryProvider, KeyFactoryBuilderFactory.create());
    this.sakeKeysDecryptorProvider = SakeKeysDecryptor_Factory.create(payloadDecryptorProvider);
    // The keys manager needs the secure repository instance, the secure storage, the keys
    // decryptor and a Base64 encoder and decoder pair.
    this.sakeKeysManagerProvider = SakeKeysManager_Factory.create(secureRepositoryInstanceProvider, secureStorageProvider, sakeKeysDecryptorProvider, Base64EncoderFactory.create(), Base64DecoderFactory.create());
    // SakeConfigFactory is given the SakeModule, the real keys manager and an
    // EmptySakeKeysProvider; whichever keys provider it returns is cached and shared by every SAKE
    // consumer.
    this.sakeKeysProvider = dagger.internal.DoubleCheck.provider(SakeConfigFactory.create(sakeModuleParam, sakeKeysManagerProvider, EmptySakeKeysProvider_Factory.getInstance()));
    this.sakeServerImplProvider = SakeServerImplFactory.create(sakeKeysProvider);
    // The server implementation provider is unwrapped, so DoubleCheck here is what keeps a single
    // SakeServer for both the reordering cipher and the handshake manager.
    this.sakeServerProvider = dagger.internal.DoubleCheck.provider(SakeServerProviderFactory.create(sakeServerImplProvider));
    this.handlerProvider = dagger.internal.DoubleCheck.provider(SakeHandlerProvider.instance());
    // The reordering cipher needs both the cached SakeServer and the Handler, so it is built after
    // both.
    this.reorderingCipherProvider = dagger.internal.DoubleCheck.provider(ReorderingSakeCipherFactory.create(sakeServerProvider, handlerProvider));
    this.schedulerProvider = dagger.internal.DoubleCheck.provider(SchedulerFactory.create(appModuleParam));
    // The handshake manager needs the server operation, the SAKE server, the GATT encryptor, the
    // reordering cipher and the AppModule scheduler, which is passed in both of its scheduler
    // slots.
    this.sakeHandshakeManagerProvider = dagger.internal.DoubleCheck.provider(SakeCipherFactory.create(serverOperationProvider, sakeServerProvider, gattEncryptorProvider, reorderingCipherProvider, schedulerProvider, schedulerProvider));
    // The status source and sakeHandshakeApiProvider below both wrap the same cached handshake
    // manager, so status and handshake messages refer to one session object.
    this.sakeProvider = dagger.internal.DoubleCheck.provider(SakeCipherBindingFactory.create(sakeHandshakeManagerProvider));
    this.gattServerProvider = new GattServerProvider(bleComponentParam);
    this.gapPeripheralProvider = new GapProvider(bleComponentParam);
    this.gapHandlerProvider = new GapHandlerProvider(bleComponentParam);
    // Built after the three BLE providers above but only needs the handshake manager; it is the
    // SakeHandshakeApi later handed to the connection API implementation.
    this.sakeHandshakeApiProvider = dagger.internal.DoubleCheck.provider(SakeMessageSenderFactory.create(sakeHandshakeManagerProvider));
    // Client-side reads of the remote device information: each characteristic pairs the GATT
    // client and object factory with a value converter and a Void write converter. The first six
    // use the String converter.
    this.manufacturerNameCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoManufacturerNameFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.modelNumberCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoModelNumberFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.serialNumberCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoSerialNumberFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.hardwareRevisionCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoHardwareRevisionFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.firmwareRevisionCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoFirmwareRevisionFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    this.softwareRevisionCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoSoftwareRevisionFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance()));
    // System ID and PnP ID read raw values, so they use their own converters instead of the String
    // converter.
    this.systemIdCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoSystemIdFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, SystemIdConverterFactory.create(), VoidConverterProvider.getInstance()));
    this.pnpIdCharacteristicProvider = dagger.internal.DoubleCheck.provider(DeviceInfoPnpIdFactory.create(deviceInfoCharacteristicFactoryParam, gattClientProvider, gattObjectFactoryProvider, PnpIdConverterFactory.create(), VoidConverterProvider.getInstance()));
    // The reader takes all eight cached characteristics in a fixed order; changing the order here
    // must match DeviceInfoReaderFactory.create's parameters.
    this.deviceInfoReaderProvider = dagger.internal.DoubleCheck.provider(DeviceInfoReaderFactory.create(manufacturerNameCharacteristicProvider, modelNumberCharacteristicProvider, serialNumberCharacteristicProvider, hardwareRevisionCharacteristicProvider, firmwareRevisionCharacteristicProvider, softwareRevisionCharacteristicProvider, systemIdCharacteristicProvider, pnpIdCharacteristicProvider));
    // The device info source is the reader as passed through the connection module; it is what the
    // connection API implementation receives.
    this.deviceInfoSourceProvider = dagger.internal.DoubleCheck.provider(DeviceInfoClientFactory.create(connectionModuleParam, deviceInfoReaderProvider));
    // The compatibility checker and the environment info both come straight from the builder and
    // are returned as the same objects on every get().
    this.compatibilityCheckerProvider = dagger.internal.InstanceFactory.create(connectionManagerComponentParam);
    this.environmentInfoInstanceProvider = dagger.internal.InstanceFactory.create(pumpAdapterParam);
    // Server-side device information: each handler below reads from the caller's
    // EnvironmentInfoProvider through DependencyFactory, and the accessor that follows exposes it
    // on the GATT server proxy.
    this.manufacturerNameHandlerProvider = dagger.internal.DoubleCheck.provider(ManufacturerNameHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.manufacturerNameAccessorProvider = dagger.internal.DoubleCheck.provider(ManufacturerNameAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), manufacturerNameHandlerProvider));
    this.modelNumberHandlerProvider = dagger.internal.DoubleCheck.provider(ModelNumberHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.modelNumberHandlerAccessorProvider = dagger.internal.DoubleCheck.provider(ModelNumberAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), modelNumberHandlerProvider));
    // FirstServiceFactory yields the SerialNumberInfo that feeds the serial number accessor on the
    // next line.
    this.serialNumberInfoProvider = dagger.internal.DoubleCheck.provider(FirstServiceFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.serialNumberAccessorProvider = dagger.internal.DoubleCheck.provider(SerialNumberAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), serialNumberInfoProvider));
    this.hardwareRevisionHandlerProvider = dagger.internal.DoubleCheck.provider(HardwareRevisionHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    // WriteStringCallbackFactory builds the hardware revision accessor here, with the String
    // converter for values and Void for writes.
    this.hardwareRevisionAccessorProvider = dagger.internal.DoubleCheck.provider(WriteStringCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), hardwareRevisionHandlerProvider));
    this.firmwareRevisionHandlerProvider = dagger.internal.DoubleCheck.provider(FirmwareRevisionHandlerFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    // ReadStringCallbackFactory builds the firmware revision accessor from the cached firmware
    // revision handler.
    this.firmwareRevisionAccessorProvider = dagger.internal.DoubleCheck.provider(ReadStringCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), firmwareRevisionHandlerProvider));
    // SecondServiceFactory yields the ModelNumberInfo that backs a second string accessor,
    // separate from the model number handler accessor above.
    this.modelNumberInfoProvider = dagger.internal.DoubleCheck.provider(SecondServiceFactory.create(environmentInfoInstanceProvider, DependencyFactory.getInstance()));
    this.modelNumberInfoAccessorProvider = dagger.internal.DoubleCheck.provider(ModelNumberInfoAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, StringConverterProvider.getInstance(), VoidConverterProvider.getInstance(), modelNumberInfoProvider));
    // The MAC address, PnP ID and IEEE handlers take no inputs, so they do not depend on the
    // environment info; their accessors use the byte-array converter.
    this.macAddressInfoProvider = dagger.internal.DoubleCheck.provider(ThirdServiceFactory.getInstance());
    this.macAddressAccessorProvider = dagger.internal.DoubleCheck.provider(MacAddressAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), macAddressInfoProvider));
    this.pnpIdHandlerProvider = dagger.internal.DoubleCheck.provider(PnpIdHandlerFactory.getInstance());
    this.pnpIdAccessorProvider = dagger.internal.DoubleCheck.provider(PnpIdAccessorFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), pnpIdHandlerProvider));
    this.ieeeRcdlHandlerProvider = dagger.internal.DoubleCheck.provider(IeeeRcdlHandlerFactory.getInstance());
    // ReadBytesCallbackFactory builds the IEEE accessor as a byte-array value accessor.
    this.ieeeRcdlAccessorProvider = dagger.internal.DoubleCheck.provider(ReadBytesCallbackFactory.create(deviceInfoServicesParam, gattServerProxyProvider, gattObjectFactoryProvider, ByteArrayConverterProvider.getInstance(), VoidConverterProvider.getInstance(), ieeeRcdlHandlerProvider));
    // The device information service takes the nine accessors in this fixed order. All accessors
    // share the GATT server proxy and the DeviceInfoServices instance created in build().
    this.deviceInfoServiceProvider = dagger.internal.DoubleCheck.provider(GattServerServiceFactory.newInstance(deviceInfoServicesParam, gattServerProxyProvider, manufacturerNameAccessorProvider, modelNumberHandlerAccessorProvider, serialNumberAccessorProvider, hardwareRevisionAccessorProvider, firmwareRevisionAccessorProvider, modelNumberInfoAccessorProvider, macAddressAccessorProvider, pnpIdAccessorProvider, ieeeRcdlAccessorProvider));
    // Spelled out in full because GattServerServiceFactory from the server device-info package is
    // imported under that simple name; this one, from the sake2 package, builds the SAKE GATT
    // service around the cached server operation.
    this.sakeServiceProvider = dagger.internal.DoubleCheck.provider(com.pririrex.minimed.ngpsdk.connect.pump.sake2.GattServerServiceFactory.create(sakeServiceFactoryParam, gattServerProxyProvider, serverOperationProvider));
    // The set factory is sized for two single providers and no collection providers. Since both
    // element providers are cached, every set it produces holds the same two service objects.
    this.gattServicesProvider = dagger.internal.SetFactory.<BleGattServerService>builder(2, 0).addProvider(deviceInfoServiceProvider).addProvider(sakeServiceProvider).build();
    // The secure control characteristic encrypts through the shared GattEncryptor and converts
    // with Void, public key and exchange ID converters; the control point and the public key
    // exchange are then layered on top, each cached.
    this.secureControlCharacteristicProvider = dagger.internal.DoubleCheck.provider(SecureControlCharacteristicFactory.create(secureControlFactoryParam, gattObjectFactoryProvider, gattEncryptorProvider, gattClientProvider, VoidConverterProvider.getInstance(), PublicKeyConverterFactory.create(), ExchangeIdConverterFactory.create()));
    this.secureControlPointProvider = dagger.internal.DoubleCheck.provider(SecureControlPointFactory.create(secureControlFactoryParam, secureControlCharacteristicProvider, SecureControlResponseFactory.create()));
    this.publicKeyExchangeImplProvider = dagger.internal.DoubleCheck.provider(PublicKeyExchangeImplFactory.create(secureControlPointProvider));
    this.publicKeyExchangeProvider = dagger.internal.DoubleCheck.provider(PublicKeyExchangeAdapterFactory.create(publicKeyExchangeAdapterParam, publicKeyExchangeImplProvider));
    // The connection starter is supplied by the connection module alone.
    this.connectionStarterProvider = dagger.internal.DoubleCheck.provider(ConnectionManagerModuleFactory.create(connectionModuleParam));
    this.connectionListenerProvider = dagger.internal.InstanceFactory.create(connectionListenerParam);
    // The connection API implementation needs fourteen providers, covering GATT server and GAP
    // access, the SAKE handshake, device info, the compatibility check, the connection handle, NOS
    // state, the server services, key exchange, the starter, the AppModule scheduler and the
    // listener. Each must already be assigned above.
    this.pumpConnectionApiImplProvider = dagger.internal.DoubleCheck.provider(PumpConnectionImplFactory.create(gattServerProvider, gapPeripheralProvider, gapHandlerProvider, sakeHandshakeApiProvider, gattConnectorProvider, deviceInfoSourceProvider, compatibilityCheckerProvider, connectionHandleProvider, networkOperationalStateManagerProvider, gattServicesProvider, publicKeyExchangeProvider, connectionStarterProvider, schedulerProvider, connectionListenerProvider));
    // The simulated API needs no inputs; ConnectFactory below receives it next to the real
    // implementation.
    this.simulatedPumpConnectionApiProvider = dagger.internal.DoubleCheck.provider(SimulatedPumpConnectionApiFactory.getInstance());
    // Both implementations reach ConnectFactory as providers. Because both are
    // DoubleCheck-wrapped, an implementation is built only if ConnectFactory calls get() on its
    // provider.
    this.pumpConnectionApiProvider = dagger.internal.DoubleCheck.provider(ConnectFactory.create(connectionModuleParam, pumpConnectionApiImplProvider, simulatedPumpConnectionApiProvider));
    // These two providers ask BleApi on each get(): Bluetooth state comes from getCore() and
    // permissions from getCoreClient().
    this.bluetoothStateProvider = new BleAdapterProvider(bleComponentParam);
    this.blePermissionsProvider = new BleApiProvider(bleComponentParam);
    // Unwrapped; the PowerManager is derived from the cached Context and feeds both wake lock
    // types.
    this.powerManagerProvider = PowerManagerProviderFactory.create(contextProvider);
    this.communicationWakeLockProvider = dagger.internal.DoubleCheck.provider(CommunicationWakeLockFactory.create(powerManagerProvider));
    this.connectionSchedulerProvider = dagger.internal.DoubleCheck.provider(com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di.SchedulerFactory.create());
    // The persistent context is backed by the same ReactiveStore as the device-id chain and the
    // recovery manager.
    this.repositoryPersistentContextProvider = dagger.internal.DoubleCheck.provider(PersistentContextImplFactory.create(reactiveStoreProvider));
    this.persistentContextProvider = dagger.internal.DoubleCheck.provider(PersistentContextFactory.create(repositoryPersistentContextProvider));
    // The connection manager implementation combines the connection API, device ID source,
    // Bluetooth state and permissions, its wake lock, both schedulers, a trigger queue, the SAKE
    // keys, the persistent context and the listener. Both connectionManagerProvider and
    // connectionInfoSourceProvider read this one cached object.
    this.pumpConnectionManagerImplProvider = dagger.internal.DoubleCheck.provider(PumpConnectionManagerImplFactory.create(pumpConnectionApiProvider, deviceIdProvider, bluetoothStateProvider, blePermissionsProvider, communicationWakeLockProvider, schedulerProvider, connectionSchedulerProvider, TriggerQueueFactory.create(), sakeKeysProvider, persistentContextProvider, connectionListenerProvider));
    this.connectionManagerProvider = dagger.internal.DoubleCheck.provider(PumpConnectionManagerFactory.create(pumpConnectionManagerImplProvider));
    this.connectionInfoSourceProvider = dagger.internal.DoubleCheck.provider(ConnectionInfoSourceFactory.create(pumpConnectionManagerImplProvider));
    // The recovery manager uses the shared store, an elapsed-time clock and the connection
    // manager, so it can only be built after connectionManagerProvider.
    this.recoveryManagerImplProvider = dagger.internal.DoubleCheck.provider(PumpConnectionRecoveryManagerImplFactory.create(reactiveStoreProvider, ElapsedClockFactory.create(), connectionManagerProvider));
    this.recoveryManagerProvider = dagger.internal.DoubleCheck.provider(ConnectionManagerFactory.create(recoveryManagerImplProvider));
    // The workflow wake lock is unwrapped here; it is captured once inside the cached workflow
    // manager built on the next line.
    this.workflowWakeLockProvider = PowerManagerFactory.create(powerManagerProvider);
    // Despite its factory's name this builds the CommunicationWorkflowManager from the connection
    // manager, the recovery manager, the SAKE status source, the workflow wake lock and a
    // byte-array helper.
    this.communicationWorkflowManagerProvider = dagger.internal.DoubleCheck.provider(com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWakeLockFactory.create(connectionManagerProvider, recoveryManagerProvider, sakeProvider, workflowWakeLockProvider, ByteArraysFactory.create()));
    // Built from the shared SAKE keys provider, so the config action works on the same keys source
    // the connection manager and SAKE server use.
    this.connectionStatusProvider = dagger.internal.DoubleCheck.provider(SakeFactory.create(sakeKeysProvider));
    // The pump-time chain of converter, read callback and adapter is left unwrapped; only
    // pumpTimeProvider at the end caches a result.
    this.timeRecordConverterProvider = TimeRecordConverterFactory.create(DateTimeConverterFactory.getInstance());
    // The current-time read uses the same GATT client and object factory as the other client-side
    // reads, with the time record converter for values and Void for writes.
    this.timeReadCallbackProvider = TimeServiceFactory.create(currentTimeExchangeFactoryParam, gattClientProvider, gattObjectFactoryProvider, timeRecordConverterProvider, VoidConverterProvider.getInstance());
    this.pumpTimeAdapterProvider = PumpTimeAdapterFactory.create(timeReadCallbackProvider, ClockFactory.getInstance());
    // The connection module decides how the adapter becomes the PumpTime handed out by pumpTime().
    this.pumpTimeProvider = dagger.internal.DoubleCheck.provider(TimeClientFactory.create(connectionModuleParam, pumpTimeAdapterProvider));
  }

  /**
   * Returns the single cached DeviceIdSource; getDeviceIdProvider() goes through this method, so
   * both names return the same object.
   */
  @Override
  public DeviceIdSource deviceIdProvider() {
    return deviceIdProvider.get();
  }

  @Override
  public MtuSizeProvider exchangeStreamingClient() {
    return streamingExchangeProvider.get();
  }

  /**
   * Returns the status view of the same handshake manager that the connection API uses for
   * handshake messages.
   */
  @Override
  public SakeAuthenticationStatusSource sakeEncryptionManager() {
    return sakeProvider.get();
  }

  /**
   * Returns the cached manager. It shares its implementation with connectionInfoSource(), and the
   * recovery and workflow managers are wired to this same object.
   */
  @Override
  public PumpConnectionManager pumpConnectionManager() {
    return connectionManagerProvider.get();
  }

  /**
   * Alias accessor: it calls deviceIdProvider() rather than the provider directly, so both paths
   * stay identical.
   */
  @Override
  public DeviceIdSource getDeviceIdProvider() {
    return deviceIdProvider();
  }

  @Override
  public MtuSizeProvider getExchangeStreamingClient() {
    return exchangeStreamingClient();
  }

  @Override
  public PumpConnectionManager getPumpConnectionManager() {
    return pumpConnectionManager();
  }

  /**
   * The ConfigSakeActionImpl behind this is cached, but the provideConnectAdapter call runs again
   * on each invocation of this method.
   */
  @Override
  public ConfigSakeAction sakeConfigAction() {
    return ConnectAdapterFactory.provideConnectAdapter(connectionStatusProvider.get());
  }

  @Override
  public CommunicationWorkflowManager communicationWorkflowManager() {
    // The first call builds the whole connection graph below the workflow manager, including the
    // connection manager, the recovery manager and the SAKE handshake chain.
    return communicationWorkflowManagerProvider.get();
  }

  @Override
  public PumpConnectionInfoSource connectionInfoSource() {
    // Backed by the same PumpConnectionManagerImpl as pumpConnectionManager(), so the info it
    // reports comes from the live manager.
    return connectionInfoSourceProvider.get();
  }

  @Override
  public PumpTime pumpTime() {
    return pumpTimeProvider.get();
  }

  /**
   * Collects the eight inputs the caller must provide. The remaining module objects, such as
   * DeviceIdAdapter and SakeServiceFactory, are never set here; build() creates them.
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

    /**
     * Each setter rejects null at once through checkNotNull, so a null input fails at the setter,
     * while an input never set fails later in build().
     */
    public ComponentBuilder pumpAdapter(EnvironmentInfoProvider pumpAdapter) {
      this.pumpAdapter = dagger.internal.Preconditions.checkNotNull(pumpAdapter);
      return this;
    }

    public ComponentBuilder repository(ReactiveStore repository) {
      this.repository = dagger.internal.Preconditions.checkNotNull(repository);
      return this;
    }

    public ComponentBuilder bleComponent(BleApi bleComponent) {
      this.bleComponent = dagger.internal.Preconditions.checkNotNull(bleComponent);
      return this;
    }

    public ComponentBuilder connectionManagerComponent(
        PumpCompatibilityChecker connectionManagerComponent) {
      this.connectionManagerComponent = dagger.internal.Preconditions.checkNotNull(connectionManagerComponent);
      return this;
    }

    public ComponentBuilder appModule(AppModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public ComponentBuilder connectionListener(ConnectionListener connectionListener) {
      this.connectionListener = dagger.internal.Preconditions.checkNotNull(connectionListener);
      return this;
    }

    public ComponentBuilder sakeModule(SakeModule sakeModule) {
      this.sakeModule = dagger.internal.Preconditions.checkNotNull(sakeModule);
      return this;
    }

    /**
     * Named module() here; the interface method connectionModule() forwards to it.
     */
    public ComponentBuilder module(ConnectionModule connectionModule) {
      this.connectionModule = dagger.internal.Preconditions.checkNotNull(connectionModule);
      return this;
    }

    /**
     * Checks the eight inputs in a fixed order and throws for the first one still unset, before
     * any object is created; for example, with bleComponent missing, the exception names BleApi
     * even if others are also missing.
     */
    @Override
    public ComponentProvider build() {
      dagger.internal.Preconditions.checkBuilderRequirement(bleComponent, BleApi.class);
      dagger.internal.Preconditions.checkBuilderRequirement(sakeModule, SakeModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(connectionModule, ConnectionModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(repository, ReactiveStore.class);
      dagger.internal.Preconditions.checkBuilderRequirement(pumpAdapter, EnvironmentInfoProvider.class);
      dagger.internal.Preconditions.checkBuilderRequirement(connectionManagerComponent, PumpCompatibilityChecker.class);
      dagger.internal.Preconditions.checkBuilderRequirement(connectionListener, ConnectionListener.class);
      // Creates new instances of the eight module objects not taken from the caller on every
      // build, so two components built from one builder share the caller's inputs but none of
      // these modules.
      return new ConnectComponent(new DeviceIdAdapter(), sakeModule, appModule, new DeviceInfoServices(), new SakeServiceFactory(), new NosPortExchangeFactory(), new DeviceInfoCharacteristicFactory(), connectionModule, new CurrentTimeExchangeFactory(), new PublicKeyExchangeAdapter(), new SecureControlFactory(), bleComponent, repository, pumpAdapter, connectionManagerComponent, connectionListener);
    }

    /**
     * The interface methods only forward to the matching setter and return the same builder, so
     * repeated calls overwrite the earlier value. This one stores the repository.
     */
    @Override
    public ComponentProvider.Builder reactiveStore(ReactiveStore repository) {
      return repository(repository);
    }

    @Override
    public ComponentProvider.Builder bleLibraryComponent(BleApi bleComponent) {
      return bleComponent(bleComponent);
    }


    @Override
    public ComponentProvider.Builder connectionModule(ConnectionModule connectionModule) {
      return module(connectionModule);
    }


    @Override
    public ComponentProvider.Builder environmentInfoProvider(EnvironmentInfoProvider pumpAdapter) {
      return pumpAdapter(pumpAdapter);
    }

    /**
     * The interface name maps onto connectionManagerComponent, which build() passes on as the
     * compatibility checker.
     */
    @Override
    public ComponentProvider.Builder pumpCompatibilityChecker(
        PumpCompatibilityChecker connectionManagerComponent) {
      return connectionManagerComponent(connectionManagerComponent);
    }

  }

  /**
   * This and the following nested providers hold the BleApi given to build() and call one of its
   * getters on every get(). A null result raises an exception through checkNotNullFromComponent
   * rather than reaching a consumer.
   */
  private static final class GattClientInterfaceProvider implements javax.inject.Provider<GattClient> {
    private final BleApi bleComponent;

    GattClientInterfaceProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattClient get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGattClientInterface());
    }
  }

  private static final class GattProvider implements javax.inject.Provider<GattObjectFactory> {
    private final BleApi bleComponent;

    GattProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattObjectFactory get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGattDelegate());
    }
  }

  /**
   * Shares its simple name with the BLE API type it returns, which is why that type is written out
   * in full here and in the field that holds this provider.
   */
  private static final class GattClientProvider implements javax.inject.Provider<com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider> {
    private final BleApi bleComponent;

    GattClientProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGattClient());
    }
  }

  /**
   * Returns the GattServerProxy from getGattServerInterface(); it backs the server operation, the
   * SAKE service and every device-information accessor.
   */
  private static final class GattServerServiceProvider implements javax.inject.Provider<GattServerProxy> {
    private final BleApi bleComponent;

    GattServerServiceProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattServerProxy get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGattServerInterface());
    }
  }

  /**
   * Returns the GattServerRxApi from getGattServer(), a different getter from the proxy above;
   * only the connection API implementation receives it.
   */
  private static final class GattServerProvider implements javax.inject.Provider<GattServerRxApi> {
    private final BleApi bleComponent;

    GattServerProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public GattServerRxApi get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGattServer());
    }
  }

  /**
   * GAP peripheral access from getGap(); GapHandlerProvider below returns a BleDeviceManager from
   * getGapAdapter() instead.
   */
  private static final class GapProvider implements javax.inject.Provider<BleGapPeripheral> {
    private final BleApi bleComponent;

    GapProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BleGapPeripheral get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGap());
    }
  }

  private static final class GapHandlerProvider implements javax.inject.Provider<BleDeviceManager> {
    private final BleApi bleComponent;

    GapHandlerProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    @Override
    public BleDeviceManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getGapAdapter());
    }
  }

  /**
   * Returns the BluetoothState2 from getCore(). The permissions come from getCoreClient() in
   * BleApiProvider.
   */
  private static final class BleAdapterProvider implements javax.inject.Provider<BluetoothState2> {
    private final BleApi bleComponent;

    BleAdapterProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    /**
     * Called on each get(); the connection manager implementation captures whatever state object
     * is returned the first time it is built.
     */
    @Override
    public BluetoothState2 get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getCore());
    }
  }

  private static final class BleApiProvider implements javax.inject.Provider<BlePermissions> {
    private final BleApi bleComponent;

    BleApiProvider(BleApi bleComponent) {
      this.bleComponent = bleComponent;
    }

    /**
     * Like the other BLE providers, this returns whatever getCoreClient() gives at the time of the
     * call, so a later change in BleApi is seen only by consumers that are not yet built.
     */
    @Override
    public BlePermissions get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(bleComponent.getCoreClient());
    }
  }
}
