package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.floatResource
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

/**
 * Draws an AppTableGanttDate: a day header, one bar row per gantt row (day cells behind, the
 * interval bars in front, the row label above), a footer line and the expand button. All rows
 * scroll sideways together; only the first visibleRow rows show until the gantt is expanded.
 */
class AppDateGanttComponent {

    /** Last horizontal drag, in pixels, by which the header, the rows and the footer all scroll. */
    val horizontalOffset = mutableFloatStateOf(0f)

    /** Width of a day label with its padding, in pixels, as last measured in the header. */
    val headerSize = mutableIntStateOf(0)

    /**
     * Measures its own width, fits as many day columns as the header label allows, and lays out
     * the header, the visible rows, the footer and the expand button in a column that takes
     * horizontal drags.
     */
    @Composable
    fun CreateDateGantt(
        modifier: Modifier,
        uuid: String,
        viewModel: AppDateGanttViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
    ) {
        val model by viewModel.state.collectAsState()
        val expandButton by viewModel.expandButtonState.collectAsState()
        val usableWidth by viewModel.usableWidth.collectAsState()
        val measuredWidth = remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        // Before the first measure measuredWidth is 0, so the view model's usableWidth stands in.
        val width = if (measuredWidth.intValue > 0) measuredWidth.intValue else usableWidth
        // As many day columns as fit with the measured header label, at least one.
        val columns = CreateDateGanttNumberOfColumns(
            nrOfColumns(),
            headerSize.intValue.toFloat(),
            width.toFloat(),
        )().coerceAtLeast(1)
        // Integer pixel division, e.g. 1000 px over 7 columns gives 142 px per day. It never goes
        // below HEADER_LABEL_WIDTH, so the days can be wider than the screen and then scroll.
        val cellWidth = with(density) { (width / columns).toDp() }.coerceAtLeast(HEADER_LABEL_WIDTH)
        // The drag is only recorded; each lazy row moves itself by it in its scroll effect.
        val horizontalState = rememberScrollableState { delta ->
            horizontalOffset.floatValue = delta
            // Returning the whole delta reports the drag as consumed.
            delta
        }

        // Collapsed, e.g. 10 rows with visibleRow 3 shows 3, and 2 rows with visibleRow 3 shows 2.
        // Expanded, all rows show.
        val rowCount = if (expandButton.isExpanded) model.frontRows.size else minOf(model.visibleRow, model.frontRows.size)

        Column(
            modifier = modifier
                .fillMaxWidth()
                .testId(viewModel.dto.uuid)
                .onSizeChanged(CreateDateGanttWidthMeasure(measuredWidth))
                .scrollable(horizontalState, Orientation.Horizontal, reverseDirection = true),
        ) {
            // The header's own state is also where every later row's state starts.
            val headerState = rememberLazyListState()
            // Only the header passes its own state as listState; the other rows copy its position
            // when first composed.
            CreateGanttRow(CreateHeaderContent(model.footer, false, cellWidth.value, this@AppDateGanttComponent), headerState, listState = headerState)
            for (index in 0 until rowCount) {
                // labels may be shorter than frontRows; a row without a label gets no text and an
                // empty content description.
                val label = model.labels.getOrNull(index)
                Box(
                    modifier = Modifier
                        .height(ROW_HEIGHT)
                        .testId("gantt-row-$index")
                        .semantics { contentDescription = label?.tag ?: "" },
                ) {
                    // A background row is drawn only where rowModel has an entry for this index.
                    model.rowModel.getOrNull(index)?.let { row ->
                        CreateGanttRow(CreateBackgroundRowContent(row, this@AppDateGanttComponent, cellWidth), headerState, Modifier.fillMaxHeight())
                    }
                    // The index is always in range, since rowCount never exceeds frontRows.size.
                    // The bars start LABEL_HEIGHT down, so the label sits above them.
                    CreateGanttRow(
                        CreateForegroundRowContent(model.frontRows[index], this@AppDateGanttComponent, cellWidth),
                        headerState,
                        Modifier.fillMaxHeight().padding(top = LABEL_HEIGHT),
                        foreground = true,
                    )
                    // The Box draws later children on top, so the label lies over both rows.
                    label?.let {
                        Text(
                            text = it.label,
                            modifier = Modifier.padding(horizontal = 4.dp).height(LABEL_HEIGHT),
                            style = FontSmallDetail(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // The footer reuses the footer model with the flag set. It gets its own state,
            // starting where the header stands.
            CreateGanttRow(CreateHeaderContent(model.footer, true, cellWidth.value, this@AppDateGanttComponent), headerState)
            // The button is offered only when there are more rows than the collapsed gantt shows.
            if (model.frontRows.size > model.visibleRow) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testId("gantt-expand")
                        .clickable(onClick = CreateMoreButtonAction(CreateDateGanttToggleExpand(viewModel)))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    FontIcon(iconName = expandButton.icon)
                    Text(text = expandButton.label, style = FontTextDefault())
                }
            }
        }
    }

    /**
     * One lazy row of the gantt: it takes no drag itself and follows horizontalOffset instead. A row
     * shown later, such as on expanding, starts where the header stands.
     */
    @Composable
    private fun CreateGanttRow(
        content: (LazyListScope) -> Unit,
        headerState: LazyListState,
        modifier: Modifier = Modifier,
        foreground: Boolean = false,
        listState: LazyListState = rememberLazyListState(headerState.firstVisibleItemIndex, headerState.firstVisibleItemScrollOffset),
    ) {
        // Keyed on the recorded drag, so the scroll effect runs again each time the drag changes.
        LaunchedEffect(horizontalOffset.value) {
            if (foreground) CreateForegroundScrollEffect(listState, this@AppDateGanttComponent)()
            else CreateBackgroundScrollEffect(listState, this@AppDateGanttComponent)()
        }
        // User scrolling is off, so rows move only through the shared offset and stay aligned.
        LazyRow(modifier = modifier, state = listState, userScrollEnabled = false, content = content)
    }

    /** Day label of one column: "5." over "March 2022" at the first day of a month. */
    @Composable
    fun CreateHeader(item: GanttFooterModel) {
        Column(modifier = Modifier.alpha(floatResource(item.opacity)).padding(horizontal = 2.dp)) {
            // Other days keep an empty top line, so every label has the same height.
            Text(
                text = if (item.date == 1) item.topText else "",
                style = FontSmallDetail(),
                maxLines = 1,
                softWrap = false,
            )
            // Reports the day label's size plus 4 dp, in pixels, to headerSize. The 4 dp is the
            // column's 2 dp padding on each side.
            Text(
                text = item.day,
                modifier = Modifier.onSizeChanged(
                    CreateHeaderStickyOnSize(CreateHeaderSizeCallback(headerSize), with(LocalDensity.current) { 4.dp.toPx() }),
                ),
                style = FontSmallDetail(),
                maxLines = 1,
            )
        }
    }

    /** Background day cell: weekend and holiday cells draw their pattern, others their colour. */
    @Composable
    fun CreateCell(cell: GanttCellModel, cellWidth: Dp) {
        // The colour is applied only when backgroundColor is set; the pattern image is drawn over
        // it.
        Box(
            modifier = Modifier
                .width(cellWidth)
                .fillMaxHeight()
                .alpha(floatResource(cell.opacity))
                .let { m -> cell.backgroundColor?.let { m.background(colorResource(it)) } ?: m },
        ) {
            cell.backgroundResource?.let { TileAndroidImage(it, "", modifier = Modifier.fillMaxHeight().width(cellWidth)) }
        }
    }

    /** One day of an interval bar; empty days leave the background visible. */
    @Composable
    fun CreateCellFront(cell: GanttRowFrontModel, cellWidth: Dp) {
        // Hidden days keep their full width, so later days stay under their header column. Only
        // visible days get the fill colour.
        Box(
            modifier = Modifier
                .width(cellWidth)
                .height(BAR_HEIGHT)
                .alpha(floatResource(cell.opacity))
                .let { m -> cell.fillColor?.takeIf { cell.isVisible }?.let { m.background(colorResource(it)) } ?: m }
                .testId(if (cell.isVisible) "gantt-bar" else "gantt-empty"),
        ) {
            cell.fillResource?.let { TileAndroidImage(it, "", modifier = Modifier.height(BAR_HEIGHT).width(cellWidth)) }
        }
    }

    /**
     * ROW_HEIGHT holds LABEL_HEIGHT plus BAR_HEIGHT, 20 + 16 = 36 dp, with 8 dp to spare.
     */
    private companion object {
        val HEADER_LABEL_WIDTH = 40.dp
        val ROW_HEIGHT = 44.dp
        val LABEL_HEIGHT = 20.dp
        val BAR_HEIGHT = 16.dp
    }
}
