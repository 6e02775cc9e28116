/*
 * Exposes the MonthPickerViewModel key string as a single shared Dagger Factory<String>. create
 * returns the one instance held by InstanceHolder. get and the static provide both read
 * KeyModule.provide and pass the result through checkNotNullFromProvides before returning it.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MonthPickerViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Keeping INSTANCE in a nested class defers creating it until getInstance first runs, which
   * relies on the language's class initialization.
   */
  public static final class InstanceHolder {
    private static final MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
