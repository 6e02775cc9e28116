/*
 * Semantics block that sets a month button's accessibility text to the same label the visible text
 * uses, wrapped as an AnnotatedString.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

private class CreateMonthSemantics(

    private val monthDelegate: MutableState<String>

) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
    val builder = AnnotatedString.Builder()
    // The label is read from the state each time the block runs.
    builder.append(MonthPickerComponent.createMonthLabel(monthDelegate))
    semantics.text = builder.toAnnotatedString()
}
}
