/*
 * Robolectric tests for two data rules. First, PublicApiEndpointBuilder combines the entry point,
 * the discovery stored through IdentityRepository and the app version into public URLs. Second,
 * DatabaseKeyProvider creates a 32-byte key on the first run and returns the same key afterwards.
 * The URL test uses an in-memory Room database that is closed in finally. The key tests install
 * the keystore provider and use secure storage backed by the secure_repositories preferences.
 */
package com.pririrex.minimed.fota.data.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.backend.PublicApiEndpointBuilder;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration;
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate;
import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.identity.IdentityRepository;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import java.util.Base64;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.keystore.AndroidKeyStoreProvider;

/**
 * How the public URLs are built from the stored discovery, and how the database key is made on the
 * first run and kept after.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void publicUrlsAreBuiltFromTheEntryPointAndTheStoredDiscovery() throws Exception {
        // In memory, so no discovery stored by another test is visible here.
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        try {
            IdentityRepository repository = new IdentityRepository(database.identityRecordDao(), new Gson());
            AndroidEnvironmentInfoProvider environment = new AndroidEnvironmentInfoProvider(context, new AppParameters());
            TlsCertificate certificate = new TlsCertificate("entry.test", "");
            PublicApiEndpointBuilder builder = new PublicApiEndpointBuilder(
                    new CareLinkEntryPoint("https://entry.test", certificate, certificate), repository, environment);
            // The files host from discovery, a staging fota path, and the app version with dots
            // turned into dashes; version 1.2.3 would give .../staging/1-2-3.
            String prefix = "https://files.test/minimed/public/fota/staging/" + environment.getAppVersion().replace('.', '-');

            // Discover and config URLs need only the entry point, so they resolve before any
            // discovery is stored.
            assertEquals("https://entry.test/fota/v1/discover", builder.getDiscoverEndpoint().blockingGet().toString());
            assertEquals("https://entry.test/fota/v1/client/config/fota/Android/default",
                    builder.configUri("Android", "default").blockingGet().toString());
            // With no discovery stored, the EULA metadata URL fails with NoSuchElementException
            // instead of yielding a value.
            builder.getEulaMetadataUri().test().await().assertError(NoSuchElementException.class);

            repository.insert(new DiscoveryConfiguration("OUS", Collections.singletonList("default"),
                    Collections.singletonList("Android"), "https://sso.test", "https://web.test", "https://api.test",
                    "https://teneo.test", "https://files.test", "https://cumulus.test", Collections.emptyMap())).blockingGet();

            // Region OUS is lower-cased in the metadata path, while eulaZipUri("gb") upper-cases
            // the country into eula-GB.zip.
            assertEquals(prefix + "/metadata/ous/metadata.zip", builder.getMetadataUri().blockingGet().toString());
            assertEquals(prefix + "/eula/eula-GB.zip", builder.eulaZipUri("gb").blockingGet().toString());
            assertEquals(prefix + "/ifu/M000001.zip", builder.ifuUri("M000001").blockingGet().toString());
            // Consents use the discovery's api host, with the country passed through in lower
            // case.
            assertEquals("https://api.test/consents?role=patient&audiences=fota&country=gb",
                    builder.consentsUri("gb").blockingGet().toString());
        } finally {
            database.close();
        }
    }

    @Test
    public void databaseKeyIsGeneratedOnTheFirstRunAndKeptAfter() {
        AndroidKeyStoreProvider.install();
        SecureStorage storage = new SecureRepositoryProvider(context).createStorageSecureRepository();
        KeyFactory keyFactory = new KeyFactory(Base64.getDecoder());

        // Both providers share one storage: the first generates and stores the key, the second
        // reads the same value back.
        String first = new DatabaseKeyProvider(new Base64Encoder(), keyFactory, storage).getDatabaseKey();
        String again = new DatabaseKeyProvider(new Base64Encoder(), keyFactory, storage).getDatabaseKey();

        // The key is 32 random bytes, Base64-encoded.
        assertEquals(32, Base64.getDecoder().decode(first).length);
        assertEquals(first, again);
    }

    @Test
    public void storedDatabaseKeyIsKeptWhenTheStorageCannotReadIt() {
        AndroidKeyStoreProvider.install();
        SecureStorage storage = new SecureRepositoryProvider(context).createStorageSecureRepository();
        KeyFactory keyFactory = new KeyFactory(Base64.getDecoder());
        // Stores a valid key first, which is then overwritten with a value the storage cannot
        // decrypt.
        new DatabaseKeyProvider(new Base64Encoder(), keyFactory, storage).getDatabaseKey();
        SharedPreferences preferences = context.getSharedPreferences("secure_repositories", Context.MODE_PRIVATE);
        preferences.edit().putString("DATABASE_KEY", "unreadable").commit();

        // Reading an undecryptable key throws instead of generating a replacement.
        assertThrows(RuntimeException.class,
                () -> new DatabaseKeyProvider(new Base64Encoder(), keyFactory, storage).getDatabaseKey());
        // The stored value is left as it was, not overwritten by a new key.
        assertEquals("unreadable", preferences.getString("DATABASE_KEY", null));
    }
}
