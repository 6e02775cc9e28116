/*
 * Groups two empty nested module classes, one abstract, for DatePickerViewModel.
 */
package com.quavodex.ses.scspt.ui.datePicker;

public final class DatePickerViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
