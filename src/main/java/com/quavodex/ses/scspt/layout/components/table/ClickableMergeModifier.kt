/*
 * Picks MergeDescendantsModifier when the row is not clickable and IdentityModifier otherwise,
 * through applyEither.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.ui.compose.applyEither
import p0.r_2

class ClickableMergeModifier(private val isClickable: Boolean) : (r_2) -> r_2 {
    override fun invoke(modifier: r_2): r_2 = modifier.applyEither(
        !isClickable,
        MergeDescendantsModifier,
    ).otherwise(
        IdentityModifier,
    )
}
