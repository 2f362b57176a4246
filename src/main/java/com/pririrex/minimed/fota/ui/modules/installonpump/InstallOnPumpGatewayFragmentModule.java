/*
 * The abstract outer class has no members of its own; an InstallOnPumpGatewayFragment gets its
 * fields from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayFragment;

/**
 * Holds the injector subcomponent for InstallOnPumpGatewayFragment and its factory.
 */
public abstract class InstallOnPumpGatewayFragmentModule {

    public interface InstallOnPumpGatewayFragmentSubcomponent extends dagger.android.AndroidInjector<InstallOnPumpGatewayFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<InstallOnPumpGatewayFragment> {
        }
    }
}
