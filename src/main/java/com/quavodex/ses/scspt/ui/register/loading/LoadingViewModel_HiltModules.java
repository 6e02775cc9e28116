/*
 * Groups two empty nested module classes under the LoadingViewModel name.
 */
package com.quavodex.ses.scspt.ui.register.loading;

public final class LoadingViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
