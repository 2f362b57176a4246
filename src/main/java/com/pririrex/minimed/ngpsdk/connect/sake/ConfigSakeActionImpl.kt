/*
 * Implements ConfigSakeAction by passing the configuration to SakeKeysProvider inside a
 * Completable.
 */
package com.pririrex.minimed.ngpsdk.connect.sake

import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeyRetrievalConfiguration
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider
import io.reactivex.Completable

class ConfigSakeActionImpl internal constructor(
    private val sakeKeysManager: SakeKeysProvider,
) : ConfigSakeAction {

    /**
     * @param config SakeKeyRetrievalConfiguration
     */

    override fun configure(config: SakeKeyRetrievalConfiguration): Completable {
        // fromAction defers the call until subscription, so nothing is configured unless the
        // Completable is subscribed; an exception from configure is delivered as onError.
        return Completable.fromAction { sakeKeysManager.configure(config) }
    }
}
