/*
 * Creates an ActivityLifecycleAwareInteractor around the Android Context from its provider,
 * building a new interactor for each get() call. A non-Context binding fails at the cast.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ActivityLifecycleAwareInteractor_Factory implements Factory {
  private final Provider contextProvider;

  @Override
  public ActivityLifecycleAwareInteractor get() {
    return new ActivityLifecycleAwareInteractor((Context)this.contextProvider.get());
  }

  public ActivityLifecycleAwareInteractor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }
}
