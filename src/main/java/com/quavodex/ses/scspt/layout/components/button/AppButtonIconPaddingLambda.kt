/*
 * Composable function object that pads a button icon from its iconPadding model, resolving each
 * side through getDimensionInDp.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.model.ButtonIconModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonIconPaddingLambda(private val iconModel: ButtonIconModel) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // A missing side, or a model without iconPadding, becomes 0.dp rather than Dp.Unspecified,
        // so a padding modifier is always appended.
        return modifier.padding(
            start = iconModel.iconPadding?.start?.let { getDimensionInDp(it) } ?: 0.dp,
            end = iconModel.iconPadding?.end?.let { getDimensionInDp(it) } ?: 0.dp,
            top = iconModel.iconPadding?.top?.let { getDimensionInDp(it) } ?: 0.dp,
            bottom = iconModel.iconPadding?.bottom?.let { getDimensionInDp(it) } ?: 0.dp,
        )
    }
}
