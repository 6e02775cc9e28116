/*
 * Singleton value-change callback that ignores the given string, behaving like NoOpTextChange.
 */
package com.quavodex.ses.scspt.layout.components.appinput

internal object NoOpValueChange : (String) -> Unit {
    override fun invoke(value: String) { }
}
