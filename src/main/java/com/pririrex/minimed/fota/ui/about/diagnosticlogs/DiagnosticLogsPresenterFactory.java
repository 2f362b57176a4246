/*
 * Hands out DiagnosticLogsNavigator objects from a single factory instance: InstanceHolder builds
 * it on first use of getInstance, and each get or newInstance call returns a new dependency-free
 * navigator.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs;

import dagger.internal.Factory;

public final class DiagnosticLogsPresenterFactory implements Factory<DiagnosticLogsNavigator> {
    public static DiagnosticLogsPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DiagnosticLogsNavigator newInstance() {
        return new DiagnosticLogsNavigator();
    }

    public DiagnosticLogsNavigator get() {
        return newInstance();
    }

    private static final class InstanceHolder {

        private static final DiagnosticLogsPresenterFactory INSTANCE = new DiagnosticLogsPresenterFactory();
    }
}
