/*
 * Supplies a constant false result wherever a Boolean-returning function is expected.
 */
package com.quavodex.ses.scspt.layout.utils

internal object ButtonAlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
