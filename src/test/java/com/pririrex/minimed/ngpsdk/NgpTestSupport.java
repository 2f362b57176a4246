package com.pririrex.minimed.ngpsdk;

import com.pririrex.minimed.common.repository.ReactiveStore;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Test support: an in-memory store holding one value per class, as the identity store does, and
 * the BLE parts that the simulated pump never reaches.
 */
public final class NgpTestSupport {

    private NgpTestSupport() {
    }

    /** A stand-in of an interface that fails when it is used. */
    public static <T> T unused(Class<T> type) {
        // toString gives the type's simple name. Any interface call throws with the type and
        // method name, so a test fails at the first unexpected use.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? type.getSimpleName() : method.invoke(type, args);
            }
            throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
        }));
    }

    public static final class MemoryStore implements ReactiveStore {
        /**
         * Values are keyed by their exact runtime class: a value stored through singleOf is found
         * only when asked for by that same class.
         */
        public final Map<Class<?>, Object> values = new HashMap<>();

        @Override
        public synchronized <T> Maybe<T> observableFor(Class<T> type) {
            // When nothing is stored under the class, the Maybe completes empty rather than
            // failing.
            return Maybe.fromCallable(() -> type.cast(values.get(type)));
        }

        @Override
        public <T> Completable completableFor(Class<T> type) {
            // Removing a class that holds no value completes without error.
            return Completable.fromAction(() -> values.remove(type));
        }

        @Override
        public <T> Single<T> singleOf(T value) {
            // The value is stored only when the Single is subscribed to, not when singleOf is
            // called.
            return Single.fromCallable(() -> {
                values.put(value.getClass(), value);
                return value;
            });
        }
    }
}
