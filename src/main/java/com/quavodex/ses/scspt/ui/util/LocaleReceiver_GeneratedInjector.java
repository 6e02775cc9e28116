/*
 * Declares the hook a component uses to inject a LocaleReceiver's fields.
 */
package com.quavodex.ses.scspt.ui.util;

public interface LocaleReceiver_GeneratedInjector {
    void injectLocaleReceiver(LocaleReceiver localeReceiver);
}
