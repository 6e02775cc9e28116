/*
 * A no-argument predicate that returns false on every call and does nothing else.
 */
package com.quavodex.ses.scspt.layout.utils

internal object DropDownMenuAlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
