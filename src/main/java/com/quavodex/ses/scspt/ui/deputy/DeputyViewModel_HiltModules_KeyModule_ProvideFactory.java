/*
 * Supplies the fully qualified class name of DeputyViewModel as a string; the nested holder keeps
 * one shared instance, created on first use.
 */
package com.quavodex.ses.scspt.ui.deputy;

import dagger.internal.Factory;

public final class DeputyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.deputy.DeputyViewModel";
  }

  public static final class InstanceHolder {
    private static final DeputyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeputyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
