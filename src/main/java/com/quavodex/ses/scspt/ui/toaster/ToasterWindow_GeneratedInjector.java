/*
 * Empty interface that Hilt_ToasterWindow casts its component to during attach; it declares no
 * injection methods.
 */
package com.quavodex.ses.scspt.ui.toaster;

public interface ToasterWindow_GeneratedInjector {
}
