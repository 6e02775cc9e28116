/*
 * Turns a parsed timetable entry into one of two segments. A day-change entry becomes a
 * subdivision segment. Any other entry becomes a default segment with time labels, a colored dot
 * indicator and up to two text lines. Break entries get the second surface background and the
 * break indicator color that the constructor lambda supplies.
 */
package com.quavodex.ses.scspt.domain.mapper

import android.annotation.SuppressLint
import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.CodeIndicator
import com.quavodex.ses.scspt.domain.model.DefaultSegmentUIModel
import com.quavodex.ses.scspt.domain.model.InfoTimeTableEntryUIModel
import com.quavodex.ses.scspt.domain.model.IntervalLabels
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.SubdivisionSegmentUIModel
import com.quavodex.ses.scspt.domain.model.TextFont
import com.quavodex.ses.scspt.domain.model.TextLines
import com.quavodex.ses.scspt.domain.model.spacingOf
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry

/**
 * The lambda is called once per mapped break entry, so the color is only resolved when a break is
 * mapped.
 */
class InfoTimeTableEntryMapper(
    private val coloredIndicatorBreakSegment: () -> String
) {

    /**
     * Reads the color resource as a string through getString, and the lint suppression allows
     * passing a color id there.
     */
    @SuppressLint("ResourceType")
    constructor(context: Context) : this({
        context.resources.getString(R.color.Surfaces_2)
    })

    fun toEntryUIModel(entry: DAppInfoTimeTableEntry): InfoTimeTableEntryUIModel {
        val background = when (entry.mold) {
            DAppInfoTimeTableEntry.Mold.BREAK -> R.color.Surfaces_2
            else -> R.color.Surfaces_1
        }
        val indent = SpacingModel(R.dimen.m_indent_2, R.dimen.m, R.dimen.xs, R.dimen.xs)
        // Non-break entries without a dot color fall back to black.
        val color = when (entry.mold) {
            DAppInfoTimeTableEntry.Mold.BREAK -> coloredIndicatorBreakSegment.invoke()
            else -> entry.dotIconColor ?: "#000000"
        }

        // Both branches call entry.text.first(), so the entry needs at least one text line or
        // mapping throws NoSuchElementException.
        return if (entry.mold == DAppInfoTimeTableEntry.Mold.DAY_CHANGE) {
            SubdivisionSegmentUIModel(
                backgroundColor = background,
                padding = indent,
                text = entry.text.first(),
                font = TextFont.FontSmallDetailEmph
            )
        } else {
            DefaultSegmentUIModel(
                backgroundColor = background,
                padding = indent,
                intervalLabels = IntervalLabels(
                    fromLabelText = entry.timeFrom ?: "",
                    toLabelText = entry.timeTo,
                    font = TextFont.FontCategoryLabel
                ),
                colouredIndicator = CodeIndicator(
                    iconSize = R.dimen.s,
                    iconName = entry.dotIcon,
                    rightMargin = SpacingModel.spacingOf(R.dimen.xs, R.dimen.xs),
                    color = color
                ),
                textLines = TextLines(
                    textLine1 = entry.text.first(),
                    textLine2 = if (entry.text.size > 1) entry.text[1] else null,
                    font = TextFont.FontTextDefault
                )
            )
        }
    }
}
