/*
 * Draws the icon of the input-type switch button through n2_2.b. It passes a test-build content
 * description and the icon color resource.
 */
package com.quavodex.ses.scspt.ui.timePicker

import C0.f_2
import app.ui.n2_2
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc
import d0.o_2
import d0.s_2
import m3.r_2

internal class InputTypeSwitchButtonContent(
    private val icon: f_2,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // The icon is drawn unless the low two flag bits equal 2 and G() returns true; in that
        // case only W() runs. Thanks to short-circuiting, the cast to s_2 is only evaluated when
        // those bits equal 2.
        if ((flags and 3) != 2 || !(composer as s_2).G()) {
            n2_2.b(
                icon,
                testBuildTypeIconContentDesc("InputTypeSwitchButton"),
                null,
                r_2.i(composer, R.color.icon),
                composer,
                0,
                4,
            )
        } else {
            (composer as s_2).W()
        }
    }
}
