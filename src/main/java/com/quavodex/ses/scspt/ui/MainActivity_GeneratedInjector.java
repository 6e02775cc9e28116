/*
 * Declares the one method through which a MainActivity receives its injected fields.
 */
package com.quavodex.ses.scspt.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
