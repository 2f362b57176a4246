/*
 * Hands back the given PublicKeyExchangeImpl as a PublicKeyExchange, returning the same instance
 * with no wrapping or extra behavior.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.adapter

import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.PublicKeyExchange
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.PublicKeyExchangeImpl

internal class PublicKeyExchangeAdapter {
    fun asPublicKeyExchange(publicKeyExchangeApi: PublicKeyExchangeImpl): PublicKeyExchange {
        return publicKeyExchangeApi
    }
}
