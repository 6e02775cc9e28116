/*
 * Calls onDispose, discards its Boolean result, and always returns true instead.
 */
package com.quavodex.ses.scspt.layout.utils

internal class DrawerDisposeAction(
    private val onDispose: () -> Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        onDispose()
        return true
    }
}
