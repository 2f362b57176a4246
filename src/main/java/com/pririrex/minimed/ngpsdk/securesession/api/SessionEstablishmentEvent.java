/*
 * Immutable event that pairs a CREATED or CONNECTED type with the SecureSession it concerns.
 * Instances come only from the package-private created and connected factories, because the
 * constructor is private. Two events are equal when both the type and the session are equal, and
 * hashCode uses the same two fields.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.teneo.models.SecureSession;

import java.util.Objects;

/**
 * SessionEstablishmentEvent can either be CREATED or CONNECTED.
 */
public final class SessionEstablishmentEvent {
    public enum Type {CREATED, CONNECTED}

    public final Type type;
    public final SecureSession secureSession;

    private SessionEstablishmentEvent(final Type type, final SecureSession secureSession) {
        this.type = type;
        this.secureSession = secureSession;
    }

    static SessionEstablishmentEvent created(final SecureSession secureSession) {
        return new SessionEstablishmentEvent(Type.CREATED, secureSession);
    }

    static SessionEstablishmentEvent connected(final SecureSession secureSession) {
        return new SessionEstablishmentEvent(Type.CONNECTED, secureSession);
    }

    /**
     * The getClass comparison adds nothing beyond instanceof, because the class is final.
     * Objects.equals lets events with a null session compare equal without throwing.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SessionEstablishmentEvent event = (SessionEstablishmentEvent) o;
        return type == event.type &&
            Objects.equals(secureSession, event.secureSession);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal events hash alike; a null
        // session is allowed.
        return Objects.hash(type, secureSession);
    }

    @Override
    public String toString() {
        return "SessionEstablishmentEvent{" +
            "type=" + type +
            ", secureSession=" + secureSession +
            '}';
    }
}
