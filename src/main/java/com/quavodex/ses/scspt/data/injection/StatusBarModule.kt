/*
 * Declares an empty internal abstract class; the suppression silences the could-be-an-interface
 * inspection.
 */
package com.quavodex.ses.scspt.data.injection

@Suppress("AbstractClassCanBeInterface")
internal abstract class StatusBarModule {
}
