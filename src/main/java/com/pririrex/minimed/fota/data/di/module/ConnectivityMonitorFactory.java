/*
 * Supplies ConnectivityMonitor by resolving a ConnectivityMonitorImpl and passing it to
 * ManagerModule.provideBManager. get() delegates to provide(), which resolves the implementation
 * on each call. The static helper throws a NullPointerException if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitorImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Factory {
  private final ManagerModule module;

  private final Provider<ConnectivityMonitorImpl> connectivityMonitorImplProvider;

  public ConnectivityMonitorFactory(ManagerModule module,
      Provider<ConnectivityMonitorImpl> connectivityMonitorImplProvider) {
    this.module = module;
    this.connectivityMonitorImplProvider = connectivityMonitorImplProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The factory supplies the ConnectivityMonitor type that the module method returns;
   * provideBManager is called by the name ManagerModule gives it, so a rename there must be
   * mirrored here and in the static helper.
   */
  public ConnectivityMonitor provide() {
    return provideBManager(module, connectivityMonitorImplProvider.get());
  }

  public static ConnectivityMonitorFactory create(ManagerModule module,
      Provider<ConnectivityMonitorImpl> connectivityMonitorImplProvider) {
    return new ConnectivityMonitorFactory(module, connectivityMonitorImplProvider);
  }

  public static ConnectivityMonitor provideBManager(ManagerModule instance,
      ConnectivityMonitorImpl connectivityMonitorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideBManager(connectivityMonitorImpl));
  }
}
