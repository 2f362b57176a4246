/*
 * Supplies CheckMobileConfigurationCompatibilityUseCase by handing an Impl instance, a Fake
 * instance and AppParameters to ConfigCheckModule.selectConfigCheckUseCase, and that method's
 * result becomes the binding. Both concrete variants are fetched from their providers before the
 * module method is called. So whatever the module returns, both providers are asked for a value on
 * each get(), and that includes any construction cost or failure of the variant that is not
 * returned.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCaseFake;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCaseImpl;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideMobileConfigFactory implements Factory<CheckMobileConfigurationCompatibilityUseCase> {
    private final ConfigCheckModule module;
    private final Provider<CheckMobileConfigurationCompatibilityUseCaseImpl> implProvider;
    private final Provider<CheckMobileConfigurationCompatibilityUseCaseFake> fakeProvider;
    private final Provider<AppParameters> parametersProvider;

    public ProvideMobileConfigFactory(ConfigCheckModule module, Provider<CheckMobileConfigurationCompatibilityUseCaseImpl> implProvider, Provider<CheckMobileConfigurationCompatibilityUseCaseFake> fakeProvider, Provider<AppParameters> parametersProvider) {
        this.module = module;
        this.implProvider = implProvider;
        this.fakeProvider = fakeProvider;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public CheckMobileConfigurationCompatibilityUseCase get() {
        // Arguments go in the order impl, fake, parameters, matching the module method. Swapping
        // the two provider fields would not compile, because Provider<...Impl> and
        // Provider<...Fake> are distinct types.
        return selectConfigCheckUseCase(module, implProvider.get(), fakeProvider.get(), parametersProvider.get());
    }

    public static CheckMobileConfigurationCompatibilityUseCase selectConfigCheckUseCase(ConfigCheckModule instance, CheckMobileConfigurationCompatibilityUseCaseImpl impl, CheckMobileConfigurationCompatibilityUseCaseFake fake, AppParameters parameters) {
        return Preconditions.checkNotNullFromProvides(instance.selectConfigCheckUseCase(impl, fake, parameters));
    }

    public static ProvideMobileConfigFactory create(ConfigCheckModule module, Provider<CheckMobileConfigurationCompatibilityUseCaseImpl> implProvider, Provider<CheckMobileConfigurationCompatibilityUseCaseFake> fakeProvider, Provider<AppParameters> parametersProvider) {
        return new ProvideMobileConfigFactory(module, implProvider, fakeProvider, parametersProvider);
    }
}
