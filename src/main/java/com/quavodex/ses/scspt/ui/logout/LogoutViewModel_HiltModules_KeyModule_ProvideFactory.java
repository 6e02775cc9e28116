/*
 * Supplies the fully qualified name of LogoutViewModel as a string key, with one shared factory
 * instance held in a nested holder class.
 */
package com.quavodex.ses.scspt.ui.logout;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.logout.LogoutViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so JVM class initialization creates the single
     * instance lazily and once.
     */
    private static final LogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
