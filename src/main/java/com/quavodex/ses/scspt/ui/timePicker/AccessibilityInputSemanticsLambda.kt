package com.quavodex.ses.scspt.ui.timePicker

import P.g_2
import V0.u_2
import V0.w_2
import V0.z_2
import X0.c_2
import android.content.Context
import com.quavodex.ses.scspt.R
import d0.j1_2

/**
 * Semantics block for an hour or minute field: marks focus and supplies a spoken text built from
 * the field's current number.
 */
internal class AccessibilityInputSemanticsLambda(
    private val state: g_2,
    private val isHoursField: Boolean,
    private val context: Context,
    private val focusState: j1_2<Boolean>,
) : (z_2) -> Unit {
    override fun invoke(semantics: z_2) {
        w_2.l(semantics, focusState.value)
        val intOrNull = state.b().c.toString().toIntOrNull()
        u_2.y.a(
            semantics,
            c_2().apply {
                // Non-numeric or empty text yields an empty spoken string, so no "hours"/"minutes"
                // phrase is announced for it.
                d(
                    if (intOrNull != null) {
                        if (isHoursField) {
                            String.format(context.getString(R.string.time_picker_hours_tts_spoken_text), intOrNull)
                        } else {
                            String.format(context.getString(R.string.time_picker_minutes_tts_spoken_text), intOrNull)
                        }
                    } else {
                        ""
                    },
                )
            }.h(),
        )
    }
}
