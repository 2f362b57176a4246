package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Provides streaming access to connection information for pump interactions.
 */
public interface PumpConnectionManager extends PumpConnectionInfoSource {

    /**
     * Start communication with the pump.
     */
    Completable startCommunication();

    /**
     * Stop communication with the pump.
     */
    Completable stopCommunication();

    /**
     * Request a connection to the pump.
     */
    Completable connect();

    /**
     * Request a disconnection from the pump.
     */
    Completable disconnect();

    /**
     * Start the pairing process.
     */
    Completable startAssociation();

    /**
     * Obtain an observable stream of {@link AssociationEvent}s.
     */
    Flowable<AssociationEvent> observeAssociation();

    /**
     * Cancels pairing operation.
     */
    Completable cancelAssociation();

    /**
     * Pair the pump with the phone, provided a BLE address and a key.
     */
    Completable pair(String bluetoothDeviceAddress, byte[] key);

    /**
     * Obtain an observable stream of ConnectionState events.
     */
    Flowable<ConnectionState> observeConnectionState();

    /**
     * Obtain an observable stream of CommunicationStatus events.
     */
    Flowable<CommunicationStatus> observeCommunicationStatus();
}
