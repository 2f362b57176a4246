/*
 * Checks the two converters that unpack the pump's time: DateTimeConverter turns seven bytes into
 * a DateTime, and TimeRecordConverter, built on it, reads a DateTime followed by three more bytes.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.model.DateTime;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.DateTimeConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverter;

import org.junit.Test;

/**
 * The pump's time as its time characteristic sends it (J8): year (2 bytes, little-endian), month,
 * day, hours, minutes, seconds, then the offset, DST offset and adjust reason of a time record.
 */
public class PumpTimeRecordTest {

    @Test
    public void readsTheDateTimeAndTheTimeRecord() {
        // The year bytes 0xE8, 0x07 are read low byte first, giving 0x07E8.
        byte[] time = {(byte) 0xE8, 0x07, 5, 17, 10, 30, 0};
        DateTime expected = new DateTime(2024, 5, 17, 10, 30, 0);

        assertEquals(expected, new DateTimeConverter().unpack(new GattPayload(time)));

        TimeRecordConverter records = new TimeRecordConverter(new DateTimeConverter());
        assertNotNull(records.unpack(new GattPayload(new byte[]{(byte) 0xE8, 0x07, 5, 17, 10, 30, 0, 4, 1, 2})));
        // A record one byte longer than ten is rejected with UnpackingException, so the record
        // length must be exact.
        assertThrows(UnpackingException.class,
            () -> records.unpack(new GattPayload(new byte[]{(byte) 0xE8, 0x07, 5, 17, 10, 30, 0, 4, 1, 2, 0})));
    }

    @Test
    public void zeroDatePartsAreUnset() {
        // With all seven bytes zero, year, month and day come back as null, while zero hours,
        // minutes and seconds stay 0.
        DateTime time = new DateTimeConverter().unpack(new GattPayload(new byte[]{0, 0, 0, 0, 0, 0, 0}));

        assertEquals(new DateTime(null, null, null, 0, 0, 0), time);
    }
}
