package com.pririrex.minimed.ngpsdk.connect.deviceid;

import com.pririrex.minimed.common.repository.ReactiveStore;

import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.security.SecureRandom;
import java.util.Locale;

/**
 * Provides an unique and stable identifier for an application instance. The
 * identifier is read from the repository, or generated once and saved there.
 * There is no retry logic; errors are delivered to the upper layers.
 */
public class DeviceIdProvider implements DeviceIdSource {

    private final ReactiveStore repository;

    /**
     * Built once in the constructor and cached, so every subscriber shares one lookup-or-create
     * result.
     */
    private final Single<DeviceId> deviceIdSingle;

    public DeviceIdProvider(ReactiveStore repository) {
        this.repository = repository;
        this.deviceIdSingle = createDeviceIdSingle();
    }

    @Override
    public Single<String> getDeviceId() {
        // Maps the stored object to its plain string value.
        return deviceIdSingle.map(DeviceIdProvider::extractValue);
    }

    private SingleSource save(DeviceId deviceId) {
        return repository.singleOf(deviceId);
    }

    private Single<DeviceId> createDeviceIdSingle() {
        // If the store has no DeviceId, a new one is generated and saved before it is emitted;
        // save errors reach the subscriber.
        return repository.observableFor(DeviceId.class)
            .switchIfEmpty(createDeviceIdObservable()
                .flatMapSingleElement((id) -> save(id)))
            .toSingle()
            .cache();
    }

    private static String extractValue(DeviceId deviceId) {
        return deviceId.getValue();
    }

    private static Maybe<DeviceId> createDeviceIdObservable() {
        return Maybe.fromCallable(DeviceIdProvider::generateRandomDeviceId);
    }

    /**
     * A new SecureRandom per call; this only runs when no id is stored.
     */
    private static DeviceId generateRandomDeviceId() {
        SecureRandom random = new SecureRandom();
        int value;

        do {
            // Range is 0 to 999999, so the loop retries about half the time on average.
            value = random.nextInt(1000000);
        } while( value % 2 == 0 );  // Only odd values are used

        // Zero-padded to six digits with a fixed locale; for example 4321 would give "Mobile
        // 004321", but since only odd values are kept a real id ends in an odd digit, such as
        // "Mobile 004323".
        String uniqueValue = String.format(Locale.ROOT, "Mobile %06d", value);

        return new DeviceId(uniqueValue);
    }
}
