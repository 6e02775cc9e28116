/*
 * Returns field a of the last entry in the list state's h().j list, or null when that list is
 * empty.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import H.I_2
import H.k_2
import H.x_2
import H.y_2

internal class LastVisibleItemIndexProvider(private val listState: I_2) : () -> Int? {
    override fun invoke(): Int? {
        return ((listState.h() as x_2)
            .j
            .lastOrNull() as k_2?)
            ?.let { (it as y_2).a }
    }
}
