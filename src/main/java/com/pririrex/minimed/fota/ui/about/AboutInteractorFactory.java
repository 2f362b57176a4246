/*
 * Builds AboutViewModel objects on demand for Dagger. The four providers are stored at
 * construction, and each get() or getViewModel() call reads every provider once and passes the
 * results, in constructor order, to newInstance. Nothing is cached, so two get() calls give two
 * separate view models. The presenterProvider field supplies an AboutNavigator, not a presenter.
 */
package com.pririrex.minimed.fota.ui.about;

import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.bl.misc.UdiProvider;
import com.pririrex.minimed.fota.bl.storage.DeviceRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutInteractorFactory implements Factory
{
    private final Provider<AboutNavigator> presenterProvider;

    private final Provider<IsLoginCompletedUseCase> loginManagerProvider;

    private final Provider<UdiProvider> miscProvider;

    private final Provider<DeviceRepository> deviceRepositoryProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until a view model
     * is requested.
     */
    public AboutInteractorFactory(Provider<AboutNavigator> presenterProvider, Provider<IsLoginCompletedUseCase> loginManagerProvider,
        Provider<UdiProvider> miscProvider, Provider<DeviceRepository> deviceRepositoryProvider)
    {
        this.presenterProvider = presenterProvider;
        this.loginManagerProvider = loginManagerProvider;
        this.miscProvider = miscProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static AboutViewModel newInstance(AboutNavigator presenter, IsLoginCompletedUseCase loginManager,
        UdiProvider misc, DeviceRepository deviceRepository)
    {
        return new AboutViewModel(presenter, loginManager, misc, deviceRepository);
    }

    public static AboutInteractorFactory create(Provider<AboutNavigator> presenterProvider, Provider<IsLoginCompletedUseCase> loginManagerProvider,
        Provider<UdiProvider> miscProvider, Provider<DeviceRepository> deviceRepositoryProvider)
    {
        return new AboutInteractorFactory(presenterProvider, loginManagerProvider, miscProvider, deviceRepositoryProvider);
    }

    /**
     * Asks the providers in a fixed order: navigator, login use case, UDI provider, then device
     * repository.
     */
    public AboutViewModel getViewModel()
    {
        return newInstance(this.presenterProvider.get(), this.loginManagerProvider.get(),
            this.miscProvider.get(), this.deviceRepositoryProvider.get());
    }

    /**
     * Factory is used here as a raw type, so callers get an Object and must cast it to
     * AboutViewModel.
     */
    @Override
    public Object get()
    {
        return getViewModel();
    }
}
