package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model;

import java.util.Objects;

/**
 * The four connection settings of a pump connection mode, in the order they travel on the NOS
 * port.
 */
public final class ModeSettings {

    /**
     * Written for requests that carry no settings of their own.
     */
    public static final ModeSettings DEFAULT = new ModeSettings(0, 0, 0, 0);

    /**
     * No range check is made; any int, negative ones included, is stored as given.
     */
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public ModeSettings(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and the class is final, so no subclass can make equals
        // lose symmetry.
        if (!(o instanceof ModeSettings)) {
            return false;
        }
        ModeSettings other = (ModeSettings) o;
        return first == other.first && second == other.second && third == other.third && fourth == other.fourth;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal settings always hash alike.
        return Objects.hash(first, second, third, fourth);
    }

    @Override
    public String toString() {
        return "ModeSettings(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
