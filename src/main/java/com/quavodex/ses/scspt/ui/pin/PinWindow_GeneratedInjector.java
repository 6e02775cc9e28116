package com.quavodex.ses.scspt.ui.pin;

/**
 * Injector interface of {@link PinWindow}.
 */
public interface PinWindow_GeneratedInjector {
}
