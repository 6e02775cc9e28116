/*
 * Declares one method through which a component injects a PinActivity.
 */
package com.quavodex.ses.scspt.ui.register;

public interface PinActivity_GeneratedInjector {
  void injectPinActivity(PinActivity pinActivity);
}
