/*
 * Groups two empty nested module classes, one abstract and one final, under the PinViewModel name.
 */
package com.quavodex.ses.scspt.ui.pin;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
