/*
 * Supplies the fully qualified name of RegisterViewModel as a string key, with one shared factory
 * instance held in a nested holder class.
 */
package com.quavodex.ses.scspt.ui.register;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.register.RegisterViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so JVM class initialization creates the single
     * instance lazily and exactly once.
     */
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
