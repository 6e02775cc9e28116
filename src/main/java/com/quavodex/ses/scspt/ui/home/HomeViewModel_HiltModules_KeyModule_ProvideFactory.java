/*
 * Supplies the fully qualified class name of HomeViewModel as a string; the nested holder keeps
 * one shared instance, created on first use.
 */
package com.quavodex.ses.scspt.ui.home;

import dagger.internal.Factory;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.home.HomeViewModel";
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
