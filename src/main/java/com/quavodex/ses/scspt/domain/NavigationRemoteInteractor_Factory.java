/*
 * Builds a NavigationRemoteInteractor from the provided ApplicationStatus. get() makes a new
 * interactor each time and fetches the status from the provider again on every call.
 */
package com.quavodex.ses.scspt.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class NavigationRemoteInteractor_Factory implements Factory {
  private final Provider applicationStatusProvider;

  @Override
  public NavigationRemoteInteractor get() {
    return new NavigationRemoteInteractor((ApplicationStatus)this.applicationStatusProvider.get());
  }

  public NavigationRemoteInteractor_Factory(Provider applicationStatusProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
  }
}
