/*
 * Supplies ScrollInteractor objects through the Provider interface.
 */
package com.quavodex.ses.scspt.domain.interactor;

import javax.inject.Provider;

public final class ScrollInteractor_Factory implements Provider<ScrollInteractor> {
  @Override
  public ScrollInteractor get() {
    return new ScrollInteractor();
  }

  public static final class InstanceHolder {
    private static final ScrollInteractor_Factory INSTANCE = new ScrollInteractor_Factory();
  }
}
