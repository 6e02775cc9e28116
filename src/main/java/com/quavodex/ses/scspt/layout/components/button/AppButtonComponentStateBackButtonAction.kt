/*
 * Builds a c_2, appends the button's text (which may be null) to its c field, and passes the
 * result of h() with the receiver to w_2.q.
 */
package com.quavodex.ses.scspt.layout.components.button

import V0.w_2
import V0.z_2
import X0.c_2
import com.quavodex.ses.scspt.domain.mapper.Button

private class AppButtonComponentStateBackButtonAction(
    private val button: Button.StateBack
) : (z_2) -> Unit {
    override fun invoke(receiver: z_2) {
        w_2.q(receiver, c_2().apply {
            c.append(button.buttonModel.buttonTextModel?.text as CharSequence?)
        }.h())
    }
}
