/*
 * Contract for pairing, connecting to a new or known pump as a stream of PumpConnectionEvent,
 * cancelling and disconnecting, all expressed as RxJava Completable or Flowable.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.model.PumpConnectionEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface PumpConnectionApi {

  Completable cancelConnection();

  Completable pairPump(String address, byte[] pairingPin);

  Flowable<PumpConnectionEvent> connectToNewPump(String address);

  Flowable<PumpConnectionEvent> connectToKnownPump(String address, String serial, Long timeoutMsec);

  Completable disconnect();
}
