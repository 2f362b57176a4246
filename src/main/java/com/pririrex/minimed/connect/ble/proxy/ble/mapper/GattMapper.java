/*
 * Converts between Android's Bluetooth GATT classes and the proxy API's service, characteristic
 * and descriptor types, in both directions. The find methods resolve a proxy to the live object
 * inside a connected BluetoothGatt by walking service, characteristic and descriptor UUIDs, then
 * load the proxy's value into it. The native builders create fresh objects for a
 * BluetoothGattServer. The from methods build proxies from native objects: the full variants also
 * create proxies for native parents, while the Basic variants copy only the object and its
 * children, which keeps conversion from a service downward from making extra parents.
 */
package com.pririrex.minimed.connect.ble.proxy.ble.mapper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxyImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

public final class GattMapper {

    /**
     * The value of proxyConfig.getName() is passed as the device address to getRemoteDevice, which
     * throws IllegalArgumentException when it is not a valid Bluetooth hardware address string.
     */
    public static BluetoothDevice toBluetoothDevice(BluetoothManager manager,  ProxyConfig proxyConfig) {
        BluetoothAdapter adapter = manager.getAdapter();
        return adapter.getRemoteDevice(proxyConfig.getName());
    }

    /**
     * Returns null when the proxy has no service; otherwise the service and the characteristic
     * must both exist on gatt, since the lookups are chained with no null checks.
     */
    public static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt,
                                                                 CharacteristicProxy characteristic,
                                                                 boolean copy) {

        ServiceProxy service = characteristic.getService();

        BluetoothGattCharacteristic nativeCharacteristic = null;

        if (service != null) {
            nativeCharacteristic = gatt.getService(service.getUuid())
                    .getCharacteristic(characteristic.getUuid());

            // When copy is true, the value set below lands on a new object that shares its
            // service, UUID and instance id with the one held by gatt, so gatt's own instance is
            // left unchanged.
            if (copy) {
                nativeCharacteristic = copyCharacteristic(nativeCharacteristic);
            }

            // Loads the proxy's value into the native object, which the caller then passes to the
            // platform's read or write call.
            nativeCharacteristic.setValue(characteristic.getValue());
        }

        return nativeCharacteristic;
    }

    /**
     * Builds a new, unattached characteristic for a server service, including a fresh copy of each
     * descriptor; unlike findCharacteristic, it looks nothing up.
     */
    private static BluetoothGattCharacteristic toNativeCharacteristic(
            CharacteristicProxy characteristic) {

        BluetoothGattCharacteristic result =
                new BluetoothGattCharacteristic(characteristic.getUuid(),
                        characteristic.getProperties(),
                        characteristic.getPermissions());

        result.setValue(characteristic.getValue());
        result.setWriteType(characteristic.getWriteType());

        for (DescriptorProxy descriptor : characteristic.getDescriptors()) {
            result.addDescriptor(toNativeDescriptor(descriptor));
        }

        return result;
    }

    /**
     * Does the same lookup as findCharacteristic one level deeper. It returns null when the
     * descriptor has no characteristic or that characteristic has no service; otherwise the
     * service, characteristic and descriptor must all exist on gatt. No copy is made, so the value
     * is written onto the instance gatt keeps.
     */
    public static BluetoothGattDescriptor findDescriptor(BluetoothGatt gatt, DescriptorProxy desc) {
        BluetoothGattDescriptor result = null;

        if (desc.getCharacteristic() != null) {
            ServiceProxy service = desc.getCharacteristic().getService();

            if (service != null) {
                result = gatt.getService(service.getUuid())
                        .getCharacteristic(desc.getCharacteristic().getUuid())
                        .getDescriptor(desc.getUuid());

                result.setValue(desc.getValue());
            }
        }

        return result;
    }

    private static BluetoothGattDescriptor toNativeDescriptor(DescriptorProxy descriptor) {
        BluetoothGattDescriptor result =
                new BluetoothGattDescriptor(descriptor.getUuid(), descriptor.getPermissions());

        result.setValue(descriptor.getValue());

        return result;
    }

    /**
     * Reuses a service already on the server under the same UUID and then ignores the proxy's
     * contents; otherwise it builds a new service and returns it without adding it to the server.
     */
    public static BluetoothGattService getOrCreateService(BluetoothGattServer gatt, ServiceProxy service) {
        BluetoothGattService result = gatt.getService(service.getUuid());

        if (result == null) {
            result = new BluetoothGattService(service.getUuid(), service.getType());

            // Included services go through the same lookup, so one already on the server is reused
            // rather than rebuilt.
            for (ServiceProxy inlcludedService : service.getIncludedServices()) {
                result.addService(GattMapper.getOrCreateService(gatt, inlcludedService));
            }

            for (CharacteristicProxy characteristic : service.getCharacteristics()) {
                result.addCharacteristic(toNativeCharacteristic(characteristic));
            }
        }

        return result;
    }

    /**
     * Used for callbacks. Descriptors are converted without back-links, and a native parent
     * service becomes a new proxy holding only its UUID and type, not its other characteristics.
     */
    public static CharacteristicProxy fromCharacteristic(BluetoothGattCharacteristic characteristic) {
        CharacteristicProxy result =
                new CharacteristicProxyImpl(characteristic.getUuid(),
                        characteristic.getProperties(),
                        characteristic.getPermissions());

        result.setValue(characteristic.getValue());
        result.setWriteType(characteristic.getWriteType());

        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
            result.addDescriptor(fromDescriptorBasic(descriptor));
        }

        BluetoothGattService nativeService = characteristic.getService();

        if (nativeService != null) {
            // The new service proxy is not kept here; it stays reachable only through whatever
            // link addCharacteristic records.
            new ServiceProxyImpl(nativeService.getUuid(), nativeService.getType())
                    .addCharacteristic(result);
        }

        return result;
    }

    /**
     * Builds the descriptor and, when it is attached, a parent characteristic proxy and a
     * grandparent service proxy; the parent gets this single descriptor and its write type, but
     * not its value.
     */
    public static DescriptorProxy fromDescriptor(BluetoothGattDescriptor descriptor) {
        DescriptorProxy result =
                new DescriptorProxyImpl(descriptor.getUuid(), descriptor.getPermissions());

        result.setValue(descriptor.getValue());

        BluetoothGattCharacteristic nativeCharacteristic = descriptor.getCharacteristic();
        if (nativeCharacteristic != null) {
            CharacteristicProxy characteristic =
                    new CharacteristicProxyImpl(nativeCharacteristic.getUuid(),
                            nativeCharacteristic.getProperties(),
                            nativeCharacteristic.getPermissions());

            characteristic.addDescriptor(result);
            characteristic.setWriteType(nativeCharacteristic.getWriteType());

            BluetoothGattService nativeService = nativeCharacteristic.getService();
            if (nativeService != null) {
                new ServiceProxyImpl(nativeService.getUuid(), nativeService.getType())
                        .addCharacteristic(characteristic);
            }
        }

        return result;
    }

    /**
     * A null service gives null. The recursion follows included services depth first, and
     * characteristics use the Basic converter, so no extra service proxies are created for them.
     */
    public static ServiceProxy fromService(BluetoothGattService service) {
        ServiceProxy result = null;

        if (service != null) {
            result = new ServiceProxyImpl(service.getUuid(), service.getType());

            for (BluetoothGattService inlcludedService : service.getIncludedServices()) {
                ServiceProxy inlcl = fromService(inlcludedService);

                if (inlcl != null) {
                    result.addIncludedService(inlcl);
                }
            }

            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                result.addCharacteristic(fromCharacteristicBasic(characteristic));
            }
        }

        return result;
    }

    /**
     * Copies the same fields as fromCharacteristic but builds no service proxy, for callers that
     * attach the result to a service themselves.
     */
    private static CharacteristicProxy fromCharacteristicBasic(
            BluetoothGattCharacteristic characteristic) {

        CharacteristicProxy result =
                new CharacteristicProxyImpl(characteristic.getUuid(),
                        characteristic.getProperties(),
                        characteristic.getPermissions());

        result.setValue(characteristic.getValue());
        result.setWriteType(characteristic.getWriteType());

        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
            result.addDescriptor(fromDescriptorBasic(descriptor));
        }

        return result;
    }

    /**
     * Copies only UUID, permissions and value, with no parent characteristic.
     */
    private static DescriptorProxy fromDescriptorBasic(BluetoothGattDescriptor descriptor) {
        DescriptorProxy result =
                new DescriptorProxyImpl(descriptor.getUuid(), descriptor.getPermissions());

        result.setValue(descriptor.getValue());

        return result;
    }

    // Builds a copy through the hidden constructor of BluetoothGattCharacteristic.
    private static BluetoothGattCharacteristic copyCharacteristic(BluetoothGattCharacteristic source) {
        try {
            // The non-public constructor takes service, UUID, instance id, properties and
            // permissions, and only those are carried over, so the source's value, write type and
            // descriptors are not on the copy.
            Constructor<BluetoothGattCharacteristic>  constructor = BluetoothGattCharacteristic.class
                    .getDeclaredConstructor(BluetoothGattService.class, UUID.class, int.class, int.class, int.class);

            constructor.setAccessible(true);
            return constructor.newInstance(source.getService(), source.getUuid(),
                    source.getInstanceId(), source.getProperties(), source.getPermissions());

        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Any reflective failure, such as this constructor not existing, is rethrown unchecked
            // to the caller of findCharacteristic.
            throw new RuntimeException(e);
        }
    }

}
