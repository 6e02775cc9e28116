/*
 * Composable label that passes the number, the FontKeyfigureRegular style and the R.color.white
 * color to Q4_2.b.
 */
package com.quavodex.ses.scspt.ui.pin

import G.E0_2
import X0.M_2
import app.ui.Q4_2
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontKeyfigureRegular
import d0.o_2
import d0.s_2
import m3.r_2

private class NumberInputLabel(private val number: String) : Function3<E0_2, o_2, Int, Unit> {
    override fun invoke(scope: E0_2, composer: o_2, flags: Int) {
        // Überspringen, wenn sich nichts geändert hat
        if ((flags and 0x11) == 16 && (composer as s_2).G()) {
            (composer as s_2).W()
        } else {
            val textStyle: M_2 = FontKeyfigureRegular(composer, 0)
            val color = r_2.i(composer, R.color.white)
            Q4_2.b(
                number, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530
            )
        }
    }
}
