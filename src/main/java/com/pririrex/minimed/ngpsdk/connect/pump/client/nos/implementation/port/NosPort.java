package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortRequest;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortResponse;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortValue;

/**
 * Pairs {@link NosPortValue} representation to {@link NosPortRequest} and {@link NosPortResponse}.
 */
public interface NosPort
        extends GattOperations<NosPortValue, NosPortRequest, NosPortResponse> {
}
