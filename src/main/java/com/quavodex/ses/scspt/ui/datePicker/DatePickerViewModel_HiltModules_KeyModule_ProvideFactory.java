/*
 * Supplies the fully qualified class name of DatePickerViewModel as a string, and keeps one shared
 * instance in a nested holder that loads only on first use.
 */
package com.quavodex.ses.scspt.ui.datePicker;

import dagger.internal.Factory;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel";
  }

  public static final class InstanceHolder {
    private static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
