/*
 * Runs the accessible expand callback, then returns true regardless of its effect.
 */
package com.quavodex.ses.scspt.layout.utils

internal class ExpandClickAction(
    private val accessibleExpandClick: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        accessibleExpandClick()
        return true
    }
}
