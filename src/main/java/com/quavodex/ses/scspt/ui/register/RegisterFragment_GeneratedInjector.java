/*
 * Declares one method through which a component fills a RegisterFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
