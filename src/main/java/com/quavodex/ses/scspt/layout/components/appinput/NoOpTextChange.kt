/*
 * Singleton text-change callback that discards the string it receives and does nothing.
 */
package com.quavodex.ses.scspt.layout.components.appinput

internal object NoOpTextChange : (String) -> Unit {
    override fun invoke(value: String) { }
}
