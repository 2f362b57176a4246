/*
 * Holds one association event as three final fields: the stage reached, the connection info and
 * the failure reason, either of the last two possibly null. Type flags CONNECTED and ERROR as
 * terminal and the five earlier stages as not; equals, hashCode and toString all cover the same
 * three fields.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model;

import java.util.Objects;

public class AssociationEvent {

    public enum Type {
        SAKE_PREPARING(false),
        SAKE_READY(false),
        ADVERTISING(false),
        CONNECTING(false),
        WAITING_FOR_PASSKEY(false),
        CONNECTED(true),
        ERROR(true);

        /**
         * Set per constant: true only for CONNECTED and ERROR.
         */
        private final boolean terminal;

        Type(boolean terminal) {
            this.terminal = terminal;
        }

        public boolean isTerminal() {
            return terminal;
        }
    }

    public enum FailureReason {
        SAKE_RETRIEVING_ERROR,
        SAKE_RETRIEVING_SSL_PINNING_ERROR,
        USER_CANCELLED,
        PUMP_NOT_CONNECTED,
        GENERIC_ERROR;
    }

    public final Type type;
    public final ConnectionInfo pumpInfo;
    public final FailureReason failureReason;

    public AssociationEvent(Type type, ConnectionInfo pumpInfo, FailureReason failureReason) {
        this.type = type;
        this.pumpInfo = pumpInfo;
        this.failureReason = failureReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an AssociationEvent.
        if (o == null || getClass() != o.getClass()) return false;
        AssociationEvent that = (AssociationEvent) o;
        return type == that.type
            && Objects.equals(pumpInfo, that.pumpInfo)
            && failureReason == that.failureReason;
    }

    @Override
    public int hashCode() {
        // A null pumpInfo or failureReason contributes 0, matching how equals treats nulls through
        // Objects.equals and ==.
        int result = (type.hashCode() * 31) + (pumpInfo != null ? pumpInfo.hashCode() : 0);
        result = result * 31 + (failureReason != null ? failureReason.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AssociationEvent{" +
            "type=" + type +
            ", pumpInfo=" + pumpInfo +
            ", failureReason=" + failureReason +
            '}';
    }
}
