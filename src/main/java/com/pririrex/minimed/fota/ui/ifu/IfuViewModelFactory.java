/*
 * Assembles the IfuViewModel from ten dependencies: an IfuNavigation, an IfuServiceLauncher, six
 * IFU use cases, a ThrowableMapper and a device-security monitoring use case. Each dependency
 * arrives as a provider. get() resolves them and passes the results to the static newInstance(),
 * which calls the IfuViewModel constructor. create() returns a new factory for a given set of
 * providers, and newInstance() serves callers that already hold the dependencies. Because
 * everything is positional, the ten slots must keep one order across the fields, the constructor,
 * get(), create() and newInstance().
 */
package com.pririrex.minimed.fota.ui.ifu;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguageStateUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IfuViewModelFactory
        implements Factory<IfuViewModel> {

    private final Provider<IfuNavigation> ifuNavigationProvider;

    private final Provider<IfuServiceLauncher> ifuServiceLauncherProvider;

    private final Provider<GetIfuLanguageStateUseCase> getIfuLanguageStateUseCaseProvider;

    private final Provider<GetIfuLanguagesUseCase> getIfuLanguagesUseCaseProvider;

    private final Provider<SetIfuLanguageUseCase> setIfuLanguageUseCaseProvider;

    private final Provider<AutoSelectIfuLanguageUseCase> autoSelectIfuLanguageUseCaseProvider;

    private final Provider<DeleteIfuDataUseCase> deleteIfuDataUseCaseProvider;

    private final Provider<GetIfuContentStateUseCase> getIfuContentStateUseCaseProvider;

    private final Provider<ThrowableMapper> throwableMapperProvider;

    /**
     * Last of the ten slots. It is resolved after the ThrowableMapper in get() because Java
     * evaluates arguments left to right.
     */
    private final Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider;

    /**
     * The PMD suppression only silences the long-parameter-list rule. The constructor stores the
     * ten providers without calling any of them, so no dependency is built until get().
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public IfuViewModelFactory(Provider<IfuNavigation> ifuNavigationProvider, Provider<IfuServiceLauncher> ifuServiceLauncherProvider, Provider<GetIfuLanguageStateUseCase> getIfuLanguageStateUseCaseProvider, Provider<GetIfuLanguagesUseCase> getIfuLanguagesUseCaseProvider, Provider<SetIfuLanguageUseCase> setIfuLanguageUseCaseProvider, Provider<AutoSelectIfuLanguageUseCase> autoSelectIfuLanguageUseCaseProvider, Provider<DeleteIfuDataUseCase> deleteIfuDataUseCaseProvider, Provider<GetIfuContentStateUseCase> getIfuContentStateUseCaseProvider, Provider<ThrowableMapper> throwableMapperProvider, Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider) {
      this.ifuNavigationProvider = ifuNavigationProvider;
      this.ifuServiceLauncherProvider = ifuServiceLauncherProvider;
      this.getIfuLanguageStateUseCaseProvider = getIfuLanguageStateUseCaseProvider;
      this.getIfuLanguagesUseCaseProvider = getIfuLanguagesUseCaseProvider;
      this.setIfuLanguageUseCaseProvider = setIfuLanguageUseCaseProvider;
      this.autoSelectIfuLanguageUseCaseProvider = autoSelectIfuLanguageUseCaseProvider;
      this.deleteIfuDataUseCaseProvider = deleteIfuDataUseCaseProvider;
      this.getIfuContentStateUseCaseProvider = getIfuContentStateUseCaseProvider;
      this.throwableMapperProvider = throwableMapperProvider;
      this.monitorDeviceSecurityConfigurationStatusUseCaseProvider = monitorDeviceSecurityConfigurationStatusUseCaseProvider;
    }

    @Override
    public IfuViewModel get() {
      // Providers are queried left to right in the listed order, once per get(). No result is
      // cached, so each call builds a new IfuViewModel from whatever its providers return, and an
      // exception from one provider stops construction.
      return newInstance(ifuNavigationProvider.get(), ifuServiceLauncherProvider.get(), getIfuLanguageStateUseCaseProvider.get(), getIfuLanguagesUseCaseProvider.get(), setIfuLanguageUseCaseProvider.get(), autoSelectIfuLanguageUseCaseProvider.get(), deleteIfuDataUseCaseProvider.get(), getIfuContentStateUseCaseProvider.get(), throwableMapperProvider.get(), monitorDeviceSecurityConfigurationStatusUseCaseProvider.get());
    }

    /**
     * Returns a new IfuViewModelFactory on every call. It performs no null checks, so a null
     * provider throws a NullPointerException only when get() dereferences it.
     */
    public static IfuViewModelFactory create(Provider<IfuNavigation> ifuNavigationProvider, Provider<IfuServiceLauncher> ifuServiceLauncherProvider, Provider<GetIfuLanguageStateUseCase> getIfuLanguageStateUseCaseProvider, Provider<GetIfuLanguagesUseCase> getIfuLanguagesUseCaseProvider, Provider<SetIfuLanguageUseCase> setIfuLanguageUseCaseProvider, Provider<AutoSelectIfuLanguageUseCase> autoSelectIfuLanguageUseCaseProvider, Provider<DeleteIfuDataUseCase> deleteIfuDataUseCaseProvider, Provider<GetIfuContentStateUseCase> getIfuContentStateUseCaseProvider, Provider<ThrowableMapper> throwableMapperProvider, Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider) {
      return new IfuViewModelFactory(ifuNavigationProvider, ifuServiceLauncherProvider, getIfuLanguageStateUseCaseProvider, getIfuLanguagesUseCaseProvider, setIfuLanguageUseCaseProvider, autoSelectIfuLanguageUseCaseProvider, deleteIfuDataUseCaseProvider, getIfuContentStateUseCaseProvider, throwableMapperProvider, monitorDeviceSecurityConfigurationStatusUseCaseProvider);
    }

    /**
     * Bypasses the providers entirely: given ready instances, it constructs the view model
     * directly. The PMD suppression has the same limited effect as on the constructor.
     */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public static IfuViewModel newInstance(IfuNavigation ifuNavigation, IfuServiceLauncher ifuServiceLauncher, GetIfuLanguageStateUseCase getIfuLanguageStateUseCase, GetIfuLanguagesUseCase getIfuLanguagesUseCase, SetIfuLanguageUseCase setIfuLanguageUseCase, AutoSelectIfuLanguageUseCase autoSelectIfuLanguageUseCase, DeleteIfuDataUseCase deleteIfuDataUseCase, GetIfuContentStateUseCase getIfuContentStateUseCase, ThrowableMapper throwableMapper, MonitorDeviceSecurityConfigurationStatusUseCase monitorDeviceSecurityConfigurationStatusUseCase) {
      // Argument order mirrors the parameter list and must match the IfuViewModel constructor; the
      // ThrowableMapper goes ninth and the security monitor tenth.
      return new IfuViewModel(ifuNavigation, ifuServiceLauncher, getIfuLanguageStateUseCase, getIfuLanguagesUseCase, setIfuLanguageUseCase, autoSelectIfuLanguageUseCase, deleteIfuDataUseCase, getIfuContentStateUseCase, throwableMapper, monitorDeviceSecurityConfigurationStatusUseCase);
    }
}
