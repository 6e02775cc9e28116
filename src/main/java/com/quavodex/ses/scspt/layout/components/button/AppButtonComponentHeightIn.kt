/*
 * Converts the model's size through i.u and passes it to d_2.k together with 0.0f and 2. A null
 * size leaves the modifier as it is, so no lower bound is added.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import d0.s_2
import ui.helpers.i
import p0.r_2

private class AppButtonComponentHeightIn(
    private val buttonModel: ButtonUIModel
) {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        val composer = currentComposer as s_2
        return buttonModel.size?.let {
            d_2.k(
                modifier,
                i.u(composer, it.toInt()),
                0.0f,
                2
            )
        } ?: modifier
    }
}
