/*
 * Declares one method through which a component fills a LogoutFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui.register;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
