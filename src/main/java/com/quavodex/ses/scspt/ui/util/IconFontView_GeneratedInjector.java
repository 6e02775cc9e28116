/*
 * Declares the single method a component uses to inject an IconFontView.
 */
package com.quavodex.ses.scspt.ui.util;

public interface IconFontView_GeneratedInjector {
  void injectIconFontView(IconFontView iconFontView);
}
