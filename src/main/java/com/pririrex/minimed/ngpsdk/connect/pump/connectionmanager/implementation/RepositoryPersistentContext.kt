/*
 * Persists the connection bundle (SAKE 2 passkey, communication status and associated pump info)
 * in a reactive store and announces each change. Every save reads the stored bundle, changes one
 * field on a copy, stores the copy, then publishes it. observeBundle joins the stored value with
 * those published changes.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.util.Optional

internal class RepositoryPersistentContext(
    private val objectRepository: ReactiveStore
) : PersistentContext {

    /**
     * Hot processor with no replay, so only subscribers that are already attached see a bundle;
     * observeBundle therefore starts with a store read.
     */
    private val contextChangeSubject = PublishProcessor.create<PersistentContext.Bundle>()

    /**
     * The bundle is published only after singleOf succeeds, so a failed write errors the
     * Completable and publishes nothing.
     */
    private fun addAndPublish(bundle: PersistentContext.Bundle): Completable =
        objectRepository.singleOf(bundle)
            .flatMapCompletable { Completable.fromAction { contextChangeSubject.onNext(it) } }

    /**
     * An empty store yields Bundle.DEFAULT rather than completing empty, so every read and save
     * still gets a bundle.
     */
    private fun storedBundleOrDefault(): Single<PersistentContext.Bundle> =
        objectRepository.observableFor(PersistentContext.Bundle::class.java).toSingle(PersistentContext.Bundle.DEFAULT)

    override fun saveSake2Passkey(sake2Passkey: Long): Completable =
        storedBundleOrDefault()
            .map { it.copy(sake2Passkey = sake2Passkey) }
            .flatMapCompletable { addAndPublish(it) }

    override fun saveCommunicationStatus(status: CommunicationStatus): Completable =
        storedBundleOrDefault()
            .map { it.copy(communicationStatus = status) }
            .flatMapCompletable { addAndPublish(it) }

    override fun saveAssociatedPumpInfo(associatedPumpInfo: ConnectionInfo?): Completable =
        storedBundleOrDefault()
            .map { it.copy(associatedPumpInfo = associatedPumpInfo) }
            .flatMapCompletable { addAndPublish(it) }

    override fun getCommunicationStatus2(): Single<CommunicationStatus> =
        storedBundleOrDefault().map { it.communicationStatus }

    /**
     * Clears only the associated pump info and keeps the passkey and status.
     */
    override fun clearBundle(): Completable =
        storedBundleOrDefault()
            .map { it.copy(associatedPumpInfo = null) }
            .flatMapCompletable { addAndPublish(it) }

    /**
     * Completes without a value when no pump info is stored; it reads once and does not follow
     * later saves.
     */
    override fun observeAssociatedPumpInfo(): Maybe<ConnectionInfo> =
        storedBundleOrDefault()
            .filter { it.associatedPumpInfo != null }
            .map { it.associatedPumpInfo }

    /**
     * Clears only the passkey and keeps the pump info and status.
     */
    override fun clear(): Completable =
        storedBundleOrDefault()
            .map { it.copy(sake2Passkey = null) }
            .flatMapCompletable { addAndPublish(it) }

    override fun getSake2Passkey2(): Single<Optional<Long>> =
        storedBundleOrDefault().map { Optional.ofNullable(it.sake2Passkey) }

    /**
     * First emits the stored bundle, then every bundle that a later save publishes.
     */
    override fun observeBundle(): Flowable<PersistentContext.Bundle> =
        storedBundleOrDefault().toFlowable().mergeWith(contextChangeSubject)


}
