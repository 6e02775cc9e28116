/*
 * Builds a callback that closes the calendar dialog by clearing its flag.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.MutableState

internal fun closeDialogAction(calendarDialogState: MutableState<Boolean>): () -> Unit = {
    calendarDialogState.value = false
}
