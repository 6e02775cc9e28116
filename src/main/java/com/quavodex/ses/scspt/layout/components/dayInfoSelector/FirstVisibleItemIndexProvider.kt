package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import H.I_2

/**
 * Reads the list's first visible item index on each call rather than caching it.
 */
internal class FirstVisibleItemIndexProvider(private val listState: I_2) : () -> Int {
    override fun invoke(): Int = listState.d.a()
}
