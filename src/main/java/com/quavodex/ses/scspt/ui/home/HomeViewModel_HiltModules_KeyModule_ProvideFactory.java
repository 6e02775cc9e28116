package com.quavodex.ses.scspt.ui.home;

import K6.c_2;

/**
 * Supplies the fully qualified HomeViewModel class name as a key string.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements c_2 {
  @Override
  public String get() {
    // Must stay equal to the view model's class name.
    return "com.quavodex.ses.scspt.ui.home.HomeViewModel";
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
