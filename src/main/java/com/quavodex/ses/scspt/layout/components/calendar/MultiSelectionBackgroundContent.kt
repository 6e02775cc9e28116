/*
 * Draws the selection band behind one day, so that consecutive selected days can join into one
 * strip. The width and alignment come from the day's multi-selection pattern, and the fill from
 * whether the entry is interrupted. It runs inside a BoxWithConstraintsScope because the half
 * widths are taken from that scope's maxWidth.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Selection
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import p0.Modifier

/**
 * Background of a day in a multi-day selection.
 *   START → CenterStart half-width; END → CenterEnd half-width; else full.
 * Days that are not interrupted get the selection color; interrupted days
 * show the InterruptedBackground image instead.
 */
internal class MultiSelectionBackgroundContent(
    private val day: Month.Week.Day,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Half-width boxes placed against the inner edge make the band begin at the middle of a
        // START day and stop at the middle of an END day; a 48dp cell gets a 24dp box. The
        // with(scope) block is needed because align belongs to the box scope. Any other pattern
        // fills the whole cell.
        val sizedModifier = when (day.multiSelectionPattern) {
            Selection.Pattern.START ->
                with(scope) {
                    Modifier.width(width = scope.maxWidth / 2).align(Alignment.CenterStart)
                }
            Selection.Pattern.END ->
                with(scope) {
                    Modifier.width(width = scope.maxWidth / 2).align(Alignment.CenterEnd)
                }
            else -> Modifier.fillMaxSize(fraction = 1.0f)
        }
        // An interrupted day gets no color here; the tinted image drawn below takes its place, so
        // color and image never appear together.
        val backgroundColor = if (!day.isInterruptedEntry) {
            Modifier.background(color = colorResource(R.color.colorMultiSelectionBackground), shape = RectangleShape)
        } else {
            Modifier
        }
        // The fillMaxHeight call keeps START and END boxes spanning the full cell height. The
        // color is appended last, so it paints only the sized area.
        val sizedModifier1 = sizedModifier.fillMaxHeight(fraction = 1.0f).then(backgroundColor)
        Box(
            modifier = sizedModifier1,
            contentAlignment = Alignment.TopStart,
        ) {
            // The matchParentSize modifier sizes the image to this box without enlarging it, so
            // the image follows the half or full width chosen above.
            if (day.isInterruptedEntry) {
                TileAndroidImage(
                    drawable = R.drawable.ic_interrupted_background,
                    contentDescription = "InterruptedBackground",
                    tint = R.color.colorSelectedDate,
                    modifier = Modifier.matchParentSize(),
                )
            }
        }
    }
}
