package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import p0.r_2

object MergeDescendantsModifier : (r_2) -> r_2 {
    override fun invoke(modifier: r_2): r_2 {
        // Merges child semantics so the row is announced as one node.
        return modifier.accessibilityMergeDescendants()
    }
}
