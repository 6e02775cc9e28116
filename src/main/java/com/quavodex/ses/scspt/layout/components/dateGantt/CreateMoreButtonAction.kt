/*
 * Wraps a no-argument callback so that each invocation is forwarded to it.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

internal class CreateMoreButtonAction(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        callback()
    }

}
