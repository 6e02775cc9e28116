/*
 * Composable function object that applies a ButtonUIModel's inner padding to a modifier, resolving
 * each side through getDimensionInDp.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonPaddingLambda(private val buttonModel: ButtonUIModel) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Missing sides, or a model without padding, become 0.dp, so a padding modifier is always
        // appended. Applied after border and background, it pads inside them.
        return modifier.padding(
            paddingValues = PaddingValues(
                start = buttonModel.padding?.start?.let { getDimensionInDp(it) } ?: 0.dp,
                end = buttonModel.padding?.end?.let { getDimensionInDp(it) } ?: 0.dp,
                top = buttonModel.padding?.top?.let { getDimensionInDp(it) } ?: 0.dp,
                bottom = buttonModel.padding?.bottom?.let { getDimensionInDp(it) } ?: 0.dp,
            )
        )
    }
}
