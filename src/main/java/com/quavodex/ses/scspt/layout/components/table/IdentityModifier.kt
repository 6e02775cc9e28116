/*
 * Returns the given modifier unchanged, serving as the no-op modifier branch.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.ui.Modifier

object IdentityModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier
    }
}
