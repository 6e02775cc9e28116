package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppDateStateHolderImpl_Factory implements Factory<AppDateStateHolderImpl> {
  // No constructor assigns these providers, so get() depends on them being populated before it is
  // called.
  private Provider<AppDateInteractor> interactorProvider;

  private Provider<IApplicationStatus> applicationStatusProvider;

  @Override
  public AppDateStateHolderImpl get() {
    return new AppDateStateHolderImpl(interactorProvider.get(), applicationStatusProvider.get());
  }
}
