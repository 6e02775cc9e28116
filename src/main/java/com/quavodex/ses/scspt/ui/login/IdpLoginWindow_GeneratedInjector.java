/*
 * Declares an empty injector interface for IdpLoginWindow with no injection methods.
 */
package com.quavodex.ses.scspt.ui.login;

public interface IdpLoginWindow_GeneratedInjector {
}
