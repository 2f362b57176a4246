/*
 * Implements PumpTime by holding a TimeReadCallback, a set of GATT operations typed on
 * TimeAdjustment, together with a Clock. The class declares no methods. Its package-private
 * constructor is reached through PumpTimeAdapterFactory.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service;

import com.pririrex.minimed.ngpsdk.connect.common.time.Clock;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback;

public class PumpTimeAdapter implements PumpTime {
    private final TimeReadCallback callback;
    private final Clock timeProvider;

    PumpTimeAdapter(TimeReadCallback callback, Clock timeProvider) {
        this.callback = callback;
        this.timeProvider = timeProvider;
    }
}
