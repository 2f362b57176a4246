package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

/**
 * Holder-based lazy singleton of a stateless factory. Every get() still creates a fresh
 * FinalUnpairFromPumpNavigator.
 */
public final class UnpairPresenterFactory implements dagger.a.c {
  private static final class SingletonHolder {
    private static final UnpairPresenterFactory INSTANCE = new UnpairPresenterFactory();
  }

  public static UnpairPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FinalUnpairFromPumpNavigator newPresenter() {
    return new FinalUnpairFromPumpNavigator();
  }

  public FinalUnpairFromPumpNavigator get() {
    return newPresenter();
  }

  @Override
  public Object d() {
    return get();
  }
}
