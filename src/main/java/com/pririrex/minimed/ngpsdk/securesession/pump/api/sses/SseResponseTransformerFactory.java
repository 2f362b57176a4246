/*
 * Dagger-style factory whose get builds a new SseResponseTransformer on each call. The factory
 * itself is one shared instance reached through getInstance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import dagger.internal.Factory;

public final class SseResponseTransformerFactory implements Factory<SseResponseTransformer> {
  @Override
  public SseResponseTransformer get() {
    return createTransformer();
  }

  public static SseResponseTransformerFactory getInstance() {
    return SseResponseTransformerFactory.SingletonHolder.INSTANCE;
  }

  public static SseResponseTransformer createTransformer() {
    return new SseResponseTransformer();
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final SseResponseTransformerFactory INSTANCE = new SseResponseTransformerFactory();
  }
}
