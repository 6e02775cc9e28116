package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import H.I_2
import H.u_2

/**
 * Returns the list's current layout info on each call.
 */
internal class LayoutInfoProvider(private val listState: I_2) : () -> u_2 {
    override fun invoke(): u_2 {
        return listState.h()
    }
}
