/*
 * Composable function object that gives a modifier a rounded background. It clips to the border
 * radius, then fills with the colour looked up through ColorResources.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import ui.helpers.getDimensionInDp
import ui.resources.ColorResources

internal class AppButtonRoundedBackgroundLambda(private val buttonModel: ButtonUIModel) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Without a background colour the modifier is returned unchanged and unclipped. A missing
        // radius gives square corners, and the clip also crops whatever the chain draws after it.
        return buttonModel.backgroundColor?.let { bgColor ->
            modifier
                .clip(RoundedCornerShape(buttonModel.border?.radius?.let { getDimensionInDp(it) } ?: 0.dp))
                .background(color = ColorResources.getColor(bgColor), shape = RectangleShape)
        } ?: modifier
    }
}
