/*
 * Runs onClick, then returns true no matter what onClick does.
 */
package com.quavodex.ses.scspt.layout.utils

internal class CollapseActionClick(
    private val onClick: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
