package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

/**
 * The reply wrapper: a status with its cause, and the accepted message that names the reply type
 * and carries its parameters. A reply without a status only marks the request as answered.
 *
 * @param <T> type of the reply parameters
 */
public class MessageResponse<T> {

    private static final String SUCCESS = "SUCCESS";

    private final int code;
    private final String status;
    /**
     * Not set by the constructor, so getCause returns null unless something else writes the field.
     */
    private String cause;
    private final AcceptedMessage<T> response;

    public MessageResponse(int code, String status, AcceptedMessage<T> response) {
        this.code = code;
        this.status = status;
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public String getCause() {
        return cause;
    }

    /**
     * Exact, case-sensitive match with "SUCCESS". A null status is not a success.
     */
    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    /**
     * The reply type and parameters, or null when the reply carries no accepted message.
     */
    public MessageEnvelope<T> getEnvelope() {
        return response != null
                ? new MessageEnvelope<>(response.getResponseId(), response.getResponseParameters())
                : null;
    }
}
