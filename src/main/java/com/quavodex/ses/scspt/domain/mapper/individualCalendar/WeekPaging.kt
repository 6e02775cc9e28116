package com.quavodex.ses.scspt.domain.mapper.individualCalendar

import java.util.Calendar

data class WeekPaging(
    val needReplace: Boolean,
    val referencePoint: Calendar?
) {
    // NOTE: ComposeImmutableClass. Is the class fully immutable? Mark with the @Immutable (or @Stable) annotation.
    enum class Position { START, END }
}
