package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.ButtonInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppButtonStateHolderImpl_Factory implements Factory<AppButtonStateHolderImpl> {
  // No constructor assigns these providers, so get() depends on them being populated before it is
  // called.
  private Provider<ButtonInteractor> interactorProvider;

  private Provider<ApplicationStatus> applicationStatusProvider;

  @Override
  public AppButtonStateHolderImpl get() {
    return new AppButtonStateHolderImpl(interactorProvider.get(), applicationStatusProvider.get());
  }
}
