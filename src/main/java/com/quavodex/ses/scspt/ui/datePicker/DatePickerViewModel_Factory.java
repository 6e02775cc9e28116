package com.quavodex.ses.scspt.ui.datePicker;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

/**
 * Builds a DatePickerViewModel on each get() call, pulling a fresh value from every provider in
 * constructor order.
 */
public final class DatePickerViewModel_Factory implements c_2 {
  private a_2 navigationInteractorProvider;

  private a_2 applicationStatusProvider;

  @Override
  public DatePickerViewModel get() {
    return new DatePickerViewModel((NavigationInteractor) navigationInteractorProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }
}
