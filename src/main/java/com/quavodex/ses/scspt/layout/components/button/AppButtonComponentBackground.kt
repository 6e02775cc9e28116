/*
 * Returns the given modifier combined with the button model's background color, after converting
 * that color through m3.r_2.i with the current composer.
 */
package com.quavodex.ses.scspt.layout.components.button

import androidx.compose.foundation.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.quavodex.ses.scspt.domain.model.ButtonUIModel
import d0.s_2
import p0.r_2
import w0.Q_2

private class AppButtonComponentBackground(private val buttonModel: ButtonUIModel) {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        val composer = currentComposer as s_2
        // With a null backgroundColor the let block is skipped, and the elvis hands back the
        // original modifier untouched.
        return buttonModel.backgroundColor?.let { color ->
            a_2.b(
                modifier,
                m3.r_2.i(composer, color.toInt()),
                Q_2.a
            )
        } ?: modifier
    }
}
