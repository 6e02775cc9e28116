/*
 * Passes its stored index to onFlexEntryClicked and returns true on every call.
 */
package com.quavodex.ses.scspt.layout.utils

internal class DisFlexEntryClickAction(
    private val onFlexEntryClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onFlexEntryClicked(index)
        return true
    }
}
