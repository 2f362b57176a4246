package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState;

import io.reactivex.a_2;
import io.reactivex.h;

/**
 * Provides streaming access to connection information for pump interactions.
 */
public interface PumpConnectionManager extends PumpConnectionInfoSource {

    /**
     * Start communication with the pump.
     */
    a_2 startCommunication();

    /**
     * Stop communication with the pump.
     */
    a_2 stopCommunication();

    /**
     * Request a connection to the pump.
     */
    a_2 connect();

    /**
     * Request a disconnection from the pump.
     */
    a_2 disconnect();

    /**
     * Start the pairing process.
     */
    a_2 startAssociation();

    /**
     * Obtain an observable stream of {@link AssociationEvent}s.
     */
    h<AssociationEvent> observeAssociation();

    /**
     * Cancels pairing operation.
     */
    a_2 cancelAssociation();

    /**
     * Pair the pump with the phone, provided a BLE address and a key.
     */
    a_2 pair(String bluetoothDeviceAddress, byte[] key);

    /**
     * Obtain an observable stream of ConnectionState events.
     */
    h<ConnectionState> observeConnectionState();

    /**
     * Obtain an observable stream of CommunicationStatus events.
     */
    h<CommunicationStatus> observeCommunicationStatus();
}
