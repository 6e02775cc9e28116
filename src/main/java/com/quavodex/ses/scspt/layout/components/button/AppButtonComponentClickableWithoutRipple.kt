/*
 * Adds click handling to a modifier in the same way as the clickable above, except that null is
 * passed where that one passes L3_2.b(6, true, 0L).
 */
package com.quavodex.ses.scspt.layout.components.button

import F.m_2
import V0.i
import androidx.compose.foundation.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.quavodex.ses.scspt.domain.mapper.Button
import d0.n_2
import d0.s_2
import p0.r_2
import u.o_2

private class AppButtonComponentClickableWithoutRipple(
    private val buttonModel: Button?,
    private val callback: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: r_2): r_2 {
        val composer = currentComposer as s_2
        // Reuses the remembered interaction source; it is created and stored on first composition.
        val remembered = composer.R()
        // A stored value other than n_2.a must be an m_2, or the cast throws.
        val interactionSource = (if (remembered === n_2.a) o_2.f(composer) else remembered) as m_2
        // A null model keeps the click enabled, and the remembered wrapper changes only when a
        // different callback instance arrives.
        return c_2.b(
            modifier,
            interactionSource,
            null,
            buttonModel?.isEnabled ?: true,
            i(0),
            remember(callback) { { callback() } },
            8
        )
    }
}
