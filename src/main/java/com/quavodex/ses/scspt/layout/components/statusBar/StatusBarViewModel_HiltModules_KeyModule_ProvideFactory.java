/*
 * Supplies the StatusBarViewModel key string through the Factory interface. provide reads
 * KeyModule.provide and runs Dagger's checkNotNullFromProvides, which throws if the key is null.
 * The factory is stateless, so create always returns one shared instance held lazily in
 * InstanceHolder.
 */
package com.quavodex.ses.scspt.layout.components.statusBar;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class StatusBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = StatusBarViewModel_HiltModules.KeyModule.provide();
    // The check rejects a null from the module method here, rather than letting a null key reach
    // whatever consumes it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final StatusBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusBarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static StatusBarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
