/*
 * Groups two empty nested module classes, one abstract, for HomeViewModel.
 */
package com.quavodex.ses.scspt.ui.home;

public final class HomeViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
