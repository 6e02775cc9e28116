/*
 * Returns the fully qualified UrlViewModel class name as a string. A nested holder keeps a single
 * lazily created instance of this factory.
 */
package com.quavodex.ses.scspt.ui.url;

import dagger.internal.Factory;

public final class UrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return "com.quavodex.ses.scspt.ui.url.UrlViewModel";
  }

  public static final class InstanceHolder {
    private static final UrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
