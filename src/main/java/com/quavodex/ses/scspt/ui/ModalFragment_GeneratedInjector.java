/*
 * Declares one method through which a component fills a ModalFragment's dependencies.
 */
package com.quavodex.ses.scspt.ui;

public interface ModalFragment_GeneratedInjector {
  void injectModalFragment(ModalFragment modalFragment);
}
