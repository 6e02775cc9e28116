/*
 * A no-op function object: invoking it has no effect.
 */
package com.quavodex.ses.scspt.utils

object BottomSheetContentEmpty1: () -> Unit{
    override fun invoke() {
    }
}
