/*
 * Supplies a no-argument callback whose invoke does nothing.
 */
package com.quavodex.ses.scspt.ui.pin

private object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Keine Aktion
    }
}
