/*
 * Writes the given use case straight into the field of an existing AcknowledgementsService. It
 * keeps no state, and a null argument is stored as given.
 */
package com.pririrex.minimed.fota.service;

import com.pririrex.minimed.fota.bl.eula.DownloadAcknowledgementsUseCase;

/**
 * Field injection for AcknowledgementsService.
 */
public final class AcknowledgementsServiceInjector {
    public static void injectMembers(AcknowledgementsService instance, DownloadAcknowledgementsUseCase downloadAcknowledgementsUseCase) {
        instance.downloadAcknowledgementsUseCase = downloadAcknowledgementsUseCase;
    }
}
