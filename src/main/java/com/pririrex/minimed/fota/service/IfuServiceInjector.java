package com.pririrex.minimed.fota.service;

import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveOrUpdateIfuIfNeededUseCase;

/**
 * Field injection for IfuService; each overload sets the field of its argument's type.
 */
public final class IfuServiceInjector {
    /**
     * Writes the field directly, so it must stay visible to this package; a null argument is
     * stored as given.
     */
    public static void injectMembers(IfuService instance, RetrieveIfuUseCase retrieveIfuUseCase) {
        instance.retrieveIfuUseCase = retrieveIfuUseCase;
    }

    /**
     * Overloads differ only by argument type, so passing a bare null here needs a cast.
     */
    public static void injectMembers(IfuService instance, RetrieveOrUpdateIfuIfNeededUseCase retrieveOrUpdateIfuIfNeededUseCase) {
        instance.retrieveOrUpdateIfuIfNeededUseCase = retrieveOrUpdateIfuIfNeededUseCase;
    }
}
