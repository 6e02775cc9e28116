/*
 * A no-argument predicate that returns false on every call and does nothing else.
 */
package com.quavodex.ses.scspt.layout.utils

internal object CheckBoxNonComposableAlwaysFalse : () -> Boolean {
    override fun invoke() = false
}
