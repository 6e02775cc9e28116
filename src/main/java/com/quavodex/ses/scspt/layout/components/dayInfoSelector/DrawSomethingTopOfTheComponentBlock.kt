/*
 * Emits a Text reading "Something" and returns the given modifier unchanged, so it can be chained.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object DrawSomethingTopOfTheComponentBlock {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        Text("Something")
        return modifier
    }
}
