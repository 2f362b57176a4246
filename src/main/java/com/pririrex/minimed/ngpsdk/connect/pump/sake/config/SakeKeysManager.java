/*
 * Obtains, persists and decrypts SAKE key blobs, holding the latest network download in the
 * volatile keys field until ensureKeys writes it, Base64-encoded, to secure storage under the tag
 * SAKE and wipes it. download checks memory, then storage, and fetches from the network only when
 * reading storage fails, all within 30 seconds. getKeys reads storage, falls back to memory, and
 * decrypts with the key and app secret that configure must set first.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.securerepositories.NetworkSecurityRepositoryConfiguration;
import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryCallback;
import com.pririrex.securerepositories.SecureStorage;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import org.slf4j.Logger;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SakeKeysManager implements SakeKeysProvider {

    private static final Logger logger = LoggerFactory.getLogger("SakeKeysManager");

    private static final byte[] EMPTY = new byte[0];
    private static final String TAG_SAKE = "SAKE";
    /**
     * Raw downloaded blob, one byte per ISO-8859-1 character; hasKeys compares by content, so any
     * zero-length array counts as nothing pending.
     */
    volatile byte[] keys = EMPTY;
    private volatile String decryptionKey = null;
    private volatile String appSecret = null;

    private final SecureRepository repository;
    private final SecureStorage secureStore;
    private final SakeKeysDecryptor keysDecryptor;
    private final Base64.Encoder base64Encoder;
    private final Base64.Decoder base64Decoder;

    SakeKeysManager(SecureRepository repository, SecureStorage secureStore, SakeKeysDecryptor keysDecryptor,
        Base64.Encoder base64Encoder, Base64.Decoder base64Decoder) {
        this.repository = repository;
        this.secureStore = secureStore;
        this.keysDecryptor = keysDecryptor;
        this.base64Encoder = base64Encoder;
        this.base64Decoder = base64Decoder;
    }

    private Completable saveEncodedKeys(String encodedKeys) {
        return Completable.create(emitter -> writeToStore(encodedKeys, emitter));
    }

    private CompletableSource handleDownloadError(Throwable ignore) {
        return downloadKeys().doOnError(SakeKeysManager::logDownloadError);
    }

    private void downloadFromRepository(CompletableEmitter emitter) {
        SecureRepositoryCallback callback = new SecureRepositoryCallback() {
            @Override
            public void onError(RepositoryError error) {
                // Skipping callbacks after disposal, as after the timeout, keeps RxJava from
                // routing a late error to RxJavaPlugins.onError. A CANCELLED error is only logged
                // and leaves the emitter unterminated.
                if (!emitter.isDisposed()) {
                    if (error.getType() == RepositoryError.ErrorType.CANCELLED) {
                        logger.debug("Network security repository request cancelled successfully.");
                    } else {
                        emitter.onError(error);
                    }
                }
            }

            @Override
            public void onSuccess(String encodedKeys) {
                if (!emitter.isDisposed()) {
                    if (encodedKeys == null) {
                        emitter.onError(new NullPointerException("Invalid SAKE keys."));
                    } else {
                        logger.debug("The SAKE keys successfully downloaded.");
                        // ISO-8859-1 maps each character 0-255 to the same byte value, so a binary
                        // blob carried in the string survives unchanged through the later Base64
                        // store and read.
                        keys = encodedKeys.getBytes(StandardCharsets.ISO_8859_1);
                        emitter.onComplete();
                    }
                }
            }
        };

        repository.connect(callback);
        logger.debug("Started SAKE keys downloading.");
    }

    private void emitKeysIfPresent(MaybeEmitter emitter) {
        if (hasKeys()) {
            // Emits the keys array itself, so a later clearKeys zero-fills what the subscriber
            // received too.
            emitter.onSuccess(keys);
        } else {
            emitter.onComplete();
        }
    }

    private void readFromStore(SingleEmitter emitter) {
        secureStore.get(TAG_SAKE, new SecureRepositoryCallback() {
            @Override
            public void onError(RepositoryError error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public void onSuccess(String encodedValue) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(encodedValue);
                }
            }
        });
    }

    private void writeToStore(String encodedKeys, CompletableEmitter emitter) {
        secureStore.put(TAG_SAKE, encodedKeys, new SecureRepositoryCallback() {
            @Override
            public void onError(RepositoryError error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(error);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        });
    }

    private byte[] decryptKeys(byte[] bytes)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
        NoSuchPaddingException {
        try {
            return keysDecryptor.decrypt(bytes, getDecryptionKey(), getAppSecret());
        } catch (Exception ex) {
            // Precise rethrow keeps this within the declared checked types; runtime failures, such
            // as format errors or the NullPointerException from missing configuration, are logged
            // and rethrown too.
            logger.error("SAKE keys decryption failed: ", ex);
            throw ex;
        }
    }

    private CompletableSource persistKeys(byte[] bytes) {
        Completable result;
        // An empty blob means nothing was downloaded since the last persist or clear, so nothing
        // is written.
        if (Arrays.equals(bytes, EMPTY)) {
            result = Completable.complete();
        } else {
            // The Base64 string is built before the write, so wiping afterwards leaves the stored
            // value intact; on a write error the keys stay in memory.
            result = saveEncodedKeys(base64Encoder.encodeToString(bytes)).doOnComplete(this::clearKeys);
        }

        return result;
    }

    private static void logDownloadError(Throwable ex) {
        logger.error("Cannot download SAKE keys: ", ex);
    }

    private Maybe<byte[]> loadStoredKeys() {
        return Maybe.create(this::emitKeysIfPresent);
    }

    private boolean hasKeys() {
        return !Arrays.equals(keys, EMPTY);
    }

    private Completable downloadKeys() {
        // doFinally disconnects the repository on success, error or disposal, including when
        // download's timeout cancels the request.
        return Completable.create(this::downloadFromRepository).doFinally(repository::disconnect);
    }

    private void clearKeys() {
        // Filling EMPTY is a no-op, so repeated calls do nothing further.
        Arrays.fill(keys, (byte) 0);
        keys = EMPTY;
    }

    private String getAppSecret() {
        return Objects.requireNonNull(appSecret, "App secret is not configured");
    }

    private Single<byte[]> readDecodedKeys() {
        // A null stored value fails the Single with NullPointerException, since RxJava 2 rejects
        // null items; that, a read error or invalid Base64 sends download to the network.
        return Single.<String>create(this::readFromStore).map(base64Decoder::decode);
    }

    private void deleteStoredKeys() {
        secureStore.remove2(TAG_SAKE);
    }

    @Override
    public Completable download() {
        // handleDownloadError discards the storage error and logs only network failures; the
        // timeout spans the storage read and the download together.
        return loadStoredKeys()
            .switchIfEmpty(readDecodedKeys())
            .ignoreElement()
            .onErrorResumeNext(this::handleDownloadError)
            .timeout(30, TimeUnit.SECONDS);
    }

    @Override
    public void configure(SakeKeyRetrievalConfiguration config) {
        repository.configure(new NetworkSecurityRepositoryConfiguration(config.getUrl(), config.getSafetyNetKey(),
            config.getCertificate()));

        decryptionKey = config.getSakeDecryptionKey();
        appSecret = config.getAppSecret();

        logger.debug("Applied configuration: {}", config);
    }

    @Override
    public Maybe<byte[]> getKeys() {
        // Memory is consulted only if the storage read fails; an empty result from both completes
        // the Maybe without calling decryptKeys.
        return readDecodedKeys()
            .toMaybe()
            .onErrorResumeNext(loadStoredKeys())
            .map(this::decryptKeys);
    }

    @Override
    public Completable deleteKeys() {
        // Both actions run at subscription, storage removal first; if it throws, the memory copy
        // is kept.
        return Completable.fromAction(this::deleteStoredKeys)
                .andThen(Completable.fromAction(this::clearKeys));
    }

    @Override
    public Completable ensureKeys() {
        // Single.just captures the array in keys when ensureKeys is called, not when the
        // Completable is subscribed.
        return Single.just(keys).flatMapCompletable(this::persistKeys);
    }

    String getDecryptionKey() {
        return Objects.requireNonNull(decryptionKey, "SAKE decryption key is not configured");
    }
}
