/*
 * Composable function object that turns a ButtonUIModel margin into padding on the given modifier.
 * It works as a margin only when applied before border and background.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonMarginLambda(private val buttonModel: ButtonUIModel) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Each missing side, or a model without a margin, gives 0.dp, so a padding modifier is
        // always appended, even when it is all zero.
        return modifier.padding(
            paddingValues = PaddingValues(
                start = buttonModel.margin?.start?.let { getDimensionInDp(it) } ?: 0.dp,
                end = buttonModel.margin?.end?.let { getDimensionInDp(it) } ?: 0.dp,
                top = buttonModel.margin?.top?.let { getDimensionInDp(it) } ?: 0.dp,
                bottom = buttonModel.margin?.bottom?.let { getDimensionInDp(it) } ?: 0.dp,
            )
        )
    }
}
