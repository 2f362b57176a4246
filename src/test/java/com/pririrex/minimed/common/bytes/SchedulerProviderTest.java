/*
 * Checks that each scheduler from newSingleThreadScheduler runs all its work on one thread, and
 * that two such schedulers use different threads.
 */
package com.pririrex.minimed.common.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.junit.Test;

public class SchedulerProviderTest {

  private static Thread threadOf(Scheduler scheduler) {
    // Runs a callable returning the current thread on the scheduler and blocks for its result,
    // which shows the thread the scheduler used.
    return Single.fromCallable(Thread::currentThread).subscribeOn(scheduler).blockingGet();
  }

  @Test
  public void eachSchedulerKeepsItsOwnSingleThread() {
    SchedulerProvider provider = ByteArraysFactory.create().get();
    Scheduler main = provider.newSingleThreadScheduler();
    Scheduler io = provider.newSingleThreadScheduler();

    assertEquals(threadOf(main), threadOf(main));
    assertNotEquals(threadOf(main), threadOf(io));
  }
}
