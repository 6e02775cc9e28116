package com.quavodex.ses.scspt.layout.components.flexibleCalendar;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

/**
 * Builds FlexibleCalendarViewModel from one caller-supplied calendar plus six injected
 * dependencies, each fetched from its own a_2 provider at creation time.
 */
public final class FlexibleCalendarViewModel_Factory {
  private final a_2 interactorProvider;

  private final a_2 appContainerInteractorProvider;

  private final a_2 toolbarInteractorProvider;

  private final a_2 navigationInteractorProvider;

  private final a_2 dateFormatterManagerProvider;

  private final a_2 applicationStatusProvider;

  public FlexibleCalendarViewModel_Factory(a_2 interactorProvider,
      a_2 appContainerInteractorProvider,
      a_2 toolbarInteractorProvider,
      a_2 navigationInteractorProvider,
      a_2 dateFormatterManagerProvider,
      a_2 applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.appContainerInteractorProvider = appContainerInteractorProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  /**
   * Each call asks every provider afresh, so whether two view models share an interactor depends
   * on the providers' scoping, not on this factory. The casts fail with ClassCastException if a
   * provider is wired to the wrong type.
   */
  public FlexibleCalendarViewModel get(AppTableCalendar calendar) {
    return newInstance(calendar, (FlexibleCalendarInteractor) interactorProvider.get(), (AppContainerInteractor) appContainerInteractorProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (DateFormatterManager) dateFormatterManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }

  public static FlexibleCalendarViewModel_Factory create(
      a_2 interactorProvider,
      a_2 appContainerInteractorProvider,
      a_2 toolbarInteractorProvider,
      a_2 navigationInteractorProvider,
      a_2 dateFormatterManagerProvider,
      a_2 applicationStatusProvider) {
    return new FlexibleCalendarViewModel_Factory(interactorProvider, appContainerInteractorProvider, toolbarInteractorProvider, navigationInteractorProvider, dateFormatterManagerProvider, applicationStatusProvider);
  }

  /**
   * Argument order must match the FlexibleCalendarViewModel constructor exactly; several
   * parameters are distinct types, so a swap would not compile, but keep get() in step when adding
   * one.
   */
  public static FlexibleCalendarViewModel newInstance(AppTableCalendar calendar,
      FlexibleCalendarInteractor interactor,
      AppContainerInteractor appContainerInteractor, ToolbarInteractor toolbarInteractor,
      NavigationInteractor navigationInteractor, DateFormatterManager dateFormatterManager,
      ApplicationStatus applicationStatus) {
    return new FlexibleCalendarViewModel(calendar, interactor, appContainerInteractor, toolbarInteractor, navigationInteractor, dateFormatterManager, applicationStatus);
  }
}
