/*
 * Builds AppButtonStateHolderImpl objects from a ButtonInteractor provider and an
 * ApplicationStatus provider, both kept from construction and read on each get() call.
 */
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
  // The constructor assigns these providers, which get() uses to build each instance.
  private Provider<ButtonInteractor> interactorProvider;

  // Typed to the concrete ApplicationStatus class, while the date factory asks for the
  // IApplicationStatus interface instead.
  private Provider<ApplicationStatus> applicationStatusProvider;

  public AppButtonStateHolderImpl_Factory(Provider<ButtonInteractor> interactorProvider,
      Provider<ApplicationStatus> applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public AppButtonStateHolderImpl get() {
    // Asks the interactor provider first, then the status provider, and passes both to a new
    // holder; nothing is cached between calls.
    return new AppButtonStateHolderImpl(interactorProvider.get(), applicationStatusProvider.get());
  }
}
