/*
 * Wraps the AndroidInjector subcomponent for DiagnosticLogsFragment. The nested Factory takes a
 * fragment instance and returns the injector that fills in its dependencies.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsFragment;

public abstract class DiagnosticLogsFragmentModule {

    public interface DiagnosticLogsFragmentSubcomponent extends dagger.android.AndroidInjector<DiagnosticLogsFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DiagnosticLogsFragment> {
        }

    }
}
