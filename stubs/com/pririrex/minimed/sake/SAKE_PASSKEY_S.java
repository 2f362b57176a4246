/*
 * Stand-in for the pump maker's SAKE library binding (com.pririrex.minimed.sake), which no registry
 * serves: only the members SakeServerImpl calls. It holds plain Java buffers and implements no SAKE
 * protocol, so a handshake fails and nothing is encrypted; the simulated pump path never uses it.
 */
package com.pririrex.minimed.sake;

public class SAKE_PASSKEY_S {

    long value;
}
