/*
 * Creates a CalendarViewModel from an AppTableCalendar DTO through CalendarViewModel_Factory.get,
 * passing along a ParseException if one is thrown.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

import java.text.ParseException;

public final class CalendarViewModelAssistedFactory_Impl implements
    CalendarViewModelAssistedFactory {
  private final CalendarViewModel_Factory delegateFactory;

  public CalendarViewModelAssistedFactory_Impl(CalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CalendarViewModel create(AppTableCalendar component) throws ParseException {
    return delegateFactory.get((AppTableCalendar) component);
  }
}
