/*
 * Holds the op code, mode settings and effective MTU read back from the NOS port. There is no
 * equals or hashCode override, so two responses are equal only if they are the same object.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model;

import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;

/**
 * Response from the NOS port.
 */
public class NosPortResponse {
    private final NosPortOpCode opCode;
    private final ModeSettings connectionParams;
    /**
     * This is a boxed Integer and may be null, so callers must check it before unboxing.
     */
    private final Integer effectiveMtu;

    public NosPortResponse(NosPortOpCode opCode,
                           ModeSettings connectionParams,
                           Integer effectiveMtu) {
        this.opCode = opCode;
        this.connectionParams = connectionParams;
        this.effectiveMtu = effectiveMtu;
    }

    public NosPortOpCode getOpCode() {
        return opCode;
    }

    public Integer getEffectiveMtu() {
        return effectiveMtu;
    }

    @Override
    public String toString() {
        return "NosPortResponse{" +
                "opCode=" + opCode +
                ", connectionParams=" + connectionParams +
                ", effectiveMtu=" + effectiveMtu +
                '}';
    }
}
