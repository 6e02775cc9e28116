/*
 * Assembles a FlexibleCalendarViewModel for each calendar. The six service providers are stored
 * once, and every get call pulls one object from each and hands them, with the calendar, to
 * newInstance. Nothing is cached here, so whether two view models share a service or get fresh
 * ones depends on how each Provider behaves. The providers are raw, so each value is cast to its
 * type only inside get; a provider that yields the wrong type fails with ClassCastException at
 * that point, not when the factory is built.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

/**
 * Builds FlexibleCalendarViewModel from one caller-supplied calendar plus six injected
 * dependencies, each fetched from its own Provider provider at creation time.
 */
public final class FlexibleCalendarViewModel_Factory {
  /**
   * Supplies the FlexibleCalendarInteractor; the other five fields follow the same pattern of one
   * provider per dependency.
   */
  private final Provider interactorProvider;

  private final Provider appContainerInteractorProvider;

  private final Provider toolbarInteractorProvider;

  private final Provider navigationInteractorProvider;

  private final Provider dateFormatterManagerProvider;

  private final Provider applicationStatusProvider;

  public FlexibleCalendarViewModel_Factory(Provider interactorProvider,
      Provider appContainerInteractorProvider,
      Provider toolbarInteractorProvider,
      Provider navigationInteractorProvider,
      Provider dateFormatterManagerProvider,
      Provider applicationStatusProvider) {
    this.interactorProvider = interactorProvider;
    this.appContainerInteractorProvider = appContainerInteractorProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  /**
   * Queries the providers on each call, in the order of newInstance's parameters, so one get makes
   * exactly one lookup per provider; the calendar is passed through unchecked, null included.
   */
  public FlexibleCalendarViewModel get(AppTableCalendar calendar) {
    return newInstance(calendar, (FlexibleCalendarInteractor) interactorProvider.get(), (AppContainerInteractor) appContainerInteractorProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (DateFormatterManager) dateFormatterManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static FlexibleCalendarViewModel_Factory create(
      Provider interactorProvider,
      Provider appContainerInteractorProvider,
      Provider toolbarInteractorProvider,
      Provider navigationInteractorProvider,
      Provider dateFormatterManagerProvider,
      Provider applicationStatusProvider) {
    return new FlexibleCalendarViewModel_Factory(interactorProvider, appContainerInteractorProvider, toolbarInteractorProvider, navigationInteractorProvider, dateFormatterManagerProvider, applicationStatusProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all six dependencies; the
   * arguments go straight to the view model constructor in the same order.
   */
  public static FlexibleCalendarViewModel newInstance(AppTableCalendar calendar,
      FlexibleCalendarInteractor interactor,
      AppContainerInteractor appContainerInteractor, ToolbarInteractor toolbarInteractor,
      NavigationInteractor navigationInteractor, DateFormatterManager dateFormatterManager,
      ApplicationStatus applicationStatus) {
    return new FlexibleCalendarViewModel(calendar, interactor, appContainerInteractor, toolbarInteractor, navigationInteractor, dateFormatterManager, applicationStatus);
  }
}
