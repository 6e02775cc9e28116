/*
 * Builds a FlexibleCalendarViewModel from the same AppTableCalendar DTO type that the calendar,
 * daily and group calendar factories take, so which factory is called decides which view model a
 * DTO becomes.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

public final class FlexibleCalendarViewModelAssistedFactory_Impl implements
    FlexibleCalendarViewModelAssistedFactory {
  /**
   * Final and set only in the constructor; every create call forwards through it.
   */
  private final FlexibleCalendarViewModel_Factory delegateFactory;

  public FlexibleCalendarViewModelAssistedFactory_Impl(FlexibleCalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final FlexibleCalendarViewModel create(AppTableCalendar component) {
    return delegateFactory.get((AppTableCalendar) component);
  }
}
