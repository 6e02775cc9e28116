/*
 * Another no-op function object, behaving the same as BottomSheetContentEmpty1.
 */
package com.quavodex.ses.scspt.utils

object BottomSheetContentEmpty2: () -> Unit{
    override fun invoke() {
    }
}
