/*
 * No-op implementation of every GattEventListener callback, so a listener can extend it and
 * override only the events it needs, as BleGattClientRxImpl does for connection state and service
 * discovery.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

/**
 * Each method ignores its arguments, so events that a subclass does not override are silently
 * discarded.
 */
public class GattCallbackAdapter implements GattEventListener {

    @Override
    public void onServicesDiscovered(GattClient gatt, int status) {
    }

    @Override
    public void onConnectionStateChange(GattClient gatt, int status, int newState) {
    }

    @Override
    public void onCharacteristicChanged(GattClient gatt, CharacteristicProxy characteristic) {
    }

    @Override
    public void onCharacteristicRead(GattClient gatt, CharacteristicProxy characteristic, int status) {
    }

    @Override
    public void onDescriptorRead(GattClient gatt, DescriptorProxy descriptor, int status) {
    }

    @Override
    public void onCharacteristicWrite(GattClient gatt, CharacteristicProxy characteristic, int status) {
    }

    @Override
    public void onDescriptorWrite(GattClient gatt, DescriptorProxy descriptor, int status) {
    }

    @Override
    public void onReliableWriteCompleted(GattClient gatt, int status) {
    }

    @Override
    public void onReadRemoteRssi(GattClient gatt, int rssi, int status) {
    }

    /**
     * MTU changes are dropped here as well; a subclass must override this method to see the
     * negotiated size.
     */
    @Override
    public void onMtuChanged(GattClient gatt, int mtu, int status) {
    }
}
