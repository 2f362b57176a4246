/*
 * Single-method interface that applies a SakeKeyRetrievalConfiguration and reports the result as
 * an RxJava Completable.
 */
package com.pririrex.minimed.ngpsdk.connect.sake

import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeyRetrievalConfiguration
import io.reactivex.Completable

fun interface ConfigSakeAction {

    /**
     * @param config SakeKeyRetrievalConfiguration
     */

    fun configure(config: SakeKeyRetrievalConfiguration): Completable
}
