/*
 * Creates CalendarViewModel instances from a caller-supplied AppTableCalendar plus eight
 * dependencies, each kept behind its own Provider. create and the constructor only store the
 * providers, so nothing is resolved until get runs. get then resolves all eight in the parameter
 * order of newInstance, which forwards them by position to the CalendarViewModel constructor. Both
 * newInstance and get declare the checked ParseException that construction can throw, so every
 * caller must catch or propagate it.
 */
package com.quavodex.ses.scspt.layout.components.calendar;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

import java.text.ParseException;

public final class CalendarViewModel_Factory {
  private final Provider<DateFormatterManager> dateFormatterManagerProvider;

  /**
   * Although its field and parameter names say manager, it holds an AppContainerDecorator, and it
   * fills the appContainersManager argument.
   */
  private final Provider<AppContainerDecorator> appContainersManagerProvider;

  private final Provider<DateIntervalManager> dateIntervalManagerProvider;

  private final Provider<ToolbarInteractor> toolbarInteractorProvider;

  private final Provider<IndividualCalendarInteractor> interactorProvider;

  private final Provider<AppContainerRepository> appContainerRepositoryProvider;

  private final Provider<ColumnsConfigurationObserver> columnsObserverProvider;

  /**
   * Supplies the same MonthPickerA11yModel type that MonthPickerViewModel_Factory injects into the
   * month picker.
   */
  private final Provider<MonthPickerA11yModel> accessibilityProvider;

  /**
   * The constructor only stores the providers and never calls get on them here, so a factory can
   * be built before any dependency is available.
   */
  public CalendarViewModel_Factory(Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider,
      Provider<DateIntervalManager> dateIntervalManagerProvider,
      Provider<ToolbarInteractor> toolbarInteractorProvider,
      Provider<IndividualCalendarInteractor> interactorProvider,
      Provider<AppContainerRepository> appContainerRepositoryProvider,
      Provider<ColumnsConfigurationObserver> columnsObserverProvider,
      Provider<MonthPickerA11yModel> accessibilityProvider) {
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.dateIntervalManagerProvider = dateIntervalManagerProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.appContainerRepositoryProvider = appContainerRepositoryProvider;
    this.columnsObserverProvider = columnsObserverProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  public static CalendarViewModel_Factory create(
      Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider,
      Provider<DateIntervalManager> dateIntervalManagerProvider,
      Provider<ToolbarInteractor> toolbarInteractorProvider,
      Provider<IndividualCalendarInteractor> interactorProvider,
      Provider<AppContainerRepository> appContainerRepositoryProvider,
      Provider<ColumnsConfigurationObserver> columnsObserverProvider,
      Provider<MonthPickerA11yModel> accessibilityProvider) {
    return new CalendarViewModel_Factory(dateFormatterManagerProvider, appContainersManagerProvider, dateIntervalManagerProvider, toolbarInteractorProvider, interactorProvider, appContainerRepositoryProvider, columnsObserverProvider, accessibilityProvider);
  }

  /**
   * Nothing here catches or wraps the ParseException, so a failure inside the constructor reaches
   * the caller unchanged.
   */
  public static CalendarViewModel newInstance(AppTableCalendar calendarModel,
      DateFormatterManager dateFormatterManager, AppContainerDecorator appContainersManager,
      DateIntervalManager dateIntervalManager, ToolbarInteractor toolbarInteractor,
      IndividualCalendarInteractor interactor, AppContainerRepository appContainerRepository,
      ColumnsConfigurationObserver columnsObserver, MonthPickerA11yModel accessibility) throws ParseException {
    return new CalendarViewModel(calendarModel, dateFormatterManager, appContainersManager, dateIntervalManager, toolbarInteractor, interactor, appContainerRepository, columnsObserver, accessibility);
  }

  /**
   * All eight providers are queried before construction starts. If the constructor then throws
   * ParseException, the dependencies already resolved are dropped and no view model is returned.
   */
  public CalendarViewModel get(AppTableCalendar calendarModel) throws ParseException {
    return newInstance(calendarModel, dateFormatterManagerProvider.get(), appContainersManagerProvider.get(), dateIntervalManagerProvider.get(), toolbarInteractorProvider.get(), interactorProvider.get(), appContainerRepositoryProvider.get(), columnsObserverProvider.get(), accessibilityProvider.get());
  }
}
