/*
 * Holds an abstract and a final nested class, neither of which has members.
 */
package com.quavodex.ses.scspt.ui.clientSelection;

public final class ClientSelectionViewModel_HiltModules {
  public abstract static class BindsModule {
  }

  public static final class KeyModule {
  }
}
