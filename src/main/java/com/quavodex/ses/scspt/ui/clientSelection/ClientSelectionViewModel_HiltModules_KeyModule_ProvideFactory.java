package com.quavodex.ses.scspt.ui.clientSelection;

import dagger.internal.Factory;

/**
 * Provides the fully qualified ViewModel class name as a String key.
 */
public final class ClientSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    // The key must equal the ViewModel's fully qualified class name; renaming or moving the class
    // without updating it breaks lookup.
    return "com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel";
  }

  /**
   * Lazily holds a single shared factory instance, created on first access to this holder.
   */
  public static final class InstanceHolder {
    private static final ClientSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
