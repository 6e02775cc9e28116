/*
 * Groups two empty nested module classes, one abstract, for DeputyViewModel.
 */
package com.quavodex.ses.scspt.ui.deputy;

public final class DeputyViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
