/*
 * Delete click sends null to the callback instead of a digit.
 */
package com.quavodex.ses.scspt.ui.pin

private class PinPadDeleteClick(private val callback: (String?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback(null)
    }
}
