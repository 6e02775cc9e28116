/*
 * Converts the model's size through i.u with the current composer and passes it with the modifier
 * to d_2.i; a null size returns the modifier unchanged.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import d0.s_2
import ui.helpers.i
import p0.r_2

private class AppButtonComponentHeight(
    private val buttonModel: ButtonUIModel
) {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        val composer = currentComposer as s_2
        return buttonModel.size?.let { d_2.i(
            modifier,
            i.u(composer, it.toInt())
        ) } ?: modifier
    }
}
