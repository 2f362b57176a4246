/*
 * Decodes a DateTime from a GATT payload as six fields: year, month, day, hours, minutes and
 * seconds. Each field starts where the previous one ended, because the read offset grows by
 * GattPayload.lowNibble of the format code just used. readDateTime is public and does no length
 * check, so TimeRecordConverter can reuse it and then read the fields that follow.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.model.DateTime;

public class DateTimeConverter extends TypeConverterBase<DateTime> {
    @Override
    public Class<? extends DateTime> getValueType() {
        return DateTime.class;
    }

    @Override
    public DateTime unpack(GattPayload payload) {
        return readDateTime(payload);
    }

    public DateTime readDateTime(GattPayload payload) {
        // The year is read with format code 18 and every later field with code 17. Each offset is
        // the sum of the earlier lowNibble results.
        int year = readInt(payload, 18, 0);
        int yearOverlayLength = GattPayload.lowNibble(18);
        int month = readInt(payload, 17, yearOverlayLength);
        int monthOverlayLength = GattPayload.lowNibble(17);
        int day = readInt(payload, 17, yearOverlayLength + monthOverlayLength);
        int dayOverlayLength = GattPayload.lowNibble(17);
        int hours = readInt(payload, 17, yearOverlayLength + monthOverlayLength + dayOverlayLength);
        int hoursOverlayLength = GattPayload.lowNibble(17);
        int minutes = readInt(payload, 17, yearOverlayLength + monthOverlayLength + dayOverlayLength + hoursOverlayLength);
        int minutesOverlayLength = GattPayload.lowNibble(17);
        int seconds = readInt(payload, 17, yearOverlayLength + monthOverlayLength + dayOverlayLength + hoursOverlayLength + minutesOverlayLength);
        // A zero year, month or day becomes null, while zero hours, minutes or seconds stay 0. So
        // an all-zero payload gives a DateTime with null date parts and a midnight time.
        return new DateTime(
                year != 0 ? year : null,
                month != 0 ? month : null,
                day != 0 ? day : null,
                hours,
                minutes,
                seconds
        );
    }
}
