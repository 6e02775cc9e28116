/*
 * Composable function object that gives a modifier a minimum width from the model's minSize.
 * Without minSize it returns the modifier unchanged.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonMinSizeLambda(
    private val buttonModel: ButtonUIModel
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Sets a minimum width only, never a height.
        return buttonModel.minSize?.let { modifier.widthIn(min = getDimensionInDp(it)) }
            ?: modifier
    }
}
