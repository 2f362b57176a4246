/*
 * Static setters that write a MainActivity's WorkerServiceWrapper and MasAuthenticationHandler
 * straight into its fields; each works independently of the other and replaces any earlier value.
 */
package com.pririrex.minimed.fota.ui.main;

import com.pririrex.minimed.fota.service.WorkerServiceWrapper;
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler;

public final class MainActivityMembersInjector {
    public static void setService(MainActivity instance, WorkerServiceWrapper fotaService) {
        instance.fotaService = fotaService;
    }

    public static void setLoginNavigator(MainActivity instance, MasAuthenticationHandler loginNavigator) {
        instance.loginNavigator = loginNavigator;
    }
}
