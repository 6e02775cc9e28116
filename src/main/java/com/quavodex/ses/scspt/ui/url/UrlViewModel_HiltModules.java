/*
 * Groups two empty nested module classes under the UrlViewModel name.
 */
package com.quavodex.ses.scspt.ui.url;

public final class UrlViewModel_HiltModules {
  public static final class KeyModule {
  }

  public abstract static class BindsModule {
  }
}
