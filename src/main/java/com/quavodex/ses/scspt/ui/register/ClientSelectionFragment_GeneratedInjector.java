/*
 * Declares one method through which a component fills a ClientSelectionFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui.register;

public interface ClientSelectionFragment_GeneratedInjector {
  void injectClientSelectionFragment(ClientSelectionFragment clientSelectionFragment);
}
