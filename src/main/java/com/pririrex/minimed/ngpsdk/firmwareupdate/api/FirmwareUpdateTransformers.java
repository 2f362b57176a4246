package com.pririrex.minimed.ngpsdk.firmwareupdate.api;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;

/**
 * Handles the errors of the firmware update operations, supplied by the application.
 */
public interface FirmwareUpdateTransformers {

    /**
     * The error handling applied to Completable operations; the generic variants below take and
     * return the same element type T.
     */
    CompletableTransformer getCompletableTransformer();

    <T> SingleTransformer<T, T> getSingleTransformer();

    <T> MaybeTransformer<T, T> getMaybeTransformer();

    <T> FlowableTransformer<T, T> getFlowableTransformer();
}
