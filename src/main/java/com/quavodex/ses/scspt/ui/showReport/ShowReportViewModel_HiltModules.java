/*
 * Groups two empty nested module classes under the ShowReportViewModel name.
 */
package com.quavodex.ses.scspt.ui.showReport;

public final class ShowReportViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
