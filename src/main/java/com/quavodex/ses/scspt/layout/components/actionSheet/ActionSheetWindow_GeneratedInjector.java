/*
 * Declares the call that fills an ActionSheetWindow's injected fields.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet;

public interface ActionSheetWindow_GeneratedInjector {
  void injectActionSheetWindow(ActionSheetWindow actionSheetWindow);
}
