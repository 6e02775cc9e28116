/*
 * Builds the lazy-list items of the daily calendar, one Column per DailyCalendarRow, holding a
 * hidden label, the lines of entries and a strip of presence bars. Horizontal sizes come from Row
 * weights inside the fixed totalWidth, so each entry's share of a line is its weight over the sum
 * of the weights in that line. Data entries are drawn as tinted boxes with an optional dot and a
 * one-line label, empty entries are weighted Spacers that keep gaps, and entries of any other type
 * are skipped. Highlighted rows get a border and a primary-coloured background.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.domain.model.DailyCalendarDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarEmptyEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarPresenceDataEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarPresenceEmptyEntry
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.floatResource

/**
 * Because this class is a (LazyListScope) -> Unit, an instance can be passed as the content of a
 * lazy list. rows and totalWidth are fixed at construction, so showing new data needs a new
 * instance.
 */
private class DailyCalendarRowsContent(
    private val rows: List<DailyCalendarRow>,
    private val totalWidth: Dp,
) : (LazyListScope) -> Unit {
    override fun invoke(targetScope: LazyListScope) {
        val rows = this.rows
        val totalWidth = this.totalWidth
        // items is called without a key, so item identity and saved item state follow list
        // position, and inserting or removing a row moves that state to neighbouring rows. An
        // empty rows list emits no items.
        targetScope.items(rows) { row ->
            Column(
                modifier = (
                    when {
                        // The highlight modifiers are chosen first and the sizing modifiers are
                        // appended after them, so highlighted and plain rows have the same
                        // dimensions. The highlight background is colorPrimary with its alpha
                        // replaced by Opacity.FORTY. Because height comes before padding(top) in
                        // the chain, the top padding is taken out of the fixed spacing_xs height
                        // rather than added to it.
                        row.isHighlighted -> Modifier
                            .border(
                                width = dimensionResource(R.dimen.none_size),
                                color = colorResource(R.color.colorOnPrimaryContainer),
                                shape = RectangleShape
                            )
                            .background(
                                color = colorResource(R.color.colorPrimary).copy(alpha = Opacity.FORTY.value),
                                shape = RectangleShape
                            )

                        else -> Modifier
                    }
                    )
                    .height(dimensionResource(R.dimen.spacing_xs))
                    .padding(top = dimensionResource(R.dimen.spacing_m)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Invisible placeholder label
                Text(
                    text = "",
                    style = FontCategoryLabel(),
                    modifier = Modifier
                        .alpha(0f)
                        .padding(bottom = dimensionResource(R.dimen.spacing_s)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The entries
                Box(
                    modifier = Modifier
                        .width(totalWidth)
                        .padding(top = dimensionResource(R.dimen.spacing_xxs))
                        .height(dimensionResource(R.dimen.spacing_xxxs)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each element of row.entries is one line of entries. Every line's Row is
                    // placed at the Box's top-start corner, and a Box does not stack its children,
                    // so all lines share the same area. In the Box's modifier, padding(top) comes
                    // before height, so its outer height is spacing_xxs plus spacing_xxxs.
                    row.entries.forEach { lineEntries ->
                        // One line of entries
                        Row(
                            modifier = Modifier
                                .width(totalWidth)
                                .height(dimensionResource(R.dimen.spacing_xxxs)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Widths within a line are split by weight. For example, weights 1f
                            // and 3f in a 200dp line give 50dp and 150dp. Modifier.weight requires
                            // a positive value, so a zero or negative weight throws. An entry of
                            // another type adds nothing, so the remaining weights share the whole
                            // width.
                            lineEntries.forEach { entry ->
                                when (entry) {
                                    is DailyCalendarDataEntry -> {
                                        // When the entry has no backgroundColor, the background
                                        // falls back to colorSurfaceContainer. copy(alpha = …)
                                        // replaces the colour's own alpha with
                                        // list_disabled_opacity rather than multiplying it, so
                                        // every data entry gets the same translucency.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxHeight(1f)
                                                .weight(
                                                    weight = entry.weight,
                                                    fill = true
                                                )
                                                .background(
                                                    color = (entry.backgroundColor
                                                        ?: colorResource(R.color.colorSurfaceContainer))
                                                        .copy(alpha = floatResource(R.dimen.list_disabled_opacity)),
                                                    shape = RectangleShape
                                                ),
                                            contentAlignment = Alignment.TopStart
                                        ) {
                                            Row(
                                                modifier = Modifier
                                                    .height(dimensionResource(R.dimen.spacing_xxxs)),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The dot is drawn only when dotColor is non-null.
                                                // Without it, the spacer and label start at the
                                                // entry's left edge, and the spacer is still kept.
                                                entry.dotColor?.let { dotColor ->
                                                    Box(
                                                        modifier = Modifier
                                                            .testId("EntryDot")
                                                            .background(
                                                                color = dotColor,
                                                                shape = RectangleShape
                                                            )
                                                            .height(dimensionResource(R.dimen.spacing_xxxs))
                                                            .width(dimensionResource(2131166163))
                                                    )
                                                }
                                                Spacer(
                                                    modifier = Modifier.width(
                                                        dimensionResource(2131166102)
                                                    )
                                                )
                                                // The label fills whatever width the entry has left
                                                // after the dot and spacer, minus its end padding.
                                                // It is cut to one line with an ellipsis, so long
                                                // text stays inside the entry's weighted share.
                                                Text(
                                                    modifier = Modifier
                                                        .testId("EntryLabel")
                                                        .padding(end = dimensionResource(2131166102))
                                                        .fillMaxWidth(1f),
                                                    text = entry.text,
                                                    style = FontSmallDetail(),
                                                    color = colorResource(R.color.colorOnSurfaceVariant),
                                                    overflow = TextOverflow.Ellipsis,
                                                    maxLines = 1
                                                )
                                            }
                                        }
                                    }

                                    is DailyCalendarEmptyEntry -> {
                                        // An empty entry takes its weighted share as blank space,
                                        // so later entries in the line keep their offset.
                                        Spacer(
                                            modifier = Modifier.weight(
                                                weight = entry.weight,
                                                fill = true
                                            )
                                        )
                                    }

                                    else -> {
                                        // NOP
                                    }
                                }
                            }
                        }
                    }
                }
                // The presence entries
                Row(
                    modifier = Modifier.width(totalWidth),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Presence entries form one line below the entry lines and are sized by the
                    // same weight rule. Data entries become coloured bars whose spacing_s top
                    // padding comes before their spacing_xxl height, empty entries leave weighted
                    // gaps, and other types are skipped.
                    row.presenceEntries.forEach { entry ->
                        when (entry) {
                            is DailyCalendarPresenceDataEntry -> {
                                // backgroundColor is used as it is, with no fallback and no alpha
                                // change, unlike the data entries above.
                                Box(
                                    modifier = Modifier
                                        .padding(top = dimensionResource(R.dimen.spacing_s))
                                        .height(dimensionResource(R.dimen.spacing_xxl))
                                        .weight(
                                            weight = entry.weight,
                                            fill = true
                                        )
                                        .background(
                                            color = entry.backgroundColor,
                                            shape = RectangleShape
                                        )
                                )
                            }

                            is DailyCalendarPresenceEmptyEntry -> {
                                Spacer(
                                    modifier = Modifier.weight(
                                        weight = entry.weight,
                                        fill = true
                                    )
                                )
                            }

                            else -> {
                                // NOP
                            }
                        }
                    }
                }
            }
        }
    }
}
