/*
 * Holds the Context and the TCP proxy flag, and supplies each BLE component from its dependencies.
 * createProxy picks the transport, and its ProxyComponents feeds the ServerProxyProvider, the
 * CallbackRegistry and the Bluetooth state monitor, which the GAP, GATT client and GATT server
 * implementations take. The GATT client and server implementations are each handed out under two
 * interfaces by returning the argument unchanged. The streaming, logger and permissions providers
 * build a new object on every call.
 */
package com.pririrex.minimed.connect.ble.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BlePermissionsImpl;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.BluetoothStateMonitor;
import com.pririrex.minimed.connect.ble.api.gap.AdvDataFactoryImpl;
import com.pririrex.minimed.connect.ble.api.gap.AdvSettingsFactoryImpl;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManagerRxImpl;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheralRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.BluetoothGattLogger;
import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactoryImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.DefaultGattServerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.ble.BluetoothProviderImpl;
import com.pririrex.minimed.connect.ble.proxy.tcp.TcpProxyProvider;

import dagger.Lazy;

import io.reactivex.Scheduler;

/**
 * Deals with dependency injection using the Dagger 2 Framework.
 */
public final class BleModule {

  /**
   * Passed to the Bluetooth provider in createProxy and exposed through getContext().
   */
  private final Context context;

  /**
   * Set at construction. When true, createProxy returns the TCP provider instead of the Bluetooth
   * one.
   */
  private final boolean tcpProxyEnabled;

  public BleModule(Context context, boolean tcpProxyEnabled) {
    this.context = context;
    this.tcpProxyEnabled = tcpProxyEnabled;
  }

  /**
   * Starts the thread before asking for its Looper, since HandlerThread.getLooper returns null for
   * a thread that has not started and blocks until the looper is ready once it has. Each call
   * starts a new thread, and the Handler runs its messages there.
   */
  static Handler createHandler() {
    HandlerThread thread = new HandlerThread("BluetoothGattApiThread");
    thread.start();
    Looper looper = thread.getLooper();
    return new Handler(looper);
  }

  Context getContext() {
    return context;
  }

  static BlePermissions provideBleApi(Context context) {
    return new BlePermissionsImpl(context);
  }

  static BleDeviceManager provideGapApi(ServerProxyProvider serverProxyProvider,
      CallbackRegistry callbackRegistry, Scheduler scheduler) {
    return new BleDeviceManagerRxImpl(serverProxyProvider, callbackRegistry, scheduler);
  }

  /**
   * Each call builds new advertising data and settings factories for the peripheral.
   */
  static BleGapPeripheral provideGapAdapter(ServerProxyProvider serverProxyProvider, Scheduler scheduler) {
    return new BleGapPeripheralRxImpl(
        serverProxyProvider,
        new AdvDataFactoryImpl(),
        new AdvSettingsFactoryImpl(),
        scheduler);
  }

  /**
   * Returns the given client unchanged, so the GattClientProvider and the GattClient from
   * provideGattClientInterface are the BleGattClientRxImpl they receive.
   */
  static GattClientProvider provideGattClientApi(BleGattClientRxImpl gattClient) {
    return gattClient;
  }

  /**
   * The client gets the proxy's factory from serverProxyProvider.getFactory(), not the provider
   * itself. Its constructor takes the arguments in the order context, proxy factory, client
   * factory, scheduler.
   */
  static BleGattClientRxImpl provideGattClientImpl(
      Context context,
      ServerProxyProvider serverProxyProvider,
      Scheduler scheduler,
      GattClientFactory factory) {

    return new BleGattClientRxImpl(context, serverProxyProvider.getFactory(), factory, scheduler);
  }

  /**
   * The GattTraceListener passed here is the type provideGattCore builds as a BluetoothGattLogger.
   */
  static GattClientFactory provideGattClientHandler(GattTraceListener gattLog) {
    return new GattClientFactoryImpl(gattLog);
  }

  static GattServerRxApi provideGattServerApi(BleGattServerRxImpl gattServer) {
    return gattServer;
  }

  /**
   * Unlike the client, the server receives the whole ServerProxyProvider, ahead of the Context,
   * plus a new DefaultGattServerFactory on each call.
   */
  static BleGattServerRxImpl provideGattServerImpl(
      Context context,
      ServerProxyProvider serverProxyProvider,
      Scheduler scheduler) {

    return new BleGattServerRxImpl(serverProxyProvider, context, new DefaultGattServerFactory(), scheduler);
  }

  /**
   * The Handler is requested only on Android P (API 28) and later. Below that the Lazy is never
   * resolved and the Bluetooth provider gets null. The TCP provider is built with neither the
   * Context nor the Handler.
   */
  ProxyComponents createProxy(Lazy<Handler> handlerProvider) {
    Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? handlerProvider.get() : null;

    return tcpProxyEnabled
        ? new TcpProxyProvider()
        : new BluetoothProviderImpl(context, handler);
  }

  /**
   * The connection, the callback registry and the state monitor are all taken from a
   * ProxyComponents, so the transport createProxy chose decides all three.
   */
  static ServerProxyProvider provideProxyConnection(ProxyComponents proxyComponents) {
    return proxyComponents.getProvider();
  }

  static GattTraceListener provideGattCore() {
    return new BluetoothGattLogger();
  }

  static GattClient provideGattClientInterface(BleGattClientRxImpl bleGatClient) {
    return bleGatClient;
  }

  static GattServerProxy provideGattServerInterface(BleGattServerRxImpl bleGatServer) {
    return bleGatServer;
  }

  static CallbackRegistry provideProxyAdapter(ProxyComponents proxyComponents) {
    return proxyComponents.getCallbackRegistry();
  }

  /**
   * Wraps the proxy's monitor in a new BluetoothStateMonitor on each call.
   */
  static BluetoothState2 provideCoreApi(ProxyComponents proxyComponents) {
    return new BluetoothStateMonitor(proxyComponents.getMonitor());
  }

  static Writer provideStreamingClient() {
    return new StreamWriter();
  }

  static Reader2 provideStreamingServer() {
    return new StreamReader();
  }
}
