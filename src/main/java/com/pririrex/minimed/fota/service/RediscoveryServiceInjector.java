/*
 * Writes the given RediscoveryUseCase into the discoveryController field of an existing
 * RediscoveryService, replacing any value it held.
 */
package com.pririrex.minimed.fota.service;

import com.pririrex.minimed.fota.bl.discovery.RediscoveryUseCase;

/**
 * Field injection for RediscoveryService.
 */
public final class RediscoveryServiceInjector {
    public static void injectMembers(RediscoveryService instance, RediscoveryUseCase discoveryController) {
        instance.discoveryController = discoveryController;
    }
}
