/*
 * Turns an AppTableCalendar DTO into a DailyCalendarViewModel by forwarding it to
 * DailyCalendarViewModel_Factory.get; unlike the CalendarViewModel path, create declares no
 * checked exception.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

public final class DailyCalendarViewModelAssistedFactory_Impl implements
    DailyCalendarViewModelAssistedFactory {
  /**
   * Injected once through the constructor and reused for every create call.
   */
  private final DailyCalendarViewModel_Factory delegateFactory;

  public DailyCalendarViewModelAssistedFactory_Impl(DailyCalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final DailyCalendarViewModel create(AppTableCalendar component) {
    return delegateFactory.get((AppTableCalendar) component);
  }
}
