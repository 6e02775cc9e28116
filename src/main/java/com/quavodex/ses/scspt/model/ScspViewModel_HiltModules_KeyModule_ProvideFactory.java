/*
 * Exposes the ScspViewModel key string as a Dagger Factory<String>. get() and the static provide()
 * both read KeyModule.provide() and require it to be non-null, and create hands out one shared
 * factory instance.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScspViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScspViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ScspViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: INSTANCE is created when the nested class is first initialized, on the
   * first create() call, and the JVM's class initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final ScspViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScspViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
