/*
 * Creates a GroupCalendarViewModel from an AppTableCalendar DTO by calling
 * GroupCalendarViewModel_Factory.get, returning its result and letting a ParseException escape to
 * the caller.
 */
package com.quavodex.ses.scspt.di.assisted;

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel;
import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel_Factory;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

import java.text.ParseException;

public final class GroupCalendarViewModelAssistedFactory_Impl implements
    GroupCalendarViewModelAssistedFactory {
  /**
   * Final and assigned only in the constructor, so the delegate stays the same for every create
   * call.
   */
  private final GroupCalendarViewModel_Factory delegateFactory;

  public GroupCalendarViewModelAssistedFactory_Impl(GroupCalendarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final GroupCalendarViewModel create(AppTableCalendar component) throws ParseException {
    return delegateFactory.get((AppTableCalendar) component);
  }
}
