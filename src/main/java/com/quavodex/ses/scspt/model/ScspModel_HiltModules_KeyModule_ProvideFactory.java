/*
 * Exposes KeyModule.provide as a Dagger factory of String. get() and the static provide both
 * return the ScspModel class name after a non-null check, and create hands out one shared
 * instance.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScspModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScspModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScspModel_HiltModules.KeyModule.provide());
  }

  // The holder class postpones building the single instance until create first touches it, and JVM
  // class initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final ScspModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScspModel_HiltModules_KeyModule_ProvideFactory();
  }
}
