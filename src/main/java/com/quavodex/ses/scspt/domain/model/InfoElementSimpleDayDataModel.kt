package com.quavodex.ses.scspt.domain.model

/**
 * A simple day entry with its date on the left, its label on the right and its coloured icon.
 */
data class InfoElementSimpleDayDataModel(
    override val leftLabel: String,
    override val rightLabel: String,
    val codeIndicator: CodeIndicator,
) : InfoElementSimpleDayModel()
