package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

/**
 * Listener for events on one characteristic. The boolean returns report whether this listener
 * handled the event.
 */
public interface GattClientListener {

    /**
     * Descriptor write event.
     *
     * @param descriptor The descriptor of the event.
     * @param status     The status of the event.
     * @return true if the event was handled.
     */
    boolean onDescriptorWrite(DescriptorProxy descriptor, int status);

    /**
     * Characteristic change event.
     *
     * @param characteristic The characteristic of the event.
     * @param status         The status of the event.
     * @return true if the event was handled.
     */
    boolean onCharacteristicChanged(CharacteristicProxy characteristic, int status);

    /**
     * Descriptor read event.
     *
     * @param descriptor The descriptor of the event.
     * @param status     The status of the event.
     * @return true if the event was handled.
     */
    boolean onDescriptorRead(DescriptorProxy descriptor, int status);

    /**
     * Characteristic write event.
     *
     * @param characteristic The characteristic of the event.
     * @param status         The status of the event.
     * @return true if the event was handled.
     */
    boolean onCharacteristicWrite(CharacteristicProxy characteristic, int status);

    /**
     * Characteristic read event.
     *
     * @param characteristic The characteristic of the event.
     * @return true if the event was handled.
     */
    boolean onCharacteristicRead(CharacteristicProxy characteristic);

    /**
     * Connection status changed.
     *
     * @param status The new status of the connection.
     */
    void onConnectionStateChanged(int status);

    /**
     * Connection state changed.
     *
     * @param connectionState The new state of the connection.
     * @param status          The status of the event
     */
    void onStatusChanged(int connectionState, int status);

    /**
     * Disconnection event.
     */
    void onDisconnected();
}
