/*
 * Lays out a checkbox component's body from a caller-given modifier and a list of child slots.
 */
package com.quavodex.ses.scspt.layout.components.appCheckBox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
// Stacks the given children in a column below a top padding.
internal val AppCheckBoxComponentContent: @Composable (Modifier, List<@Composable (Modifier) -> Unit>) -> Unit = { modifier, list ->
    Column(
        modifier = modifier
            .padding(top = getDimensionInDp(R.dimen.card_padding_space_6)),
    ) {
        // Each child gets a fresh Modifier, so the column's modifier and padding are not passed
        // down to the children.
        list.forEach { it(Modifier) }
    }
}
