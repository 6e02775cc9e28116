/*
 * Creates ScrollStateHolderHelperImpl objects that need no dependencies; get() makes a new helper
 * on every call.
 */
package com.quavodex.ses.scspt.domain.stateHolder.helpers;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ScrollStateHolderHelperImpl_Factory implements Factory<ScrollStateHolderHelperImpl> {
  @Override
  public ScrollStateHolderHelperImpl get() {
    return new ScrollStateHolderHelperImpl();
  }

  // Keeps one shared instance of this factory in a static field, which is created when this holder
  // class is first initialized.
  public static final class InstanceHolder {
    private static final ScrollStateHolderHelperImpl_Factory INSTANCE = new ScrollStateHolderHelperImpl_Factory();
  }
}
