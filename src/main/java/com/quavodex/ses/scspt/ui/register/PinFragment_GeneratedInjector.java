/*
 * Declares the single method a component uses to inject a PinFragment.
 */
package com.quavodex.ses.scspt.ui.register;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
