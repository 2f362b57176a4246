package com.pririrex.teneo.requests;

/**
 * Exception type thrown when remote server behaves unexpectedly.
 */
public class RemoteException extends Exception {
    /**
     * HTTP status code
     */
    private int statusCode = -1;

    /**
     * Constructs an exception with particular message.
     *
     * @param message custom message describing the cause of the error
     */
    public RemoteException(String message) {
        super(message);
    }

    /**
     * Constructs an exception with particular message.
     *
     * @param message    custom message describing the cause of the error
     * @param statusCode HTTP status code
     */
    public RemoteException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }


    /**
     * Constructs an exception with particular message and root cause.
     *
     * @param message custom message describing the cause of the error
     * @param cause root cause if error originates in a different {@link Throwable}
     */
    public RemoteException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
     * Constructs an exception with particular message and root cause.
     *
     * @param message    custom message describing the cause of the error
     * @param cause      root cause if error originates in a different {@link Throwable}
     * @param statusCode HTTP status code
     */
    public RemoteException(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }


    /**
     * HTTP status code associated with the request that cause the exception
     * @return int HTTP status Code
     */
    public int getStatusCode() {
        return statusCode;
    }

}
