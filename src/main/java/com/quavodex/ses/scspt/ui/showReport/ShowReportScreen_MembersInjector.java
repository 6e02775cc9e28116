/*
 * Sets the alertManager field on an already constructed ShowReportScreen from an AlertManager
 * provider. injectMembers takes one value from the provider per call and hands it to the static
 * injectAlertManager. That setter can also be called directly with a value obtained elsewhere.
 */
package com.quavodex.ses.scspt.ui.showReport;

import com.quavodex.ses.scspt.model.AlertManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the alert manager into a ShowReportScreen.
 */
public final class ShowReportScreen_MembersInjector implements MembersInjector<ShowReportScreen> {
  private final Provider<AlertManager> dependencyProvider;

  public ShowReportScreen_MembersInjector(Provider<AlertManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ShowReportScreen> create(Provider<AlertManager> dependencyProvider) {
    return new ShowReportScreen_MembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(ShowReportScreen instance) {
    injectAlertManager(instance, dependencyProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.showReport.ShowReportScreen.alertManager")
  public static void injectAlertManager(ShowReportScreen instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
