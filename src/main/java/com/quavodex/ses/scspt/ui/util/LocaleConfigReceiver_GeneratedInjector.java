/*
 * Declares the single method a component uses to inject a LocaleConfigReceiver;
 * Hilt_LocaleConfigReceiver calls it during its first broadcast.
 */
package com.quavodex.ses.scspt.ui.util;

public interface LocaleConfigReceiver_GeneratedInjector {
  void injectLocaleConfigReceiver(LocaleConfigReceiver localeConfigReceiver);
}
