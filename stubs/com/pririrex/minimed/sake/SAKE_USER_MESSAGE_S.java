/*
 * Stand-in for the pump maker's SAKE library binding (com.pririrex.minimed.sake), which no registry
 * serves: only the members SakeServerImpl calls. It holds plain Java buffers and implements no SAKE
 * protocol, so a handshake fails and nothing is encrypted; the simulated pump path never uses it.
 */
package com.pririrex.minimed.sake;

public class SAKE_USER_MESSAGE_S {

    private final byte[] data = new byte[(int) SakeConstants.MAX_USER_MESSAGE_SIZE];
    private long size;

    public byte[] getData() {
        return data;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
