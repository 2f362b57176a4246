package com.pririrex.minimed.ngpsdk.connect.pump.connect;

import com.pririrex.minimed.ngpsdk.connect.pump.connect.model.PumpConnectionEvent;

import io.reactivex.a_2;
import io.reactivex.h;

/**
 * Pump connection operations; connect calls return event streams and the others return
 * completions.
 */
public interface PumpConnectionApi {

  a_2 cancelConnection();

  a_2 pairPump(String address, byte[] pairingPin);

  h<PumpConnectionEvent> connectToNewPump(String address);

  h<PumpConnectionEvent> connectToKnownPump(String address, String serial, Long timeoutMsec);

  a_2 disconnect();
}
