/*
 * Groups two empty nested module classes, one abstract and one final, under the LogoutViewModel
 * name.
 */
package com.quavodex.ses.scspt.ui.logout;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
