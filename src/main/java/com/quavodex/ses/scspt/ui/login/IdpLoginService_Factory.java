/*
 * Creates an IdpLoginService on each get from an activity-lifecycle-aware interactor and an OAuth
 * instance, both read from providers stored at construction.
 */
package com.quavodex.ses.scspt.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

public final class IdpLoginService_Factory implements Factory {
  private Provider activityLifecycleAwareInteractorProvider;

  private Provider oAuthProvider;

  public IdpLoginService_Factory(Provider activityLifecycleAwareInteractorProvider, Provider oAuthProvider) {
    this.activityLifecycleAwareInteractorProvider = activityLifecycleAwareInteractorProvider;
    this.oAuthProvider = oAuthProvider;
  }

  @Override
  public IdpLoginService get() {
    // The constructor argument order is fixed; a provider of the wrong type surfaces here as
    // ClassCastException.
    return new IdpLoginService((ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider.get(), (OAuth) oAuthProvider.get());
  }
}
