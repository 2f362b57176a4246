package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;

/**
 * Holds the injector subcomponent for DiscoveryFragment and its factory.
 */
public abstract class DiscoveryFragmentModule {

    /**
     * Injects one DiscoveryFragment; the Factory takes that fragment instance.
     */
    public interface DiscoveryFragmentSubcomponent extends dagger.android.AndroidInjector<DiscoveryFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DiscoveryFragment> {
        }
    }
}
