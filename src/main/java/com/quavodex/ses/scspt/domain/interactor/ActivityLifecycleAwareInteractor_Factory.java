package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import android.content.Context;

/**
 * The interactor gets a plain Context. Which context is used depends on the provider.
 */
public final class ActivityLifecycleAwareInteractor_Factory implements c_2 {
  private final a_2 contextProvider;

  @Override
  public ActivityLifecycleAwareInteractor get() {
    return new ActivityLifecycleAwareInteractor((Context)this.contextProvider.get());
  }

  public ActivityLifecycleAwareInteractor_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }
}
