package com.quavodex.ses.scspt.domain.mapper.individualCalendar

import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand

data class Selection(
    val uuid: String,
    val initialized: Boolean,
    val enabled: Boolean,
    val active: Boolean,
    val appSubmitsBand: AppSubmitsBand?
) {
    // NOTE: ComposeImmutableClass. Is the class fully immutable? Mark with the @Immutable (or @Stable) annotation.

    fun withEnabled(enabled: Boolean) = copy(enabled = enabled)

    /**
     * Position of a day within a selected run: a single day is SOLO, an unselected day NONE.
     */
    enum class Pattern { START, MIDDLE, END, SOLO, NONE }
}
