/*
 * Gives every GattServerCallback method an empty body so that a listener overrides only the events
 * it cares about. The Rx server's service-add and connection listeners each override a single
 * method. Any event not overridden is ignored without error.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

public abstract class GattServerEventAdapter implements GattServerCallback {

    @Override
    public void onServiceAdded(int status, ServiceProxy service) {

    }

    @Override
    public void onConnectionStateChange(ProxyConfig device, int status, int newState) {

    }

    @Override
    public void onExecuteWrite(ProxyConfig device, int requestId, boolean execute) {

    }

    /**
     * The empty read and write handlers send no reply to the client, so a subclass that must
     * answer a request has to override them and respond itself.
     */
    @Override
    public void onCharacteristicReadRequest(ProxyConfig device, int requestId, int offset, CharacteristicProxy characteristic) {

    }

    @Override
    public void onDescriptorReadRequest(ProxyConfig device, int requestId, int offset, DescriptorProxy descriptor) {

    }

    @Override
    public void onCharacteristicWriteRequest(ProxyConfig device, int requestId, CharacteristicProxy characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {

    }

    @Override
    public void onDescriptorWriteRequest(ProxyConfig device, int requestId, DescriptorProxy descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {

    }

    @Override
    public void onNotificationSent(ProxyConfig device, int status) {

    }

    @Override
    public void onMtuChanged(ProxyConfig device, int mtu) {

    }

}
