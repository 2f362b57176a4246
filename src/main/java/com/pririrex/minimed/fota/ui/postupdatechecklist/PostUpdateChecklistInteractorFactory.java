/*
 * Supplies ChecklistItemMapper objects for injection into the post-update checklist screen. One
 * shared factory comes from getInstance, and its get, createInteractor and static newInteractor
 * each build a new mapper with no dependencies.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist;

import dagger.internal.Factory;

public final class PostUpdateChecklistInteractorFactory implements Factory {

  private static final class SingletonHolder {

    private static final PostUpdateChecklistInteractorFactory INSTANCE =
        new PostUpdateChecklistInteractorFactory();
  }

  public static PostUpdateChecklistInteractorFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ChecklistItemMapper newInteractor() {
    return new ChecklistItemMapper();
  }

  public ChecklistItemMapper createInteractor() {
    return newInteractor();
  }

  @Override
  public Object get() {
    return createInteractor();
  }
}
