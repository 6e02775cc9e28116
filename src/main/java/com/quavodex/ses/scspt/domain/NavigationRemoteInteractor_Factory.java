package com.quavodex.ses.scspt.domain;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;

/**
 * Builds the interactor from the concrete ApplicationStatus, not an interface, so the binding must
 * supply that class.
 */
public final class NavigationRemoteInteractor_Factory implements c_2 {
  private final a_2 applicationStatusProvider;

  @Override
  public NavigationRemoteInteractor get() {
    return new NavigationRemoteInteractor((ApplicationStatus)this.applicationStatusProvider.get());
  }

  public NavigationRemoteInteractor_Factory(a_2 applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }
}
