/*
 * Checks the storage side on Robolectric, with a keystore provider installed before each test. A
 * value put through one storage instance can be read through another built from the same context,
 * and after removal the read fails. The contents of the secure_repositories preferences never show
 * the plain value, and reading fails once every keystore entry is deleted.
 */
package com.pririrex.securerepositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.KeyStore;
import java.util.Collections;

import standin.keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    private Context context;

    @Before
    public void setUp() {
        // Registers a provider under the name that KeyStore.getInstance("AndroidKeyStore") asks
        // for in the encryption test.
        AndroidKeyStoreProvider.install();
        context = RuntimeEnvironment.getApplication();
    }

    private static Object get(SecureStorage storage, String key) throws InterruptedException {
        Recorder recorder = new Recorder();
        storage.get(key, recorder);
        return recorder.await();
    }

    @Test
    public void putGetRemoveRoundTripPersistsAcrossInstances() throws Exception {
        Recorder put = new Recorder();
        new SecureRepositoryProvider(context).createStorage().put("DATABASE_KEY", "s3cr3t", put);
        // A successful put reports the stored value back, so await yields "s3cr3t".
        assertEquals("s3cr3t", put.await());

        // A new provider and a new storage instance read the value, so it lives in the context's
        // storage rather than in the first instance.
        SecureStorage other = new SecureRepositoryProvider(context).createStorageSecureRepository();
        assertEquals("s3cr3t", get(other, "DATABASE_KEY"));

        other.remove2("DATABASE_KEY");
        assertEquals(RepositoryError.ErrorType.DATA_NOT_FOUND,
                ((RepositoryError) get(new SecureRepositoryProvider(context).createStorage(), "DATABASE_KEY")).getType());
    }

    @Test
    public void valuesAreStoredEncryptedWithTheKeystoreKey() throws Exception {
        SecureStorage storage = new SecureRepositoryProvider(context).createStorage();
        storage.put("SAKE", "plain-value", new Recorder());
        // Every stored preference is checked as a string, so the plain value must not appear in
        // any key's value.
        for (Object stored : context.getSharedPreferences("secure_repositories", Context.MODE_PRIVATE).getAll().values()) {
            assertFalse(String.valueOf(stored).contains("plain-value"));
        }

        // Without the keystore key (e.g. after the keystore is cleared) the value cannot be read.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before its aliases can be listed; load(null) loads it without
        // a stream. Deleting every alias removes the key the values were encrypted with.
        keyStore.load(null);
        for (String alias : Collections.list(keyStore.aliases())) {
            keyStore.deleteEntry(alias);
        }
        assertEquals(RepositoryError.ErrorType.DECRYPTION_ERROR, ((RepositoryError) get(storage, "SAKE")).getType());
    }
}
