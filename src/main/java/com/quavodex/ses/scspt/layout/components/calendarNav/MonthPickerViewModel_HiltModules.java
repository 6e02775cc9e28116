/*
 * Holds the binding pieces for MonthPickerViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a string key.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav;

import androidx.lifecycle.ViewModel;

public final class MonthPickerViewModel_HiltModules {
  private MonthPickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MonthPickerViewModel materialVM);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key spells out the view model's full class name, so moving or renaming the class
      // requires updating this string.
      return "com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel";
    }
  }
}
