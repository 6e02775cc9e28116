/*
 * Builds AppDateStateHolderImpl objects from an AppDateInteractor provider and an
 * IApplicationStatus provider, reading both anew on each get() call.
 */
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
  // The constructor assigns these providers, which get() uses to build each instance.
  private Provider<AppDateInteractor> interactorProvider;

  // Typed to the IApplicationStatus interface, so any binding of that interface can be supplied
  // here.
  private Provider<IApplicationStatus> applicationStatusProvider;

  public AppDateStateHolderImpl_Factory(Provider<AppDateInteractor> interactorProvider,
      Provider<IApplicationStatus> applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public AppDateStateHolderImpl get() {
    // The interactor is fetched before the status, and the holder receives them in that order;
    // each call returns a separate holder.
    return new AppDateStateHolderImpl(interactorProvider.get(), applicationStatusProvider.get());
  }
}
