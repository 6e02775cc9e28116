/*
 * Shared singleton callback that does nothing when called, for optional actions.
 */
package com.quavodex.ses.scspt.layout.components.appinput

internal object NoOpAction : () -> Unit {
    override fun invoke() { }
}
