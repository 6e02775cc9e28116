package com.quavodex.ses.scspt.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.utils.navDialog.LocalDialogSizeProvider
import kotlin.math.roundToInt

/**
 * A Grid Layout that sizes its children according to the given [totalColumns].
 *
 * Each child decides through the [GLScope] how many columns it spans.
 *
 * @param modifier Base Modifier applied to this Composable
 * @param totalColumns Number of columns in a 100% width
 * @param gutter Spacing between Columns
 * @param rowSpacing Spacing between rows
 * @param showDebugGridlines Debug flag; the layout does not draw a debug grid
 * @param staggered Whether the grid should have all row heights the same ([DisplayType.NonStaggered]) or if each column should have its own height and
 * a cell should fill up free space in the column when available (e.g. content with varying height) ([DisplayType.Staggered], [DisplayType.StaggeredFlow]).
 * @param content Cells of the grid
 */
@Composable
fun GridLayout(
    modifier: Modifier = Modifier,
    totalColumns: Int = nrOfColumns(),
    gutter: Dp = dimensionResource(R.dimen.grid_gutter),
    rowSpacing: Dp = 0.dp,
    showDebugGridlines: Boolean = false,
    staggered: DisplayType = DisplayType.Staggered,
    content: @Composable GLScope.() -> Unit
) {
    val configuration = LocalContext.current.resources
    // The scope is rebuilt only when totalColumns changes; resources are captured at that point.
    val scope = remember(totalColumns) { GLScope(totalColumns, configuration) }
    when (staggered) {
        is DisplayType.NonStaggered ->
            NonStaggeredGridLayout(
                modifier = modifier.then(Modifier),
                scope = scope,
                gutter = gutter,
                rowSpacing = rowSpacing,
                totalColumns = totalColumns,
                centeredInCell = staggered.centered,
                lastRowAlignmentEnd = staggered.lastRowAlignmentEnd,
                content = content
            )

        DisplayType.Staggered ->
            StaggeredFixedGridLayout(
                modifier = modifier.then(Modifier),
                scope = scope,
                gutter = gutter,
                rowSpacing = rowSpacing,
                totalColumns = totalColumns,
                content = content
            )

        DisplayType.StaggeredFlow ->
            StaggeredFlowGridLayout(
                modifier = modifier.then(Modifier),
                scope = scope,
                gutter = gutter,
                rowSpacing = rowSpacing,
                totalColumns = totalColumns,
                content = content
            )
    }
}

/**
 * @param modifier Base Modifier applied to this Composable
 * @param scope Scope the content is run in
 * @param gutter Spacing between Columns
 * @param rowSpacing Spacing between added cells
 * @param totalColumns Number of columns in a 100% width
 * @param centeredInCell Whether the cells of a row are vertically centered on the tallest cell of that row
 * @param lastRowAlignmentEnd Whether the last cell should end on the very right
 */
@Composable
private fun NonStaggeredGridLayout(
    modifier: Modifier,
    scope: GLScope,
    gutter: Dp,
    rowSpacing: Dp,
    totalColumns: Int,
    centeredInCell: Boolean,
    lastRowAlignmentEnd: Boolean,
    content: @Composable GLScope.() -> Unit
) {
    // Sized to totalColumns; a columnCount larger than totalColumns would index past the end in
    // the height updates below.
    val columnsHeights = remember(totalColumns) { IntArray(totalColumns) { 0 } }
    val yOffsets = remember(totalColumns) { IntArray(totalColumns) { 0 } }
    val measurePolicy = remember(
        gutter,
        columnsHeights,
        yOffsets,
        totalColumns,
        rowSpacing,
        centeredInCell,
        lastRowAlignmentEnd
    ) {
        MeasurePolicy { measurables, constraints ->
            columnsHeights.forEachIndexed { i, _ -> columnsHeights[i] = 0 } // reset to 0
            yOffsets.forEachIndexed { i, _ -> yOffsets[i] = 0 } // reset to 0

            val layoutWidth = constraints.maxWidth
            val gutterPx = gutter.toPx()
            val columnWidthPx = columnWidth(
                widthPx = layoutWidth.toFloat(),
                gutterPx = gutterPx,
                totalColumns = totalColumns
            )
            val columnWidth = columnWidthPx.roundToInt()

            val rowSpacingPx = rowSpacing.roundToPx()

            val cellPlaceables = mutableListOf<PositionalCell>()
            var x = 0
            var finalPlaceableIndex = 0
            measurables.forEachIndexed { index, measurable ->
                val data = measurable.parentData as? GLScope.ColumnsDataModifier
                val columnCount = data?.no ?: totalColumns

                // A span of zero columns hides the cell: it is not measured or placed.
                if (columnCount == 0) return@forEachIndexed

                // Span width is whole columns plus the gutters between them; with 4 columns of
                // 100px and a 16px gutter, a span of 2 is 100*2 + 1*16 = 216px.
                val widthPx = (columnWidth * columnCount) + (columnCount - 1) * gutterPx
                val width = widthPx.roundToInt()
                // Cells with a zero or negative width are dropped entirely, so they are neither
                // placed nor advance x.
                if (width <= 0) return@forEachIndexed
                val placeable =
                    measurable.measure(
                        constraints.copy(
                            minWidth = width,
                            maxWidth = width
                        )
                    )

                // A cell that would run past the last column starts a new row at column 0; the
                // columns are first levelled to the tallest so the new row starts below everything
                // in the previous one.
                if (x + columnCount > totalColumns) {
                    // When wrapping to a new line, they are all forced to have equal heights as well
                    // 1. Get the highest y's
                    val maxY = columnsHeights.max()

                    // 2. Update all entries with the maxY
                    for (i in 0 until totalColumns) {
                        val heightDiff = maxY - columnsHeights[i]
                        columnsHeights[i] += heightDiff
                    }

                    if (centeredInCell) {
                        // Get tallest element
                        var tallestElement = Int.MIN_VALUE
                        // Cells from finalPlaceableIndex up to the current list size belong to the
                        // row just closed; skipped cells are never added to cellPlaceables.
                        for (i in finalPlaceableIndex until cellPlaceables.size) {
                            val cell = cellPlaceables[i]
                            if (cell.placeable.height > tallestElement) tallestElement = cell.placeable.height
                        }

                        // Center all elements of the row on the tallest one
                        for (i in finalPlaceableIndex until cellPlaceables.size) {
                            val cell = cellPlaceables[i]
                            // Integer halving, so an odd difference leaves the cell one pixel
                            // nearer the top; with a tallest cell of 81 and a cell of 60 the shift
                            // is 10.
                            cell.y += (tallestElement - cell.placeable.height) / 2
                        }
                    }

                    // Only the row being closed is centered here; the final row is never centered
                    // because this block runs only on a wrap.
                    finalPlaceableIndex = cellPlaceables.size

                    x = 0
                }

                // Left edge of column x is x column widths plus x gutters; column 2 with 100px
                // columns and a 16px gutter starts at 232px.
                val xPos = (x * gutterPx + columnWidth * x).roundToInt()
                // Add the CELL
                cellPlaceables.add(
                    PositionalCell(
                        x = xPos,
                        y = columnsHeights[x],
                        placeable = placeable
                    )
                )

                // Update the heights of the spanned columns
                for (i in x until x + columnCount) {
                    // rowSpacing is added after every cell, so the bottom carries one extra
                    // spacing that is subtracted again when the layout height is reported.
                    columnsHeights[i] += placeable.height + rowSpacingPx
                }

                x += columnCount
            }

            // Shift the last row so that it ends at the right edge
            if (lastRowAlignmentEnd && x < totalColumns) {
                val missingColumnCountToEnd = totalColumns - x
                // The shift equals the width of the unused columns including their gutters, so the
                // last cell's right edge lands on the last column's right edge.
                val offset = (missingColumnCountToEnd * gutterPx + columnWidth * missingColumnCountToEnd).roundToInt()

                for (i in finalPlaceableIndex..cellPlaceables.lastIndex) {
                    val cell = cellPlaceables[i]
                    cell.x += offset
                }
            }

            val maxY = columnsHeights.maxOrNull()

            layout(
                width = layoutWidth,
                height = (maxY?.minus(rowSpacingPx) ?: 0).coerceAtLeast(0)
            ) {
                cellPlaceables.forEach { positionedX ->
                    positionedX.placeable.placeRelative(
                        x = positionedX.x,
                        y = positionedX.y
                    )
                }
            }
        }
    }

    Layout(
        content = { scope.run { content() } },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Preview
@Composable
private fun Preview_GL_NoStaggered() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.NonStaggered(centered = true)
        ) {
            repeat(10) {
                Box(
                    modifier = Modifier
                        .then(if (it % 3 == 0) Modifier.width(200.dp) else Modifier.height(80.dp))
                        .aspectRatio(16f / 9f)
                        .columnCount(2)
                        .background(Color(0xFFC48DC0))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_NoStaggered2() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.NonStaggered(centered = true)
        ) {
            repeat(7) {
                Box(
                    modifier = Modifier
                        .then(if (it % 2 == 0) Modifier.width(120.dp) else Modifier.height(180.dp))
                        .aspectRatio(9f / 6f)
                        .columnCount(1)
                        .background(Color(0xFFC48DC0))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_NoStaggered3() {
    Box {
        GridLayout(
            totalColumns = 8,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.NonStaggered(centered = false)
        ) {
            repeat(7) {
                Box(
                    modifier = Modifier
                        .then(if (it % 2 == 0) Modifier.width(120.dp) else Modifier.height(180.dp))
                        .aspectRatio(9f / 6f)
                        .columnCount(2, 2, 2, 2)
                        .background(Color(0xFFC48DC0))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_NoStaggered4_LastRowAlignEnd() {
    Box {
        GridLayout(
            totalColumns = 8,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.NonStaggered(centered = false, lastRowAlignmentEnd = true)
        ) {
            repeat(7) {
                Box(
                    modifier = Modifier
                        .then(if (it % 2 == 0) Modifier.width(120.dp) else Modifier.height(180.dp))
                        .aspectRatio(9f / 6f)
                        .columnCount(2, 2, 2, 2)
                        .background(Color(0xFFC48DC0))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_Staggered2_Flow() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.StaggeredFlow
        ) {
            repeat(7) {
                Box(
                    modifier = Modifier
                        .then(if (it % 2 == 0) Modifier.width(120.dp) else Modifier.height(180.dp))
                        .aspectRatio(9f / 6f)
                        .columnCount(2, 1, 1, 2)
                        .background(Color(0xFFF1C25B))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_Staggered_Fixed() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.Staggered
        ) {
            repeat(4) {
                Box(
                    modifier = Modifier
                        .columnCount(1, 3)
                        .aspectRatio(1f)
                        .background(Color(0xFFAFD5AA))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_Staggered_Fixed2() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.Staggered
        ) {
            repeat(2) {
                Box(
                    modifier = Modifier
                        .columnCount(4)
                        .aspectRatio(16f / 4f)
                        .background(Color(0xFFAFD5AA))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_Staggered_Flow() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.StaggeredFlow
        ) {
            repeat(4) {
                Box(
                    modifier = Modifier
                        .columnCount(1, 3)
                        .aspectRatio(1f)
                        .background(Color(0xFF420D09))
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview_GL_Staggered_Flow2() {
    Box {
        GridLayout(
            totalColumns = 4,
            rowSpacing = 10.dp,
            showDebugGridlines = true,
            staggered = DisplayType.StaggeredFlow
        ) {
            repeat(2) {
                Box(
                    modifier = Modifier
                        .columnCount(4)
                        .aspectRatio(16f / 4f)
                        .background(Color(0xFF420D09))
                )
            }
        }
    }
}

/**
 * Places the cells from left to right and wraps to the first column when a cell does not fit into the row anymore.
 * Each cell starts below the tallest of the columns it spans.
 */
@Composable
private fun StaggeredFixedGridLayout(
    modifier: Modifier,
    scope: GLScope,
    gutter: Dp,
    rowSpacing: Dp,
    totalColumns: Int,
    content: @Composable GLScope.() -> Unit
) {
    val columnsHeights = remember(totalColumns) { IntArray(totalColumns) { 0 } }
    val measurePolicy = remember(
        gutter,
        columnsHeights,
        totalColumns,
        rowSpacing,
    ) {
        // Same reset as the other layouts; the array outlives a single measure pass.
        MeasurePolicy { measurables, constraints ->
            columnsHeights.forEachIndexed { i, _ -> columnsHeights[i] = 0 } // reset to 0
            val layoutWidth = constraints.maxWidth
            val gutterPx = gutter.toPx()
            val columnWidthPx = columnWidth(
                widthPx = layoutWidth.toFloat(),
                gutterPx = gutterPx,
                totalColumns = totalColumns
            )
            val columnWidth = columnWidthPx.roundToInt()
            val rowSpacingPx = rowSpacing.roundToPx()

            val cellPlaceables = mutableListOf<PositionalCell>()
            var x = 0
            measurables.forEachIndexed { _, measurable ->
                val data = measurable.parentData as? GLScope.ColumnsDataModifier
                val columnCount = data?.no ?: totalColumns

                if (columnCount == 0) return@forEachIndexed

                val widthPx = (columnWidth * columnCount) + (columnCount - 1) * gutterPx
                val width = widthPx.roundToInt()
                val placeable =
                    measurable.measure(
                        constraints.copy(
                            minWidth = width.coerceAtLeast(0),
                            maxWidth = width.coerceAtLeast(0)
                        )
                    )

                // Wrapping only resets x; the column heights are not levelled, so the next cell
                // fills free space under shorter columns.
                if (x + columnCount > totalColumns) {
                    x = 0
                }

                // Get maxHeight for accurate positioning
                var maxHeight = columnsHeights[x]
                for (i in x until (x + columnCount)) {
                    if (columnsHeights[i] > maxHeight) {
                        maxHeight = columnsHeights[i]
                    }
                }

                val xPos = (x * gutterPx + columnWidth * x).roundToInt()
                // Add the CELL
                cellPlaceables.add(
                    PositionalCell(
                        x = xPos,
                        y = maxHeight,
                        placeable = placeable
                    )
                )

                for (i in x until (x + columnCount)) {
                    val yDiffToEnd = maxHeight - columnsHeights[i]
                    // Adding yDiffToEnd first raises every spanned column to maxHeight, so all
                    // spanned columns end at the same bottom: maxHeight + cell height + spacing.
                    columnsHeights[i] += placeable.height + rowSpacingPx + yDiffToEnd
                }

                x += columnCount
            }

            val maxY = columnsHeights.maxOrNull()

            layout(
                width = layoutWidth,
                height = (maxY?.minus(rowSpacingPx) ?: 0).coerceAtLeast(0)
            ) {
                cellPlaceables.forEach { positionedX ->
                    positionedX.placeable.placeRelative(
                        x = positionedX.x,
                        y = positionedX.y
                    )
                }
            }
        }
    }

    Layout(
        content = { scope.run { content() } },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Allocates the first space that is the shortest
 */
@Composable
private fun StaggeredFlowGridLayout(
    modifier: Modifier,
    scope: GLScope,
    gutter: Dp,
    rowSpacing: Dp,
    totalColumns: Int,
    content: @Composable GLScope.() -> Unit
) {
    val columnsHeights = remember(totalColumns) { IntArray(totalColumns) { 0 } }
    val measurePolicy = remember(
        gutter,
        columnsHeights,
        totalColumns,
        rowSpacing,
    ) {
        MeasurePolicy { measurables, constraints ->
            columnsHeights.forEachIndexed { i, _ -> columnsHeights[i] = 0 } // reset to 0
            val layoutWidth = constraints.maxWidth
            val gutterPx = gutter.toPx()
            val columnWidthPx = columnWidth(
                widthPx = layoutWidth.toFloat(),
                gutterPx = gutterPx,
                totalColumns = totalColumns
            )
            val columnWidth = columnWidthPx.roundToInt()
            val rowSpacingPx = rowSpacing.roundToPx()

            val cellPlaceables = mutableListOf<PositionalCell>()
            measurables.forEachIndexed { _, measurable ->
                val data = measurable.parentData as? GLScope.ColumnsDataModifier
                val columnCount = data?.no ?: totalColumns

                if (columnCount == 0) return@forEachIndexed

                val widthPx = (columnWidth * columnCount) + (columnCount - 1) * gutterPx
                val width = widthPx.roundToInt()
                val placeable =
                    measurable.measure(
                        constraints.copy(
                            minWidth = width.coerceAtLeast(0),
                            maxWidth = width.coerceAtLeast(0)
                        )
                    )

                // Check all the columns if they can display this and take the
                // leftmost span whose tallest column is the lowest
                val nextPositionalCell =
                    PositionalCell(x = 0, y = columnsHeights.take(columnCount.coerceIn(1, totalColumns)).max(), placeable = placeable)
                var startFromIndex = 0
                columnsHeights.forEachIndexed { index, _ ->
                    val lastSpannedColumnIndex = index + columnCount - 1
                    // Spans that would run past the last column are not candidates; a span wider
                    // than totalColumns finds none and keeps the column 0 default.
                    if (lastSpannedColumnIndex < totalColumns) {
                        // Find the maxHeight in this span
                        var maxHeightWithinSpan = columnsHeights[index]
                        for (column in index..lastSpannedColumnIndex) {
                            if (columnsHeights[column] > maxHeightWithinSpan) maxHeightWithinSpan =
                                columnsHeights[column]
                        }
                        // If the height is lower, use this one instead
                        if (maxHeightWithinSpan < nextPositionalCell.y) {
                            // The candidate replaces the default only when strictly lower, which
                            // also means a lower span found later overrides an earlier one.
                            nextPositionalCell.x = (index * gutterPx + columnWidth * index).roundToInt()
                            nextPositionalCell.y = maxHeightWithinSpan
                            startFromIndex = index
                        }
                    }
                }

                // Update all spanned columns
                for (i in startFromIndex until (startFromIndex + columnCount)) {
                    // As in the fixed layout, the difference is the cell's y minus the column
                    // height, so every spanned column is levelled to the cell's bottom.
                    val yDiffToEnd = nextPositionalCell.y - columnsHeights[i]
                    columnsHeights[i] += placeable.height + rowSpacingPx + yDiffToEnd
                }

                cellPlaceables.add(nextPositionalCell)
            }

            val maxY = columnsHeights.maxOrNull()

            layout(
                width = layoutWidth,
                height = (maxY?.minus(rowSpacingPx) ?: 0).coerceAtLeast(0)
            ) {
                cellPlaceables.forEach { positionedX ->
                    positionedX.placeable.placeRelative(
                        x = positionedX.x,
                        y = positionedX.y
                    )
                }
            }
        }
    }

    Layout(
        content = { scope.run { content() } },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Width of a single column when [totalColumns] columns with a gutter of [gutterPx] between them share [widthPx].
 */
private fun columnWidth(
    widthPx: Float,
    gutterPx: Float,
    totalColumns: Int
): Float {
    // Gutters exist only between columns, hence totalColumns - 1; 432px wide, 4 columns and a 16px
    // gutter give (432 - 48) / 4 = 96px.
    return (widthPx - (gutterPx * (totalColumns - 1))) / totalColumns
}

/**
 * Draws a translucent rectangle over every column, on top of the content.
 */
private fun Modifier.drawDebugGrid(
    gutter: Dp,
    columns: Int
): Modifier =
    drawWithCache {
        // Converts dp to px by density directly; the result matches Dp.toPx().
        val gutterPx = density * gutter.value
        val columnWidthPx = columnWidth(widthPx = size.width, gutterPx = gutterPx, totalColumns = columns)
        val rectSize = Size(columnWidthPx, size.height)

        onDrawWithContent {
            // Content is drawn first so the rectangles appear on top of it.
            drawContent()

            var topLeft = Offset.Zero
            for (column in 1..columns) {
                drawRect(
                    color = Color.Red.copy(alpha = 0.3f),
                    topLeft = topLeft,
                    size = rectSize
                )
                // Each next rectangle starts one column width plus one gutter further right,
                // mirroring the cell x positions.
                topLeft = topLeft.copy(x = topLeft.x + gutterPx + rectSize.width)
            }
        }
    }

/**
 * Number of grid columns from the app's integer resource; it is read again when the dialog width changes.
 */
@Composable
fun nrOfColumns(): Int {
    val context = LocalContext.current
    val density = LocalDensity.current
    val dialogSizeProvider = LocalDialogSizeProvider.current
    // Without a dialog size provider the width key is 0.dp, so the value is read once and kept.
    val dialogWidth = if (dialogSizeProvider != null) {
        with(density) { dialogSizeProvider().width.toDp() }
    } else {
        0.dp
    }
    // The dialog width is only the remember key; the column count itself always comes from the
    // integer resource, re-read when the width changes.
    val columns = remember(dialogWidth) { mutableIntStateOf(context.resources.getInteger(R.integer.grid_columns)) }
    return columns.intValue
}

/** A measured cell and the position it is placed at; the position moves while rows are settled. */
private class PositionalCell(var x: Int, var y: Int, val placeable: Placeable)
