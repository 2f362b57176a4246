package com.pririrex.securerepositories.internal.sequencejobs.network;

import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.security.KeyStoreCipher;
import com.pririrex.securerepositories.internal.sequencejobs.ErrorCallback;
import com.pririrex.securerepositories.internal.sequencejobs.Job;
import com.pririrex.securerepositories.internal.sequencejobs.SuccessCallback;

/**
 * Job performing the decryption of data with the key securely fetched after attestation.
 */
public class DecryptionMessageJob extends Job {
    private final TaggedLogger logger = TaggedLogger.forTag("DecryptionMessageJob");
    private String encryptedData;
    private String key;

    /**
     * Starts the decryption job by decrypting {@link #encryptedData} with the provided
     * {@link #key} and returns it back in the {@link SuccessCallback}.
     * If the decryption fails or the {@link #encryptedData} or {@link #key} are
     * null or invalid, a {@link RepositoryError} is sent back instead.
     *
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback   The {@link ErrorCallback} object to call on error.
     */

    @Override
    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        super.start(successCallback, errorCallback);

        // This job runs synchronously: exactly one callback fires before start returns, and it
        // never tracks a running state.
        if(encryptedData != null && key != null) {
            logger.logInfo("SecureRepositories - DecryptionMessageJob: Executing "
                    + "DecryptionMessageJob (5/5). Job started.");
            try {
                String decryptedData = KeyStoreCipher.decryptAes(encryptedData, key);
                logger.logInfo("SecureRepositories - DecryptionMessageJob: "
                        + "Data decrypted successfully.");
                successCallback.onSuccess(decryptedData);
            } catch (Exception e) {
                logger.logDebug("SecureRepositories - DecryptionMessageJob: "
                        + "Cannot decrypt the data: ", e);
                // The exception is logged but not attached, so callers see only DECRYPTION_ERROR.
                errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DECRYPTION_ERROR));
            }
        } else {
            logger.logError("SecureRepositories - DecryptionMessageJob: "
                    + "Cannot perform decryption, data and key cannot be null.");
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DECRYPTION_ERROR));
        }
    }

    /**
     * Sets the data to decrypt.
     *
     * @param encryptedData The string data to be decrypted
     */

    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    /**
     * Sets the key used to perform the decryption.
     *
     * @param key The string key to be used for decryption.
     */

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "DecryptMessageJob";
    }
}
