/*
 * Abstract base that gives timetable entry models a background color and padding.
 */
package com.quavodex.ses.scspt.domain.model

abstract class InfoTimeTableEntryUIModel(
    open val backgroundColor: Int,
    open val padding: SpacingModel
)
