/*
 * No-op callback: invoking it has no effect and returns Unit.
 */
package com.quavodex.ses.scspt.layout.components.button

private object AppButtonComponentStateBackButtonPreviewAction : () -> Unit {
    override fun invoke() {}
}
