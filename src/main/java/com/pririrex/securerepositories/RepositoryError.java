package com.pririrex.securerepositories;

/**
 * The error reported to a {@link SecureRepositoryCallback}: its type and, for errors of Google Play
 * services, their status code.
 */
public class RepositoryError extends Exception {
    private final ErrorType type;
    private final int code;

    public RepositoryError(ErrorType type) {
        this(type, 0);
    }

    public RepositoryError(ErrorType type, int code) {
        // The message is the type name, plus the code when it is non-zero, e.g.
        // GOOGLE_EXCEPTION_WITH_CODE (7). A code of 0 adds nothing, so 0 stands for no code.
        super(type + (code == 0 ? "" : " (" + code + ")"));
        this.type = type;
        this.code = code;
    }

    public ErrorType getType() {
        return type;
    }

    /**
     * The status code of a {@link ErrorType#GOOGLE_EXCEPTION_WITH_CODE} error, 0 otherwise.
     */
    public int getCode() {
        return code;
    }

    public enum ErrorType {
        UNKNOWN_ERROR,
        GOOGLE_EXCEPTION_WITH_CODE,
        DATA_NOT_FOUND,
        CANCELLED,
        INTEGRITY_SERVER_DOWN,
        DECRYPTION_ERROR,
        INSECURE_SERVER_CONNECTION
    }
}
