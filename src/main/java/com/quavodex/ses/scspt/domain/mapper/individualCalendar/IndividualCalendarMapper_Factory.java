/*
 * Supplies IndividualCalendarMapper instances for Dagger. The constructor stores two providers,
 * and each get() call asks both of them for a current value and builds a new mapper from those
 * values.
 */
package com.quavodex.ses.scspt.domain.mapper.individualCalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class IndividualCalendarMapper_Factory implements Factory<IndividualCalendarMapper> {
  private Provider<DateFormatterManager> dateFormatterProvider;

  private Provider<AppContainerDecorator> appContainersManagerProvider;

  public IndividualCalendarMapper_Factory(
      Provider<DateFormatterManager> dateFormatterProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
  }

  @Override
  public IndividualCalendarMapper get() {
    // Arguments are evaluated left to right, so the date formatter provider is queried before the
    // app container provider on every call.
    return new IndividualCalendarMapper(dateFormatterProvider.get(), appContainersManagerProvider.get());
  }
}
