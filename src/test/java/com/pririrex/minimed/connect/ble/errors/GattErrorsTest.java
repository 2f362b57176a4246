/*
 * Checks GattErrors' classification of failures and BleFormatter's text formats. isConnectionLost
 * and isCommunicationError judge only the exception they are given, so a GattDisconnectedException
 * wrapped in a RuntimeException is recognised only through matchesCause, which applies the
 * predicate along the cause chain.
 */
package com.pririrex.minimed.connect.ble.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.GattErrorException;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattDisconnectedException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeTimeoutException;

import org.junit.Test;

import java.util.UUID;

/**
 * Error classification and formatting that the app's error handling rests on.
 */
public class GattErrorsTest {

    @Test
    public void classifiesLostConnectionsAndCommunicationErrorsThroughTheCauseChain() {
        // Status 0x85 classifies as a lost connection and 0x81 does not.
        assertTrue(GattErrors.isConnectionLost(new GattErrorException(0x85)));
        assertFalse(GattErrors.isConnectionLost(new GattErrorException(0x81)));
        RuntimeException wrapped = new RuntimeException(new GattDisconnectedException());
        assertFalse(GattErrors.isConnectionLost(wrapped));
        assertTrue(GattErrors.matchesCause(wrapped, GattErrors::isConnectionLost));
        assertTrue(GattErrors.isCommunicationError(new ExchangeTimeoutException("late")));
        assertFalse(GattErrors.isCommunicationError(wrapped));
    }

    @Test
    public void formatsBytesAndUuids() {
        // -1 prints as ff, so bytes are shown unsigned: formatByteArray gives lowercase
        // 0x-prefixed bytes in brackets, toHexString gives uppercase pairs with no separator, and
        // a UUID on the Bluetooth base is shortened to its four uppercase hex digits.
        assertEquals("[0x0a, 0xff]", BleFormatter.formatByteArray(new byte[] {10, -1}));
        assertEquals("0AFF", BleFormatter.toHexString(new byte[] {10, -1}));
        assertEquals("180D", BleFormatter.formatUuid(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")));
    }
}
