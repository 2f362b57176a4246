/*
 * Implements SakeKeysProvider without storage or network: download, deleteKeys and ensureKeys
 * complete at once, configure ignores its input, and getKeys always emits the fixed
 * ConnectConstants.DEFAULT_SAKE_KEYS array.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.minimed.ngpsdk.connect.ConnectConstants;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public class EmptySakeKeysProvider implements SakeKeysProvider {

    EmptySakeKeysProvider() {}

    @Override
    public Completable download() {
        return Completable.complete();
    }

    @Override
    public void configure(SakeKeyRetrievalConfiguration configuration) {
        // Do nothing
    }

    @Override
    public Maybe<byte[]> getKeys() {
        // Emits the constant's own array reference, not a copy.
        return Maybe.just(ConnectConstants.DEFAULT_SAKE_KEYS);
    }

    @Override
    public Completable deleteKeys() {
        return Completable.complete();
    }

    @Override
    public Completable ensureKeys() {
        return Completable.complete();
    }
}
