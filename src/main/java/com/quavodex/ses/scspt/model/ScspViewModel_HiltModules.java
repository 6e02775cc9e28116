/*
 * Holds the Hilt pieces that register ScspViewModel. An abstract binds method exposes it as a
 * ViewModel, and a key method returns its fully qualified class name as a string.
 */
package com.quavodex.ses.scspt.model;

import androidx.lifecycle.ViewModel;

public final class ScspViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated; it only groups the nested modules.
   */
  private ScspViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Declares ScspViewModel as an implementation of androidx ViewModel; the abstract method has
     * no body of its own.
     */
    public abstract ViewModel binds(ScspViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // The string equals ScspViewModel's fully qualified class name, so renaming or moving the
      // class without updating it would break the match.
      return "com.quavodex.ses.scspt.model.ScspViewModel";
    }
  }
}
