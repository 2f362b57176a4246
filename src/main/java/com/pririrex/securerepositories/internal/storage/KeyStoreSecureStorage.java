/*
 * Implements SecureStorage by encrypting each value with one keystore AES key and saving the
 * Base64 result under the same key in a private preferences file. Reads decrypt and writes encrypt
 * synchronously on the calling thread, and put reports success only after the value is committed
 * to disk. Removal uses apply and reports nothing.
 */
package com.pririrex.securerepositories.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.SecureRepositoryCallback;
import com.pririrex.securerepositories.SecureStorage;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.security.KeyStoreCipher;

/**
 * Keeps the values encrypted by {@link KeyStoreCipher} in the app's private shared preferences.
 * Callbacks are called before the methods return.
 */
public class KeyStoreSecureStorage implements SecureStorage {
    private static final String PREFERENCES_NAME = "secure_repositories";
    /**
     * Every instance uses this one alias and so one keystore key; if that key is lost, a new one
     * is created and older values fail to decrypt, which get reports as DECRYPTION_ERROR.
     */
    private static final String KEY_ALIAS = "secure_repositories_storage";

    private final TaggedLogger logger = TaggedLogger.forTag("SecureStorage");
    private final SharedPreferences preferences;
    private final KeyStoreCipher cipher = new KeyStoreCipher(KEY_ALIAS);

    public KeyStoreSecureStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void get(String key, SecureRepositoryCallback callback) {
        // The null default tells an absent key from a stored value, since every stored value is a
        // non-null Base64 string.
        String data = preferences.getString(key, null);
        if (data == null) {
            callback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            return;
        }
        String value;
        try {
            // Catching Exception covers bad Base64, a GCM tag mismatch and keystore failures
            // alike; the cause is kept on the reported error.
            value = cipher.decrypt(data);
        } catch (Exception e) {
            logger.logError("SecureRepositories - SecureStorage: Cannot decrypt the value of " + key, e);
            callback.onError((RepositoryError) new RepositoryError(RepositoryError.ErrorType.DECRYPTION_ERROR).initCause(e));
            return;
        }
        callback.onSuccess(value);
    }

    @Override
    public void put(String key, String value, SecureRepositoryCallback callback) {
        String data;
        try {
            // If encryption fails the method returns before editing, so any earlier value under
            // the key stays as it was.
            data = cipher.encrypt(value);
        } catch (Exception e) {
            logger.logError("SecureRepositories - SecureStorage: Cannot encrypt the value of " + key, e);
            callback.onError((RepositoryError) new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR).initCause(e));
            return;
        }
        // commit writes synchronously and returns false on failure; on success the callback
        // receives the plain value, not the ciphertext.
        if (preferences.edit().putString(key, data).commit()) {
            callback.onSuccess(value);
        } else {
            logger.logError("SecureRepositories - SecureStorage: Cannot store the value of " + key);
            callback.onError(new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR));
        }
    }

    @Override
    public void remove2(String key) {
        // apply writes in the background with no result, and removing an absent key changes
        // nothing.
        preferences.edit().remove(key).apply();
    }
}
