/*
 * Stand-in for the pump maker's SAKE library binding (com.pririrex.minimed.sake), which no registry
 * serves: only the members SakeServerImpl calls. It holds plain Java buffers and implements no SAKE
 * protocol, so a handshake fails and nothing is encrypted; the simulated pump path never uses it.
 */
package com.pririrex.minimed.sake;

/** A byte buffer of a fixed size; its pointer is the backing array. */
public class p_uint8_t {

    private byte[] data;

    public p_uint8_t(int size) {
        data = new byte[size];
    }

    public byte[] getPointer() {
        return data;
    }

    public void delete() {
        data = null;
    }
}
