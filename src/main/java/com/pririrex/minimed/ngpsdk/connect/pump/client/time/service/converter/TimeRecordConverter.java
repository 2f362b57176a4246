/*
 * Decodes a TimeAdjustment from a GATT payload. It first reads a DateTime through the injected
 * DateTimeConverter, then reads the offset, DST offset and reason, one after another, from
 * position 7 onward. Each position is found by adding lowNibble of format code 17 for every
 * earlier field. The reason is wrapped in a TimeAdjustReason. The new date-time, that reason and
 * the offset form the result, and checkLength is given the end position of the last field.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.model.DateTime;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust.TimeAdjustReason;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.adjust.TimeAdjustment;

public class TimeRecordConverter extends TypeConverterBase<TimeAdjustment> {
    private final DateTimeConverter dateTimeConverter;

    public TimeRecordConverter(DateTimeConverter dateTimeConverter) {
        this.dateTimeConverter = dateTimeConverter;
    }

    @Override
    public Class<? extends TimeAdjustment> getValueType() {
        return TimeAdjustment.class;
    }

    @Override
    public TimeAdjustment unpack(GattPayload payload) {
        return readTimeRecord(payload);
    }

    public TimeAdjustment readTimeRecord(GattPayload payload) {
        DateTime newDateTime = dateTimeConverter.readDateTime(payload);
        // The date-time fields come from readDateTime; the fields of this record begin at fixed
        // offset 7.
        int offSet = readInt(payload, 17, 7);
        int offSetOverlayLength = GattPayload.lowNibble(17);
        int dstOffset = readInt(payload, 17, 7 + offSetOverlayLength);
        int dstOffsetOverlayLength = GattPayload.lowNibble(17);
        // The reason's position includes the length of the DST offset, so that field is skipped
        // over even though its value is not passed on.
        int reason = readInt(payload, 17, 7 + offSetOverlayLength + dstOffsetOverlayLength);
        int reasonOverlayLength = GattPayload.lowNibble(17);
        TimeAdjustReason timeAdjustReason = new TimeAdjustReason(reason);
        // This runs only after every field has been read, using the sum of 7 and all three field
        // lengths.
        checkLength(payload, 7 + offSetOverlayLength + dstOffsetOverlayLength + reasonOverlayLength);
        return new TimeAdjustment(newDateTime, timeAdjustReason, offSet);
    }

}
