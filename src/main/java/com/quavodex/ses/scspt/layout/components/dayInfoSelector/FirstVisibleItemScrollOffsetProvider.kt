package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import H.I_2

/**
 * Reads the pixel offset within the first visible item on each call.
 */
internal class FirstVisibleItemScrollOffsetProvider(private val listState: I_2) : () -> Int {
    override fun invoke(): Int = listState.d.b()
}
