/*
 * Draws one group-calendar cell in a lazy list item, taken from a row's background models at one
 * column and sized to a scaled height and the given width. It layers an optional colour and image,
 * a right-edge divider and any entries, and empty cells become clickable only while something is
 * selected.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.ui.compose.scaledValue
import java.util.Calendar

@Composable
internal fun LazyItemScope.CellContent(
    rows: List<RowModel>,
    columnIndex: Int,
    rowIndex: Int,
    width: Dp,
    selectedModel: SelectedModel?,
    callback: (Triple<RowModel?, GroupCalendarEntry?, Offset?>) -> Unit,
    component: GroupCalendarComponent,
    employeeNameHeight: Dp,
    currentDate: Calendar,
    selectedPeriod: Pair<String, Period>?
) {
    val row = rows[rowIndex]
    // The model at this column must be a CellBackgroundModel, or the cast throws.
    val cell = row.backgroundModel[columnIndex] as CellBackgroundModel
    val scaledHeight = dimensionResource(R.dimen.cell_content_height).scaledValue
    val baseSizeModifier = Modifier.height(scaledHeight).width(width)

    // Colour and image hold resource IDs that are converted with toInt.
    val backgroundModifier = if (cell.backgroundColor != null) {
        baseSizeModifier.background(colorResource(cell.backgroundColor.toInt()), RectangleShape)
    } else {
        baseSizeModifier
    }

    // animateItem, from LazyItemScope, animates this cell when its row moves, appears or leaves.
    val itemModifier = backgroundModifier.animateItem()

    // Cells with entries hand the callback to the entries instead. Keying remember on callback
    // keeps one click lambda until the callback changes.
    val clickableModifier = if (cell.entries.isEmpty() && selectedModel != null) {
        val onClick = remember(callback) { EmptyCallbackLambda(callback) }
        itemModifier.clickable(onClick = onClick)
    } else {
        itemModifier
    }

    Box(
        modifier = clickableModifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (cell.backgroundImage != null) {
            // Reuses backgroundModifier, so the image matches the cell size and gets the same
            // colour fill.
            Image(
                painter = painterResource(cell.backgroundImage.toInt()),
                contentDescription = null,
                modifier = backgroundModifier,
                contentScale = ContentScale.Inside
            )
        }

        // Drawn after the image, so the divider stays on top at the cell's right edge.
        component.CreateVerticalDivider(Modifier.align(Alignment.CenterEnd))

        if (cell.entries.isNotEmpty()) {
            component.CreateEntries(
                row,
                cell.entries,
                width,
                employeeNameHeight,
                currentDate.timeInMillis,
                selectedPeriod,
                callback
            )
        }
    }
}
