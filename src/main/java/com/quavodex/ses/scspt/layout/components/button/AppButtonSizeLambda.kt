/*
 * Composable function object that makes a modifier square from the model's size dimension, or
 * returns it unchanged when size is null.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp
internal class AppButtonSizeLambda(private val buttonModel: ButtonUIModel) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return buttonModel.size?.let {
            // Width and height both take the same value.
            modifier.size(size = getDimensionInDp(it))
        } ?: modifier
    }
}
