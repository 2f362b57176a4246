package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo;

import io.reactivex.Flowable;

import java.util.Optional;

/**
 * Makes connection information available.
 */
public interface PumpConnectionInfoSource {

    /**
     * Obtain an observable stream of pump connection information.
     */
    Flowable<Optional<ConnectionInfo>> observeConnectionInfo();
}
