/*
 * Linear layout manager that always refuses vertical scrolling, whatever its orientation, and
 * leaves horizontal scrolling to the superclass.
 */
package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class UnScrollableLayoutManager(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean = false
}
