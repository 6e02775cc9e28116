/*
 * Composable function object that caps a modifier's width at the model's maxSize dimension.
 * Without maxSize it returns the modifier unchanged.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonMaxSizeLambda(
    private val buttonModel: ButtonUIModel
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Only the width is limited; the height stays free.
        return buttonModel.maxSize?.let { modifier.widthIn(max = getDimensionInDp(it)) }
            ?: modifier
    }
}
