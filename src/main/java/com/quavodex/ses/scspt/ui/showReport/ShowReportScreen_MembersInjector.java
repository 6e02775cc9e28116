package com.quavodex.ses.scspt.ui.showReport;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Keeps one provider for ShowReportScreen; no injection method uses it in this class.
 */
public final class ShowReportScreen_MembersInjector implements MembersInjector {
  private final Provider dependencyProvider;

  public ShowReportScreen_MembersInjector(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
