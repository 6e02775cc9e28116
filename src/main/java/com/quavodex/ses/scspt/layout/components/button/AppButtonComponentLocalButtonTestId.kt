/*
 * Fails with IllegalStateException on every call instead of returning a string.
 */
package com.quavodex.ses.scspt.layout.components.button

private object AppButtonComponentLocalButtonTestId : () -> String {
    override fun invoke(): String {
        throw IllegalStateException("Button id local not set")
    }
}
