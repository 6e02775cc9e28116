package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import H.I_2
import d0.f0_2

internal class ScrollDirectionProvider(
    private val listState: I_2,
    private val previousIndex: f0_2,
    private val previousScrollOffset: f0_2
) : () -> ScrollDirection {
    /**
     * Compares against the values from the previous call, then overwrites them, so each call has a
     * side effect.
     */
    override fun invoke(): ScrollDirection {
        val result = if (previousIndex.intValue != listState.d.a()) {
            if (previousIndex.intValue > listState.d.a()) ScrollDirection.LEFT else ScrollDirection.RIGHT
        } else {
            // Equal index and equal offset, meaning no movement, reports LEFT.
            if (previousScrollOffset.intValue >= listState.d.b()) ScrollDirection.LEFT else ScrollDirection.RIGHT
        }

        previousIndex.intValue = listState.d.a()
        previousScrollOffset.intValue = listState.d.b()

        return result
    }
}
