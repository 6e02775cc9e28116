package com.quavodex.ses.scspt.ui.login;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

/**
 * Builds an IdpLoginService from the activity lifecycle interactor and OAuth providers.
 */
public final class IdpLoginService_Factory implements c_2 {
  private a_2 activityLifecycleAwareInteractorProvider;

  private a_2 oAuthProvider;

  @Override
  public IdpLoginService get() {
    return new IdpLoginService((ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider.get(), (OAuth) oAuthProvider.get());
  }
}
