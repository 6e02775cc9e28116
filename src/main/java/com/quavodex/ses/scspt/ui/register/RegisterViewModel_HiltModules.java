/*
 * Groups two empty nested module classes, one abstract and one final, under the RegisterViewModel
 * name.
 */
package com.quavodex.ses.scspt.ui.register;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
