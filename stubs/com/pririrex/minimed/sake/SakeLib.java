/*
 * Stand-in for the pump maker's SAKE library binding (com.pririrex.minimed.sake), which no registry
 * serves: only the members SakeServerImpl calls. It holds plain Java buffers and implements no SAKE
 * protocol: the opening handshake step is in progress with no message to send, any handshake message
 * fails, it is never authenticated and nothing is encrypted; the simulated pump path never uses it.
 */
package com.pririrex.minimed.sake;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SakeLib {

    private SakeLib() {
    }

    public static ByteBuffer toBuffer(byte[] pointer) {
        return ByteBuffer.wrap(pointer);
    }

    public static void writeBytes(ByteBuffer buffer, byte[] bytes) {
        buffer.duplicate().put(bytes);
    }

    public static byte[] readBytes(ByteBuffer buffer, int length) {
        byte[] bytes = new byte[length];
        buffer.duplicate().get(bytes);
        return bytes;
    }

    /** Takes a copy of the key database; an empty one does not open. */
    public static boolean openKeyDatabase(SAKE_KEY_DATABASE_S database, byte[] buffer, int length) {
        if (length <= 0) {
            return false;
        }
        database.keys = Arrays.copyOf(buffer, length);
        return true;
    }

    public static void initServer(SAKE_SERVER_S server, SAKE_KEY_DATABASE_S database) {
        server.keyDatabase = database;
        server.error = HandshakeErrorCode.NO_ERROR;
    }

    /** A SAKE 2.0 passkey has six decimal digits. */
    public static boolean initPasskey(SAKE_PASSKEY_S passkey, long value) {
        if (value < 0 || value > 999_999) {
            return false;
        }
        passkey.value = value;
        return true;
    }

    public static void setServerPasskey(SAKE_SERVER_S server, SAKE_SERVER_MEMORY_S memory, SAKE_PASSKEY_S passkey) {
        server.passkey = passkey;
    }

    /**
     * No SAKE protocol is implemented here: the opening step (no input) starts the handshake but has no
     * message to send, and any handshake message fails; no step produces a message.
     */
    public static HandshakeStatus handshake(SAKE_SERVER_S server, SAKE_SECURE_MESSAGE_S in, SAKE_SECURE_MESSAGE_S out) {
        out.setSize(0);
        if (in == null) {
            return HandshakeStatus.IN_PROGRESS;
        }
        server.error = server.keyDatabase == null || server.keyDatabase.keys == null
            ? HandshakeErrorCode.INTERFACE_MISUSED
            : HandshakeErrorCode.DEVICE_TYPE_NOT_SUPPORTED;
        return HandshakeStatus.FAILED;
    }

    /** Without a handshake there is no session key, so nothing is encrypted. */
    public static boolean encryptMessage(SAKE_SERVER_S server, SAKE_USER_MESSAGE_S in, SAKE_SECURE_MESSAGE_S out) {
        return false;
    }

    /** Without a handshake there is no session key, so nothing is decrypted. */
    public static boolean decryptMessage(SAKE_SERVER_S server, SAKE_SECURE_MESSAGE_S in, SAKE_USER_MESSAGE_S out) {
        return false;
    }

    public static void closeServer(SAKE_SERVER_S server) {
        server.keyDatabase = null;
    }
}
