/*
 * Checks that a logger from the common LoggerFactory writes to the Logback logger with the same
 * tag, keeping the levels, filling {} placeholders and carrying the throwable. A capturing
 * appender is attached to that Logback logger before each test and removed after it, so events
 * from one test do not leak into another.
 */
package com.pririrex.minimed.common.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerFactoryTest {

  private final List<ILoggingEvent> events = new ArrayList<>();
  private final AppenderBase<ILoggingEvent> appender = new AppenderBase<ILoggingEvent>() {
    @Override protected void append(ILoggingEvent event) {
      events.add(event);
    }
  };
  private Logger bound;

  @Before
  public void attach() {
    bound = (Logger) org.slf4j.LoggerFactory.getLogger("CommonTag");
    // TRACE on the bound logger keeps the trace call from being filtered, so all four calls can
    // reach the appender.
    bound.setLevel(Level.TRACE);
    // A Logback appender that has not been started drops events, so it is started before it is
    // attached.
    appender.start();
    bound.addAppender(appender);
  }

  @After
  public void detach() {
    bound.detachAppender(appender);
  }

  @Test
  public void recordsReachTheBoundLoggerUnderTagAndLevel() {
    org.slf4j.Logger logger = LoggerFactory.getLogger("CommonTag");

    logger.trace("t");
    logger.info("x={} y={}", 5, 6);
    logger.warn("w {}", "z");
    logger.error("failed", new IllegalStateException("boom"));

    // Four calls must give exactly four events, none dropped or duplicated.
    assertEquals(4, events.size());
    assertEquals(Level.TRACE, events.get(0).getLevel());
    assertEquals("x=5 y=6", events.get(1).getFormattedMessage());
    assertEquals(Level.INFO, events.get(1).getLevel());
    assertEquals("w z", events.get(2).getFormattedMessage());
    assertEquals(Level.ERROR, events.get(3).getLevel());
    // The expected error message is "failed", a line separator, then the exception line, so the
    // throwable's trace is expected inside the formatted message itself.
    assertTrue(events.get(3).getFormattedMessage().startsWith("failed" + System.lineSeparator()
        + "java.lang.IllegalStateException: boom"));
  }
}
