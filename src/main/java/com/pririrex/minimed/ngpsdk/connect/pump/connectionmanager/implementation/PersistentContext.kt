package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

import com.pririrex.minimed.common.repository.Identity
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.CommunicationStatus
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Optional

/**
 * A persistent storage for the [ConnectionManager] holding the
 * [CommunicationStatus] and the information about the associated pump.
 *
 */
internal interface PersistentContext {

    /**
     * Saves the current [CommunicationStatus].
     *
     * @param status communication status to be saved.
     */
    fun saveCommunicationStatus(status: CommunicationStatus): Completable

    /**
     * Saves the [ConnectionInfo] describing an associated pump.
     *
     * @param info information to be saved.
     */
    fun saveAssociatedPumpInfo(info: ConnectionInfo?): Completable

    /**
     * Saves the [sake2Passkey] passkey value of SAKE 2.0 version.
     *
     * @param sake2Passkey passkey to be saved.
     */
    fun saveSake2Passkey(sake2Passkey: Long): Completable

    /**
     * Observes the [associatedPumpInfo][ConnectionInfo]
     */
    fun observeAssociatedPumpInfo(): Maybe<ConnectionInfo>

    /**
     * Observes the complete [Bundle]
     */
    fun observeBundle(): Flowable<Bundle>

    /**
     * Emits the communication status held in the stored bundle.
     */
    fun getCommunicationStatus2(): Single<CommunicationStatus>

    /**
     *  Get an Optional<[sake2Passkey] passkey> from the Persistent Context
     *
     * @return the Optional<passkey> from Persistent Context.
     */
    fun getSake2Passkey2(): Single<Optional<Long>>

    /**
     * Clears the information about the associated pump.
     */
    fun clearBundle(): Completable

    /**
     * Hard resets the value of all the fields in the [Bundle].
     */
    fun clear(): Completable

    /**
     * The stored record keeps the communication status, the associated pump and the SAKE 2.0
     * passkey together, so clearing the bundle drops all of them at once.
     */
    @Identity(name = "5096d1d5-2349-4bad-b796-902125390c20")
    data class Bundle(
        val communicationStatus: CommunicationStatus,
        val associatedPumpInfo: ConnectionInfo?,
        val sake2Passkey: Long?
    ) {
        /**
         * Changing these fields alters what is persisted under the identity above, so stored data
         * from before a change may no longer fit the class.
         */
        companion object {
            /**
             * Fresh state: communication STARTED, no associated pump and no passkey; a null
             * passkey reads back as an empty Optional rather than -1.
             */
            @JvmField
            val DEFAULT = Bundle(CommunicationStatus.STARTED, null, null)
        }
    }
}
