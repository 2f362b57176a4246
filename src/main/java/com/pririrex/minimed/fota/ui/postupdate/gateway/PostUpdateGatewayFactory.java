/*
 * Supplies PostUpdateNavigator objects, which have no dependencies. get() and newInstance()
 * construct a new navigator on each call, and create() always returns one shared factory from a
 * lazily initialised holder class.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway;

import dagger.internal.Factory;

public final class PostUpdateGatewayFactory implements Factory<PostUpdateNavigator> {
  @Override
  public PostUpdateNavigator get() {
    return newInstance();
  }

  public static PostUpdateGatewayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostUpdateNavigator newInstance() {
    return new PostUpdateNavigator();
  }

  private static final class InstanceHolder {
    private static final PostUpdateGatewayFactory INSTANCE = new PostUpdateGatewayFactory();
  }
}
