/*
 * Produces a GroupCalendarViewModel for a given calendar by drawing six dependencies from stored
 * providers at each get call and passing them, cast to their types, into newInstance. It differs
 * from the flexible calendar factory by adding a DateIntervalManager and a MonthPickerA11yModel.
 * Creation can also fail: the view model constructor declares ParseException, which both get and
 * newInstance pass on to the caller.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.GroupCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

import java.text.ParseException;

public final class GroupCalendarViewModel_Factory {
  private final Provider interactorProvider;

  private final Provider dateFormatterManagerProvider;

  private final Provider dateIntervalManagerProvider;

  private final Provider toolbarInteractorProvider;

  private final Provider applicationStatusProvider;

  /**
   * Its value is cast to MonthPickerA11yModel and becomes the last constructor argument.
   */
  private final Provider accessibilityProvider;

  public GroupCalendarViewModel_Factory(Provider interactorProvider,
      Provider dateFormatterManagerProvider,
      Provider dateIntervalManagerProvider,
      Provider toolbarInteractorProvider,
      Provider applicationStatusProvider,
      Provider accessibilityProvider) {
    this.interactorProvider = interactorProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.dateIntervalManagerProvider = dateIntervalManagerProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  /**
   * All six providers are queried before the constructor runs, so those lookups have already
   * happened even when the constructor throws ParseException; the casts follow the order of
   * newInstance's parameters.
   */
  public GroupCalendarViewModel get(AppTableCalendar calendar) throws ParseException {
    return newInstance(calendar, (GroupCalendarInteractor) interactorProvider.get(), (DateFormatterManager) dateFormatterManagerProvider.get(), (DateIntervalManager) dateIntervalManagerProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (MonthPickerA11yModel) accessibilityProvider.get());
  }

  /**
   * Argument order must match the constructor, because every parameter has the same raw Provider
   * type; a swap would compile and surface only as a ClassCastException inside get.
   */
  public static GroupCalendarViewModel_Factory create(
      Provider interactorProvider,
      Provider dateFormatterManagerProvider,
      Provider dateIntervalManagerProvider,
      Provider toolbarInteractorProvider,
      Provider applicationStatusProvider,
      Provider accessibilityProvider) {
    return new GroupCalendarViewModel_Factory(interactorProvider, dateFormatterManagerProvider, dateIntervalManagerProvider, toolbarInteractorProvider, applicationStatusProvider, accessibilityProvider);
  }

  /**
   * Direct construction path that adds no logic of its own but declares the same ParseException.
   */
  public static GroupCalendarViewModel newInstance(AppTableCalendar calendar,
      GroupCalendarInteractor interactor,
      DateFormatterManager dateFormatterManager, DateIntervalManager dateIntervalManager,
      ToolbarInteractor toolbarInteractor, ApplicationStatus applicationStatus,
      MonthPickerA11yModel monthPickerA11yModel) throws ParseException {
    return new GroupCalendarViewModel(calendar, interactor, dateFormatterManager, dateIntervalManager, toolbarInteractor, applicationStatus, monthPickerA11yModel);
  }
}
