/*
 * Getter that reads the wrapped nullable scroll state each time it is called.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.runtime.State

internal class DerivedScrollValue(private val scroll: State<Int?>) : () -> Int? {
    override fun invoke(): Int? = scroll.value
}
