/*
 * Combines a modifier with the button model's border settings: stroke and radius are converted
 * through i.u, color through m3.r_2.i, and all three go to a_2.c. Without a border the modifier is
 * returned unchanged.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import d0.s_2
import ui.helpers.i
import l1.a_2
import l1.g_2
import p0.r_2
import w0.W
import w0.w_2

private class AppButtonComponentBorder(
    private val buttonModel: ButtonUIModel,
    private val shape: W?
) {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        val composer = currentComposer as s_2
        return buttonModel.border?.let { border ->
            a_2.c(
                modifier,
                border.stroke?.let { g_2(i.u(composer, it.toInt())) }?.c
                    ?: 0f,
                border.color?.let { w_2(m3.r_2.i(composer, it.toInt())).a }
                    ?: w_2.l,
                shape ?: M.i.a(
                    border.radius?.let { g_2(
                        i.u(composer, it.toInt())) }?.c
                        ?: 0f
                )
            )
        } ?: modifier
    }
}
