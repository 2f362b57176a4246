package com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cache to keep {@link ServiceProxy} objects.
 */
public class GattServicesCache extends CopyOnWriteArrayList<ServiceProxy> {

	/**
	 * Reads a copy of the {@link CharacteristicProxy} from the cached {@link ServiceProxy}.
	 *
	 * @param characteristicModel data transfer object for the {@link CharacteristicProxy}.
	 * @return a copy of the {@link CharacteristicProxy} stored in this {@link GattServicesCache}
	 * or {@code null} if it was not found.
	 */
	public CharacteristicProxy readCharacteristic(final BluetoothGattCharacteristicModel characteristicModel) {
		CharacteristicProxy characteristicProxy;
		// Lookup goes service first, then characteristic; a miss at either level returns null.
		ServiceProxy service = findService(characteristicModel.getServiceUUID());
		if (service != null) {
			CharacteristicProxy cachedCharacteristic = service.getCharacteristic(characteristicModel.getUuid());
			if (cachedCharacteristic != null) {
				// Returns a new proxy built from the cached fields, so replacing its value does
				// not replace the cached object. Descriptors and service are passed as references
				// and stay shared with the cache.
				characteristicProxy = new CharacteristicProxyImpl(cachedCharacteristic.getUuid(),
						cachedCharacteristic.getValue(),
						cachedCharacteristic.getPermissions(),
						cachedCharacteristic.getProperties(),
						cachedCharacteristic.getWriteType(),
						cachedCharacteristic.getDescriptors(),
						cachedCharacteristic.getService());
				return characteristicProxy;
			}
		}
		return null;
	}

	/**
	 * Reads the {@link DescriptorProxy} from the cached {@link ServiceProxy}.
	 *
	 * @param descriptorModel data transfer object for the {@link DescriptorProxy}.
	 * @return the {@link DescriptorProxy} stored in this {@link GattServicesCache}
	 * or {@code null} if it was not found.
	 */
	public DescriptorProxy readDescriptor(final BluetoothGattDescriptorModel descriptorModel) {
		ServiceProxy service = findService(descriptorModel.getServiceUUID());
		if (service != null) {
			CharacteristicProxy characteristic = service.getCharacteristic(descriptorModel.getCharacteristicUUID());
			if (characteristic != null) {
				// May still be null if the characteristic has no descriptor with this UUID.
				return characteristic.getDescriptor(descriptorModel.getUuid());
			}
		}
		return null;
	}

	/**
	 * Finds the {@link ServiceProxy} in this cache.
	 *
	 * @param serviceUUID the UUID of the {@link ServiceProxy}.
	 * @return the found {@link ServiceProxy} or {@code null} if it was not found.
	 */
	public ServiceProxy findService(final UUID serviceUUID) {
		// Linear scan over a copy-on-write snapshot, so concurrent adds or removes do not throw
		// during iteration. The first match wins if two services share a UUID.
		for (ServiceProxy service : this) {
			if (service.getUuid().equals(serviceUUID)) {
				return service;
			}
		}
		return null;
	}
}
