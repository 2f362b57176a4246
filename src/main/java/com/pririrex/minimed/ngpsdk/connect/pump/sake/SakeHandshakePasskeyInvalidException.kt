/*
 * SAKE 2.0 handshake failure whose cause is an invalid passkey.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake

class SakeHandshakePasskeyInvalidException :
    SakeHandshakeFailedException("SAKE 2.0 handshake failed due to invalid passkey")
