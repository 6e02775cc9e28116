/*
 * Groups two empty nested module classes, one abstract, for PopOverViewModel.
 */
package com.quavodex.ses.scspt.ui.home;

public final class PopOverViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
