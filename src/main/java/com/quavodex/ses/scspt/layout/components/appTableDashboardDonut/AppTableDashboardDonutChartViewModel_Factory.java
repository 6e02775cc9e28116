/*
 * Creates AppTableDashboardDonutChartViewModel instances. Each one pairs the
 * AppTableDashboardDonutChart passed to get with an AppTableDashboardDonutChartInteractor obtained
 * from the stored Provider. The constructor and create only keep the provider, and nothing is
 * looked up until get runs.
 */
package com.quavodex.ses.scspt.layout.components.appTableDashboardDonut;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppTableDashboardDonutChartInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart;

public final class AppTableDashboardDonutChartViewModel_Factory {
  private final Provider interactorProvider;

  public AppTableDashboardDonutChartViewModel_Factory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppTableDashboardDonutChartViewModel get(AppTableDashboardDonutChart appTableDashboard) {
    // The interactor lookup and its cast happen per call. A provider that returns another type
    // throws ClassCastException here, before newInstance is reached.
    return newInstance(appTableDashboard,
        (AppTableDashboardDonutChartInteractor) interactorProvider.get());
  }

  public static AppTableDashboardDonutChartViewModel_Factory create(
      Provider interactorProvider) {
    return new AppTableDashboardDonutChartViewModel_Factory(interactorProvider);
  }

  /**
   * Takes both values explicitly and skips the provider, so a caller can supply its own
   * interactor.
   */
  public static AppTableDashboardDonutChartViewModel newInstance(
      AppTableDashboardDonutChart appTableDashboard,
      AppTableDashboardDonutChartInteractor interactor) {
    return new AppTableDashboardDonutChartViewModel(appTableDashboard, interactor);
  }
}
