/*
 * Groups two nested modules for StatusBarViewModel. BindsModule declares an abstract method
 * exposing it as a ViewModel, and KeyModule returns the view model's fully qualified class name as
 * its string key.
 */
package com.quavodex.ses.scspt.layout.components.statusBar;

import androidx.lifecycle.ViewModel;

public final class StatusBarViewModel_HiltModules {
  private StatusBarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StatusBarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel";
    }
  }
}
