/*
 * Click handler that forwards its fixed number string to the callback.
 */
package com.quavodex.ses.scspt.ui.pin

private class NumberInputClick(
    private val number: String,
    private val callback: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        callback(number)
    }
}
