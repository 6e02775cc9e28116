/*
 * Declares the hook through which a component injects a PopOverFragment's fields.
 */
package com.quavodex.ses.scspt.ui;

public interface PopOverFragment_GeneratedInjector {
  void injectPopOverFragment(PopOverFragment popOverFragment);
}
