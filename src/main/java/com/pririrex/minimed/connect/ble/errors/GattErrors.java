package com.pririrex.minimed.connect.ble.errors;

import com.pririrex.minimed.connect.ble.api.gatt.GattErrorException;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClosedException;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattDisconnectedException;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConversionException;

import java.util.function.Predicate;

/**
 * Classifies failures from GATT operations.
 */
public class GattErrors {

    public static boolean isConnectionLost(Throwable throwable) {
        // Closed or disconnected clients always count as lost. An error exception counts only for
        // status 0x85. Note that && binds tighter than ||.
        return
                throwable instanceof GattClosedException
                        || throwable instanceof GattDisconnectedException
                        || throwable instanceof GattErrorException
                        && ((GattErrorException) throwable).getStatus() == 0x85; // GATT ERROR
    }

    /**
     * Walks the passed throwables cause hierarchy to search for cause matching the passed predicate.
     *
     * @param throwable to search for matching cause
     * @param predicate to check matching cause
     * @return true when predicate matches a cause, otherwise false
     */
    public static boolean matchesCause(Throwable throwable, Predicate<Throwable> predicate) {
        // The predicate is tested before the null check, so it also sees null once the end of the
        // cause chain is reached and must handle that. The recursion depth equals the chain
        // length.
        if (predicate.test(throwable)) {
            return true;
        }
        if (throwable != null) {
            return matchesCause(throwable.getCause(), predicate);
        }
        return false;
    }

    public static boolean isCommunicationError(Throwable throwable) {
        // Only the thrown type itself is checked, not its causes. Combine this with matchesCause
        // to search a wrapped chain.
        return throwable instanceof GattException
                || throwable instanceof TypeConversionException
                || throwable instanceof ExchangeException;
    }

}
