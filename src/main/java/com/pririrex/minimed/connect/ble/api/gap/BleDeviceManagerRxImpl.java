/*
 * Exposes Bluetooth bond states as RxJava streams. Each subscription to observeBondStates
 * registers its own BondStateListener with the CallbackRegistry and removes it on cancellation.
 * Each change that listener receives is logged and then emitted on the given scheduler.
 * getBondState queries the adapter from ServerProxyProvider on the scheduler and maps the integer
 * it reads through DeviceBondState.fromApiValue.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.proxy.api.BondStateListener;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.slf4j.Logger;

public class BleDeviceManagerRxImpl implements BleDeviceManager {

  private static final Logger LOG = LoggerFactory.getLogger("BleDeviceManagerRxImpl");

  private final ServerProxyProvider adapterProvider;
  private final CallbackRegistry bleProxy;
  private final Scheduler scheduler;

  public BleDeviceManagerRxImpl(ServerProxyProvider adapterProvider, CallbackRegistry bleProxy,
                                Scheduler scheduler) {
    this.adapterProvider = adapterProvider;
    this.bleProxy = bleProxy;
    this.scheduler = scheduler;
  }

  private void removeCallback(BondStateListener callback) {
    bleProxy.removeBondStateListener(callback);
  }

  private void registerCallback(FlowableEmitter<BondStateChange> emitter) {
    // Arguments arrive in the listener's order (address, new, old), but emitBondState takes old
    // before new, so keep both call sites in step.
    final BondStateListener callback = (address, newBondState, oldBondState) -> {
      onBondStateChanged(emitter, address, newBondState, oldBondState);
    };

    bleProxy.addBondStateListener(callback);

    // Ties listener removal to cancellation so that a cancelled subscription leaves no listener in
    // the registry.
    emitter.setCancellable(() -> {
      removeCallback(callback);
    });
  }

  private static void emitBondState(FlowableEmitter<BondStateChange> emitter, int oldBondState, int newBondState,
                                    String address) {
    // Events already queued on the scheduler can run after cancellation; this check drops them.
    if (!emitter.isCancelled()) {
      final BondStateChange state = new BondStateChange(DeviceBondState.fromApiValue(oldBondState),
          DeviceBondState.fromApiValue(newBondState), address);

      emitter.onNext(state);
    }
  }

  private void onBondStateChanged(final FlowableEmitter<BondStateChange> emitter, final String address,
                                  final int newBondState, final int oldBondState) {
    LOG.debug("deviceBondStateRx(), state changed, device {}, state {} (was {}).", address, newBondState, oldBondState);

    // Hands emission to the scheduler, so subscribers receive changes there rather than on the
    // thread that called the listener.
    scheduler.scheduleDirect(() -> {
      emitBondState(emitter, oldBondState, newBondState, address);
    });
  }

  private DeviceBondState getDeviceBondState(String deviceAddress) {
    final ProxyFactory adapter = getAdapter();

    if (adapter != null) {
      // Reads the value returned by getMaxConnections() on this address's config and maps it as a
      // platform bond state.
      int state = adapter.getConfig(deviceAddress).getMaxConnections();
      LOG.debug("getDeviceBondStateRx(), state for {}: {}.", deviceAddress, state);

      return DeviceBondState.fromApiValue(state);
    }

    LOG.warn("getDeviceBondStateRx(), bond state unavailable: no Bluetooth adapter.");
    // Without an adapter the lookup still succeeds, returning UNKNOWN instead of an error.
    return DeviceBondState.UNKNOWN;
  }

  private ProxyFactory getAdapter() {
    return adapterProvider.getFactory();
  }

  @Override
  public Flowable<BondStateChange> observeBondStates() {
    // MISSING applies no buffering or dropping, so a downstream that cannot keep up needs its own
    // backpressure operator.
    return Flowable.create(this::registerCallback, BackpressureStrategy.MISSING)
        .subscribeOn(scheduler);
  }

  @Override
  public Single<DeviceBondState> getBondState(String deviceAddress) {
    return Single.fromCallable(() -> getDeviceBondState(deviceAddress))
        .subscribeOn(scheduler);
  }
}
