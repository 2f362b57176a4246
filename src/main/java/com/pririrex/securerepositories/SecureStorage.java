package com.pririrex.securerepositories;

/**
 * Key-value storage of strings, kept encrypted with a key held in the Android keystore.
 */
public interface SecureStorage {
    /**
     * Reads the value of the key; an absent key is reported as
     * {@link RepositoryError.ErrorType#DATA_NOT_FOUND}.
     */
    void get(String key, SecureRepositoryCallback callback);

    /**
     * Stores the value under the key, replacing any earlier one; success is reported with the
     * value.
     */
    void put(String key, String value, SecureRepositoryCallback callback);

    /**
     * The same as {@link #put}, for Kotlin's indexed assignment {@code storage[key, value] = callback}.
     */
    default void set(String key, String value, SecureRepositoryCallback callback) {
        // Implementations override put only. Overriding set alone would leave put, and every
        // direct caller of put, unchanged.
        put(key, value, callback);
    }

    /**
     * Removes the key and its value.
     */
    void remove2(String key);
}
