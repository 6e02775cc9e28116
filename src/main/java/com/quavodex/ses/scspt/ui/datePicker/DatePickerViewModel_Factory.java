/*
 * Builds a DatePickerViewModel on demand by reading a navigation interactor and an application
 * status from the two providers stored when the factory is constructed.
 */
package com.quavodex.ses.scspt.ui.datePicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

public final class DatePickerViewModel_Factory implements Factory {
  private Provider navigationInteractorProvider;

  private Provider applicationStatusProvider;

  public DatePickerViewModel_Factory(Provider navigationInteractorProvider, Provider applicationStatusProvider) {
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  @Override
  public DatePickerViewModel get() {
    // Both providers are read again on every call, so a provider that returns the wrong type fails
    // only here, with ClassCastException.
    return new DatePickerViewModel((NavigationInteractor) navigationInteractorProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }
}
