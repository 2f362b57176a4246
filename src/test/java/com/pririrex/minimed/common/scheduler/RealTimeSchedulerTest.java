package com.pririrex.minimed.common.scheduler;

import com.pririrex.minimed.common.clock.ElapsedClockFactory;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RealTimeSchedulerTest {

  private final TestScheduler time = new TestScheduler();

  @After
  public void reset() {
    RxJavaPlugins.reset();
  }

  @Test
  public void timeoutFiresWhenItsDelayHasPassed() {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    RealTimeScheduler scheduler = RealTimeSchedulerFactory.create(ElapsedClockFactory.create(),
        RealTimeWorkerFactory.create(ElapsedClockFactory.create())).get();

    TestObserver<Object> observer = Single.never().timeout(5, TimeUnit.SECONDS, scheduler).test();
    time.advanceTimeBy(4, TimeUnit.SECONDS);
    observer.assertNotTerminated();
    time.advanceTimeBy(1, TimeUnit.SECONDS);

    observer.assertError(TimeoutException.class);
  }
}
