/*
 * Immutable value describing one web-socket occurrence: its kind, a text (frame payload or close
 * or error reason) and an optional cause. Equality and hash cover all three fields, and the
 * Throwable compares by identity because Throwable keeps Object's equals.
 */
package com.pririrex.securerepositories.internal.websocket;

import java.util.Objects;

public class WebSocketEvent {
    private final EventType eventType;
    private final String message;
    private final Throwable exception;

    public WebSocketEvent(EventType eventType, String message, Throwable exception) {
        this.eventType = eventType;
        this.message = message;
        this.exception = exception;
    }

    public EventType getEventType() {
        return eventType;
    }

    public Throwable getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WebSocketEvent that = (WebSocketEvent) o;
        return eventType == that.eventType
                && Objects.equals(message, that.message)
                && Objects.equals(exception, that.exception);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventType, message, exception);
    }

    @Override
    public String toString() {
        return "WebSocketEvent{" +
                "eventType=" + eventType +
                ", message='" + message + '\'' +
                ", exception='" + exception + '\'' +
                '}';
    }

    /**
     * OPEN follows the handshake, MESSAGE carries text or decoded binary frames, and CLOSE covers
     * closes, failures and local errors such as pinning or send problems.
     */
    public enum EventType {
        OPEN,
        MESSAGE,
        CLOSE
    }
}
