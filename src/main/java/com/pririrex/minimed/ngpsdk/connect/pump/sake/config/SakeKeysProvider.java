/*
 * Contract shared by SakeKeysManager and EmptySakeKeysProvider for configuring, fetching,
 * persisting, reading and deleting SAKE keys.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface SakeKeysProvider {
    Completable download();

    void configure(SakeKeyRetrievalConfiguration config);

    Maybe<byte[]> getKeys();

    Completable deleteKeys();

    Completable ensureKeys();
}
