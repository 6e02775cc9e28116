/*
 * No-op callback: invoking it has no effect and returns Unit.
 */
package com.quavodex.ses.scspt.layout.components.button

private object AppButtonComponentStateBackButtonBigFontSizePreviewAction : () -> Unit {
    override fun invoke() {}
}
