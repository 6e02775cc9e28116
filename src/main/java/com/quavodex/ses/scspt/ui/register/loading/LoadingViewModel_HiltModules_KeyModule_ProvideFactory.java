/*
 * Returns the fully qualified LoadingViewModel class name as a string. A nested holder keeps a
 * single shared instance of this factory.
 */
package com.quavodex.ses.scspt.ui.register.loading;

import dagger.internal.Factory;

public final class LoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel";
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this static field only when the holder class is first loaded, so the
     * single instance is created lazily.
     */
    private static final LoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
