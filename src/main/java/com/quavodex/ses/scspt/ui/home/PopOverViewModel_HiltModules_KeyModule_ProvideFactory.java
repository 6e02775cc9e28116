/*
 * Supplies the fully qualified class name of PopOverViewModel as a string; the nested holder keeps
 * one shared instance, created on first use.
 */
package com.quavodex.ses.scspt.ui.home;

import dagger.internal.Factory;

public final class PopOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.home.PopOverViewModel";
  }

  public static final class InstanceHolder {
    private static final PopOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
