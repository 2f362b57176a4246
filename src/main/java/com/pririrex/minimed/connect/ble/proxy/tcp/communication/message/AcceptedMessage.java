/*
 * Pairs a message-type tag with a parameter object of any type, both set once by the constructor
 * and read back through getters. Subclasses fix the tag by passing a constant to this constructor.
 * Equality and hashing use both parts with null-tolerant checks, so instances built from equal
 * tags and equal parameters are equal and hash alike.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import java.util.Objects;

public class AcceptedMessage<T> {

    private MessageType responseId;
    private T responseParameters;

    public AcceptedMessage(MessageType responseId, T responseParameters) {
        this.responseId = responseId;
        this.responseParameters = responseParameters;
    }

    public MessageType getResponseId() {
        return responseId;
    }

    public T getResponseParameters() {
        return responseParameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The wildcard cast lets instances with different type arguments be compared; the class
        // check above ignores generics, so only the field values decide.
        AcceptedMessage<?> that = (AcceptedMessage<?>) o;
        return Objects.equals(responseId, that.responseId) &&
                Objects.equals(responseParameters, that.responseParameters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(responseId, responseParameters);
    }

    @Override
    public String toString() {
        return "TCPResponseBody{" +
                "responseId='" + responseId + '\'' +
                ", responseParameters=" + responseParameters +
                '}';
    }
}
