/*
 * Declares one hook that fills a ShowReportsFragment's injected members in place.
 */
package com.quavodex.ses.scspt.layout.components.showReports;

public interface ShowReportsFragment_GeneratedInjector {
  void injectShowReportsFragment(ShowReportsFragment showReportsFragment);
}
