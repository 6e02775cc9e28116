/*
 * Builds an AppFlyoutInteractor from its AppFlyoutMapper, the DataManagerProvider and the
 * ApplicationStatus. get() resolves the three providers in that order, which matches the
 * constructor's parameters, and returns a new interactor on each call. A provider that yields the
 * wrong type fails at its cast before the constructor runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppFlyoutMapper;

public final class AppFlyoutInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider dataManagerProvider;

  private Provider applicationStatusProvider;

  public AppFlyoutInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider applicationStatusProvider) {
    this.mapperProvider = mapperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public AppFlyoutInteractor get() {
    return new AppFlyoutInteractor((AppFlyoutMapper)this.mapperProvider.get(), (DataManagerProvider)this.dataManagerProvider.get(), (ApplicationStatus)this.applicationStatusProvider.get());
  }
}
