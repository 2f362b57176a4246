package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

import io.reactivex.Completable
import io.reactivex.processors.UnicastProcessor

/**
 * A trigger used to encapsulate information about the
 * action completion.
 *
 * @property action Action the
 * [ConnectionManager] is trying to take
 * @param param Additional parameters for the initiated action.
 */
internal class Trigger(val action: Action, private val param: Any?) {

    internal enum class Action {
        START_ASSOCIATION,
        CANCEL_ASSOCIATION,
        RESUME_COMMUNICATION,
        STOP_COMMUNICATION,
        FAIL_COMMUNICATION,
        DISCARD_ASSOCIATION,
        RECOVER_COMMUNICATION,
        BLUETOOTH_OFF,
        BLUETOOTH_ON,
        BLUETOOTH_PERMISSIONS_REQUIRED,
        BLUETOOTH_PERMISSIONS_GRANTED
    }

    /**
     * A unicast processor buffers errors emitted before anyone awaits, but allows only one
     * subscriber, so awaitCompletion may be subscribed only once per trigger.
     */
    private val completionSubject = UnicastProcessor.create<Any>()

    /**
     * Emits an [error] associated with this trigger.
     */
    fun emitError(error: Throwable): Completable = Completable.fromAction { completionSubject.onNext(error) }

    /**
     * Awaits the associated completion; every emitted item is an error that fails it.
     */
    fun awaitCompletion(): Completable = completionSubject.concatMapCompletable { value ->
        Completable.error(value as Throwable)
    }

    /**
     * Completes the associated action.
     */
    fun complete(): Completable = Completable.fromAction { completionSubject.onComplete() }

    /**
     * The completion processor is left out, so two triggers with the same action and parameter are
     * equal even though each awaits its own completion.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trigger) return false
        if (action != other.action) return false
        if (param != other.param) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null parameter hashes to 0.
        result = 31 * result + (param?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Trigger(action=$action, param=$param)"
    }
}
