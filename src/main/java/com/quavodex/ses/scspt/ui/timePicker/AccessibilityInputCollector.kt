package com.quavodex.ses.scspt.ui.timePicker

import P.g_2
import S.b_2
import X0.L_2
import Y6.j
import d0.r0_2
import f0.d_2
import app.holder.M_2
import n0.t_2

/**
 * Checks each new text against field limits and rolls back to the previous text when the number is
 * too large.
 */
internal class AccessibilityInputCollector<T>(
    private val isHoursField: Boolean,
    private val is24Hours: Boolean,
    private val state: g_2,
    private val value: (Int) -> Unit,
) : j<T> {
    override suspend fun emit(value: T) {
        val (cachedText, accessibilityText) = value as Pair<CharSequence, CharSequence>

        val cachedInt = cachedText.trim().toString().toIntOrNull()
        val spokenInt = accessibilityText.trim().toString().toIntOrNull()

        // Limits: hours up to 24 (24-hour) or 12, minutes up to 59. For example 75 in a minute
        // field keeps the cached value and marks it exceeded.
        val (actualInt, exceedValue) = if (spokenInt != null) {
            when {
                isHoursField && is24Hours && spokenInt <= 24 -> spokenInt to false
                isHoursField && !is24Hours && spokenInt <= 12 -> spokenInt to false
                !isHoursField && spokenInt <= 59 -> spokenInt to false
                else -> cachedInt to true
            }
        } else {
            // Text that is not a number, such as an empty field, reports nothing and is left as
            // typed.
            null to false
        }

        actualInt?.let { this.value(it) }

        if (exceedValue && actualInt != null) {
            val newString = actualInt.toString()
            // Reads the editing flag without recording a snapshot read, so this check does not
            // subscribe to it.
            val snapshot = t_2.d()
            val readObserver = snapshot?.f()
            val previousSnapshot = t_2.e(snapshot)
            val isEditing = try {
                state.c.value as Boolean
            } finally {
                t_2.g(snapshot, previousSnapshot, readObserver)
            }
            // A text edit is already running; writing now would nest edits.
            if (isEditing) {
                throw IllegalStateException("TextFieldState does not support concurrent or nested editing.")
            }
            state.c(true)
            val buffer = P.a_2(state.b(), null, null, 14)
            try {
                // Appends the accepted number to the edit buffer.
                buffer.c(buffer.q.length, newString)
                P.j.b(buffer)

                val textChanged = (buffer.a().q as d_2).r > 0
                val selectionChanged = !L_2.b(buffer.s, state.b.e())

                // Undo history is cleared only when the text really changed, so undo cannot bring
                // back the rejected value.
                if (textChanged) {
                    val undoState: M_2 = state.a
                    (undoState.r as r0_2).value = null
                    val history = undoState.q as b_2
                    history.b.clear()
                    history.c.clear()
                }

                state.d(buffer, textChanged, selectionChanged)
            } finally {
                // The editing flag is reset even when the commit throws, so later edits are not
                // blocked.
                state.c(false)
            }
        }
    }
}
