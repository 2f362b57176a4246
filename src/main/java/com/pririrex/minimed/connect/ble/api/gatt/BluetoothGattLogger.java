/*
 * Logs each GATT trace event reported through GattTraceListener as a one-line SLF4J message built
 * with BleFormatter. Characteristic events go through logMessage, which picks trace level when any
 * predicate in the shared filter set accepts the characteristic and debug level otherwise, so the
 * filters move matching characteristics to the more verbose level. Descriptor events skip the
 * filters and always log at debug. The second argument passed to describeCharacteristic comes from
 * isValueLogged for write requests, read responses and notifications, and is false for the other
 * characteristic events.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

import org.slf4j.Logger;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Predicate;

public class BluetoothGattLogger implements GattTraceListener {

    private static final Logger logger = LoggerFactory.getLogger("BluetoothGattLogger");

    /**
     * Predicates that move a characteristic's messages from debug to trace; the copy-on-write set
     * lets matchesFilter iterate over a snapshot while another thread changes it, and equal
     * predicates are kept only once.
     */
    private final Set<Predicate<CharacteristicProxy>> filters = new CopyOnWriteArraySet<>();

    /**
     * The format and arguments are the same at either level and only the level changes; with an
     * empty filter set, every call here logs at debug.
     */
    private void logMessage(CharacteristicProxy characteristic, String message, Object... args) {
        if (matchesFilter(characteristic)) {
            logger.trace(message, args);
        } else {
            logger.debug(message, args);
        }
    }

    /**
     * Returns false, so every describeCharacteristic call in this class currently receives false
     * as its second argument.
     */
    private boolean isValueLogged() {
        return false;
    }

    /**
     * Stops at the first predicate that accepts the characteristic, and returns false when the set
     * is empty or no predicate matches.
     */
    private boolean matchesFilter(CharacteristicProxy characteristic) {
        for (Predicate<CharacteristicProxy> characteristicFilter : filters) {
            if (characteristicFilter.test(characteristic)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCharWriteRequest(CharacteristicProxy characteristic) {
        logMessage(characteristic,
                "charWriteReq, {}",
                BleFormatter.describeCharacteristic(characteristic, isValueLogged()));
    }

    @Override
    public void onCharWriteResponse(CharacteristicProxy characteristic, int status) {
        logMessage(characteristic,
                "charWriteResp, {}, {}",
                BleFormatter.describeCharacteristic(characteristic, false),
                status);
    }

    @Override
    public void onCharNotificationState(CharacteristicProxy characteristic, boolean enabled, boolean indication) {
        // The enabled flag picks the message tag, while the indication flag is logged as the
        // second argument in both branches.
        if (enabled) {
            logMessage(characteristic,
                    "charNotifOn, {}, {}",
                    BleFormatter.describeCharacteristic(characteristic, false),
                    indication);
        } else {
            logMessage(characteristic,
                    "charNotifOff, {}, {}",
                    BleFormatter.describeCharacteristic(characteristic, false),
                    indication);
        }
    }

    @Override
    public void onDescWriteRequest(DescriptorProxy descriptor) {
        // Descriptor events have no filter check because the filters test only
        // CharacteristicProxy.
        logger.debug("descWriteReq, {}",
                BleFormatter.describeDescriptor(descriptor));
    }

    @Override
    public void onDescWriteResponse(DescriptorProxy descriptor, int status) {
        logger.debug("descWriteResp, {}, {}",
                BleFormatter.describeDescriptor(descriptor),
                status);
    }

    @Override
    public void onCharReadRequest(CharacteristicProxy characteristic) {
        logMessage(characteristic,
                "charReadReq, {}",
                BleFormatter.describeCharacteristic(characteristic, false));
    }

    @Override
    public void onCharReadResponse(CharacteristicProxy characteristic, int status) {
        logMessage(characteristic,
                "charReadResp, {}, {}",
                BleFormatter.describeCharacteristic(characteristic, isValueLogged()),
                status);
    }

    @Override
    public void onDescReadResponse(DescriptorProxy descriptorProxy, int status) {
        logger.debug("descReadResp, {}, {}",
                BleFormatter.describeDescriptor(descriptorProxy),
                status);
    }

    @Override
    public void onCharNotification(CharacteristicProxy characteristic) {
        logMessage(characteristic,
                "charNotif, {}",
                BleFormatter.describeCharacteristic(characteristic, isValueLogged()));
    }

}
