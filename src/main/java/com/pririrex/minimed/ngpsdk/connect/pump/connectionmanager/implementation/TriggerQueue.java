/*
 * Keeps pending Trigger objects in an unbounded FIFO queue that producers fill with enqueue and a
 * consumer polls with observeTriggers. Polling only peeks, so the head trigger stays queued until
 * the consumer removes it through acknowledge on success or fail with an error; until then every
 * new poll returns the same trigger. Every public method returns a lazy Rx source that acts only
 * when subscribed.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TriggerQueue {

    private final BlockingQueue<Trigger> queue;

    TriggerQueue() {
        queue = new LinkedBlockingQueue<>();
    }

    /**
     * BlockingQueue.remove matches by equals and drops only the first match, so a trigger enqueued
     * twice is still queued once afterwards.
     */
    private void removeFailed(Trigger trigger) {
        queue.remove(trigger);
    }

    private void removeCompleted(Trigger trigger) {
        queue.remove(trigger);
    }

    private void addTrigger(Trigger trigger) {
        queue.add(trigger);
    }

    public Completable enqueue(Trigger trigger) {
        // Adds again on every subscription, so subscribing twice queues the trigger twice.
        return Completable.fromAction(() -> addTrigger(trigger));
    }

    public Completable fail(Trigger trigger, Throwable throwable) {
        // The trigger leaves the queue before its error is emitted, so a later poll cannot return
        // it again.
        return Completable.fromAction(() -> this.removeFailed(trigger))
                .andThen(trigger.emitError(throwable));
    }

    public Maybe<Trigger> observeTriggers() {
        // peek returns null on an empty queue, which fromCallable turns into an empty Maybe. delay
        // holds each result for 100 ms, repeat resubscribes after each completion, and
        // firstElement stops at the first trigger found, so an idle queue is checked about ten
        // times a second.
        return Maybe.fromCallable(queue::peek)
                .delay(100L, TimeUnit.MILLISECONDS)
                .repeat()
                .firstElement();
    }

    public Completable acknowledge(Trigger trigger) {
        // Removal finishes before trigger.complete() is subscribed, so the head is cleared before
        // completion is signalled.
        return Completable.fromAction(() -> this.removeCompleted(trigger))
                .andThen(trigger.complete());
    }
}
