/*
 * Adapts a plain callback to the () -> Unit type by forwarding each call to it unchanged.
 */
package com.quavodex.ses.scspt.layout.components.button

private class AppButtonComponentCircularButtonAction(private val callback: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        callback()
    }
}
