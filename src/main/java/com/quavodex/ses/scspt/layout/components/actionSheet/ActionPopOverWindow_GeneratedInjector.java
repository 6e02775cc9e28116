/*
 * Declares the call that fills an ActionPopOverWindow's injected fields.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet;

public interface ActionPopOverWindow_GeneratedInjector {
  void injectActionPopOverWindow(ActionPopOverWindow actionPopOverWindow);
}
