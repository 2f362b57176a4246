/*
 * Forwards ReactiveStore calls to the identity repository, resolved from its Lazy on first use
 * rather than at construction: singleOf inserts, observableFor observes all of a type,
 * completableFor deletes all of a type.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

/**
 * Adapter exposing the lazily obtained identity repository as a [ReactiveStore].
 */
class LazyIdentityRepositoryAdapter(
    private val identityRepositoryLazy: Lazy<RxDataAccess>
) : ReactiveStore {

    override fun <T : Any> singleOf(item: T) = identityRepositoryLazy.value.insert(item)

    override fun <T : Any> observableFor(itemType: Class<T>) = identityRepositoryLazy.value.observeAll(itemType)

    override fun <T : Any> completableFor(itemType: Class<T>) = identityRepositoryLazy.value.deleteAll(itemType)

}
