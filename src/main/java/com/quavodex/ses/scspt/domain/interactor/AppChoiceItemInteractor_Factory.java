/*
 * Builds an AppChoiceItemInteractor from its mapper, the ApplicationStatus and an
 * AppContainerInteractor. The container interactor arrives through a provider, so whether it is
 * shared with other interactors depends on how that binding is scoped. Every get() call returns a
 * new choice-item interactor.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppChoiceItemMapper;

public final class AppChoiceItemInteractor_Factory implements Factory {
  private Provider mapperProvider;

  private Provider applicationStatusProvider;

  private Provider appContainerInteractorProvider;

  public AppChoiceItemInteractor_Factory(Provider mapperProvider, Provider applicationStatusProvider, Provider appContainerInteractorProvider) {
    this.mapperProvider = mapperProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainerInteractorProvider = appContainerInteractorProvider;
  }

  @Override
  public AppChoiceItemInteractor get() {
    return new AppChoiceItemInteractor((AppChoiceItemMapper)this.mapperProvider.get(), (ApplicationStatus)this.applicationStatusProvider.get(), (AppContainerInteractor)this.appContainerInteractorProvider.get());
  }
}
