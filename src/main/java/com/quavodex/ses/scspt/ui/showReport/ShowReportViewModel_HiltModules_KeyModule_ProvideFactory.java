/*
 * Returns the fully qualified ShowReportViewModel class name as a string. A nested holder keeps
 * one lazily created shared instance of this factory.
 */
package com.quavodex.ses.scspt.ui.showReport;

import dagger.internal.Factory;

public final class ShowReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel";
  }

  public static final class InstanceHolder {
    private static final ShowReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
