/*
 * Applies accessibilityMergeDescendants to a modifier; this is the branch ClickableMergeModifier
 * picks for non-clickable rows.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import androidx.compose.ui.Modifier

object MergeDescendantsModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.accessibilityMergeDescendants()
    }
}
