/*
 * Draws a vertical timeline of periods and points, with optional time labels and a "now"
 * indicator. TimeLine builds a state handler from the UI model, chooses a primary or secondary
 * constraint set, and places its children by layout id. MergedList matches each entry to a row of
 * the view model by label uuid and passes the click callbacks down. Indicator and TimeLabel push
 * their rows down from the top by a dp offset, and registerPopOver attaches a popover target to a
 * modifier.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import android.annotation.SuppressLint
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.model.accessibility.AccessibilitySupport
import com.quavodex.ses.scspt.domain.model.accessibility.TimeLineA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.findLabelsOrDefault
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityElement
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.rememberAccessibilityLabelSupport
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePeriod
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePoint

/**
 * The default state is a primary timeline with no entries and no labels, so only the base line and
 * the indicator settings from that model apply.
 */
@Composable
fun TimeLine(
    modifier: Modifier = Modifier,
    timeLineUIState: TimeLineUIModel = TimeLineUIModel.Primary(
        TimeBoundaries(450, 900, 500),
        Pair(emptyList(), emptyList()),
        labels = emptyList(),
        indicator = IndicatorModel(
            null,
            500
        )
    ),
    viewModel: AppTimeLineViewModel,
    onPointClicked: (String, String) -> Unit = { _, _ -> },
    onPeriodClicked: (String, String) -> Unit = { _, _ -> },
    model: AccessibilitySupport<TimeLineA11yModel.Key> = rememberAccessibilityLabelSupport { _, source -> TimeLineA11yModel(source) },
) {
    val context = LocalContext.current
    // A new handler is built on every recomposition from the current context and UI state, so it
    // carries no state of its own between frames.
    val stateHandler = TimeLineStateHandler(context, timeLineUIState)
    val fontScale = context.getFontScale
    // Keyed on the font scale, this effect runs once and then again only when the scale changes,
    // each time pushing the new value into the view model.
    LaunchedEffect(fontScale) {
        viewModel.setFontScale(fontScale)
    }
    // Marking the box as a traversal group makes screen readers visit all of its children
    // together, before moving on to content outside it.
    Box(
        modifier = modifier.fillMaxWidth().accessibilityElement { isTraversalGroup = true },
        contentAlignment = stateHandler.contentAlignment
    ) {
        val marginStart = dimensionResource(stateHandler.getMarginStart())
        // Only the primary constraint set takes the start margin resolved from the handler's
        // dimension resource.
        val constraintSet = if (stateHandler.timeLineType == TimeLineType.SECONDARY) {
            secondaryBaseLineConstraint()
        } else {
            primaryBaseLineConstraint(marginStart)
        }
        // Each layoutId used below must match an id in the chosen constraint set, or that child is
        // not positioned.
        ConstraintLayout(constraintSet) {
            val addButton = viewModel.addButton
            if (addButton != null) {
                // The button is spoken with the labels for the add-button key, joined into one
                // string.
                addButton.asComposable(
                    Modifier.testId(addButton).layoutId("addButtonKey").accessibilityButton(
                        model.findLabelsOrDefault(TimeLineA11yModel.Key.TIMELINE_ADD_BUTTON).joinLines()
                    ) {
                        false
                    }
                )
            }
            // This is an empty 8 dp wide box; the constraint set decides its height and position.
            Box(Modifier.layoutId("baseLineKey").width(8.dp))
            Box(Modifier.layoutId("timeLineListKey")) {
                MergedList(
                    viewModel = viewModel,
                    entries = stateHandler.state.entries,
                    onPeriodClicked = onPeriodClicked,
                    onPointClicked = onPointClicked,
                    timeLineUIState = timeLineUIState
                )
            }
            // The cast to Primary relies on isTimeLabelsEnable returning true only for a Primary
            // state; any other state would throw here.
            if (stateHandler.isTimeLabelsEnable()) {
                Box(Modifier.layoutId("labelsKey")) {
                    (stateHandler.state as TimeLineUIModel.Primary).labels.forEach {
                        TimeLabel(Modifier, position = it.position, label = it.label)
                    }
                    if (stateHandler.getIndicatorVisibility()) {
                        // A null indicator position makes Indicator draw nothing, and a null label
                        // becomes an empty string.
                        Indicator(position = stateHandler.indicator?.position, label = stateHandler.indicator?.label ?: "")
                    }
                }
            }
        }
    }
}

/**
 * The first list holds periods, stacked in a Column, and the second holds points, overlaid in a
 * Box. Each item is cast to PeriodItem or PointItem, and an item of the wrong type throws. The
 * same modifier is applied to both containers and to every child.
 */
@Composable
fun MergedList(
    modifier: Modifier = Modifier,
    viewModel: AppTimeLineViewModel,
    entries: Pair<List<TimeLineItem>, List<TimeLineItem>>,
    onPeriodClicked: (String, String) -> Unit,
    onPointClicked: (String, String) -> Unit,
    timeLineUIState: TimeLineUIModel,
) {
    Column(modifier) {
        entries.first.forEach { item ->
            val periodItem = item as PeriodItem
            // This is a linear search for the first row whose timeline component is a period with
            // the same label uuid. When no row matches, Period receives a null label.
            val container = viewModel.periods.find { period -> (((period as? AppTableRowTimeline)?.timelineComponent) as? AppTimelinePeriod)?.periodLabel?.uuid == item.uuid }
            // The period's own label text becomes its accessibility description, and CLEAR hides
            // its descendants from screen readers.
            Period(modifier.accessibilityElement(
                periodItem.periodOption.label?.text,
                DescendantsStrategy.CLEAR
            ), periodItem.periodOption, (((container as? AppTableRowTimeline)?.timelineComponent) as? AppTimelinePeriod)?.periodLabel, item.uuid, item.urid, onPeriodClicked)
        }
    }
    Box(modifier) {
        entries.second.forEachIndexed { _, item ->
            val pointItem = item as PointItem
            // This matches points the same way periods are matched, using pointLabel in place of
            // periodLabel.
            val container = viewModel.points.find { point -> (((point as? AppTableRowTimeline)?.timelineComponent) as? AppTimelinePoint)?.pointLabel?.uuid == item.uuid }
            Point(modifier, pointItem.pointOption, (((container as? AppTableRowTimeline)?.timelineComponent) as? AppTimelinePoint)?.pointLabel, item.uuid, item.urid, onPointClicked, timeLineUIState)
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
fun Indicator(position: Int?, label: String) {
    if (position != null) {
        // The height starts at 0, so on the first frame the row sits at the full position. Once
        // onSizeChanged reports the text height, the row recomposes and moves up.
        var textHeight by remember { mutableStateOf(0) }
        // Centres the label vertically on the indicator position
        val halfTextHeight = with(LocalDensity.current) { (textHeight / 2).toDp() }
        // For example, position 100 with a 40 px label at density 2 gives a 10 dp half height, so
        // the top is 90 dp. A position smaller than the half height is clamped to 0 dp.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_zero),
                    top = (position.dp - halfTextHeight).coerceAtLeast(0.dp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is hidden from accessibility services and wraps to at most two lines. Its
            // measured height drives the centring above.
            Text(
                style = FontSmallDetailEmph(),
                color = colorResource(R.color.today_highlight),
                modifier = Modifier
                    .testId(R.id.timeline_now_label)
                    .onSizeChanged { size -> textHeight = size.height }
                    .accessibilityInvisibleToUser(),
                text = label,
                maxLines = 2
            )
            // The spacer draws the indicator bar as a filled rectangle, timeline_now_width wide
            // and border_width tall.
            Spacer(
                Modifier
                    .background(colorResource(R.color.now_indicator), RectangleShape)
                    .size(dimensionResource(R.dimen.timeline_now_width), dimensionResource(R.dimen.border_width))
            )
        }
    }
}

@Composable
fun TimeLabel(modifier: Modifier, position: Int?, label: String?) {
    // A null position puts the label at the top (0 dp), and a null label renders as empty text.
    Row(
        modifier = modifier
            .padding(start = dimensionResource(R.dimen.spacing_zero), top = (position ?: 0).dp)
            .fillMaxWidth()
    ) {
        Text(
            style = FontSmallDetail(),
            text = label ?: "",
            modifier = Modifier
                .testId(R.id.timeline_label)
                .accessibilityInvisibleToUser(),
            textAlign = TextAlign.Start,
            maxLines = 2
        )
    }
}

/**
 * composed is needed because trackPopoverTarget has to run within a composition. When appContainer
 * is null, the modifier from the composed block is returned unchanged.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.registerPopOver(appContainer: AppContainer?): Modifier {
    return composed {
        appContainer?.let { trackPopoverTarget(true, it, this) } ?: this
    }
}
