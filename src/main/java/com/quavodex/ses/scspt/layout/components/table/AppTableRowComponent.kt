/*
 * Renders one table row from the state of a view model keyed by the row's uuid, in one of two
 * forms: a card that lists its cells, or a swipeable row. In the swipeable form, the content
 * column slides over a strip of action buttons, and the anchors of the drag state follow the
 * measured width of that strip. A multi-selected row shows a checkbox and animates its background
 * through a feedback color to its selection color. Each tap, swipe, action and "more" press goes
 * back to the view model through the lambdas that CreateTableRow passes down.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Opacity
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.domain.model.AppTableRowMultiSelected
import com.quavodex.ses.scspt.domain.model.AppTableRowRender
import com.quavodex.ses.scspt.domain.model.DragAnchors
import com.quavodex.ses.scspt.domain.model.TableRow
import com.quavodex.ses.scspt.domain.model.accessibility.CheckBoxA11yModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.accessibilityActions
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.clickableSingle
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.layout.utils.rememberAccessibilityLabelSupport
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.ui.compose.DisplayType
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.applyEither
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; the row state, the clickability and the callbacks all come from the
 * AppTableRowViewModel that CreateTableRow looks up.
 */
class AppTableRowComponent {
    /**
     * The view model is scoped by the uuid, so each row on screen gets its own instance. Its state
     * decides which RenderItems overload runs.
     */
    @Composable
    fun CreateTableRow(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppTableRowViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    ) {
        // Both values are collected as Compose state, so any new emission from the view model
        // recomposes the row.
        val tableRow by viewModel.state.collectAsState()
        val clickable by viewModel.clickable.collectAsState()
        var appTableDto = viewModel.dto

        // The panel is taken only in builds that have accessibility. It is null when the row has
        // no children or its first child is not an AppPanel.
        val a11Dto = if (buildHasAccessibility) {
            appTableDto.children?.firstOrNull() as? AppPanel
        } else {
            null
        }

        // With no panel or no info icon action, an empty list is passed on, so no extra
        // accessibility action is added.
        val infoIconAction = a11Dto?.infoIconTitleTextAction?.action ?: emptyList()

        val orientation = LocalConfiguration.current.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

        // Until the flow emits, the grid uses the default column count from nrOfColumns().
        val renderNrOfColumns by viewModel.renderNoColumnsInTabletPortrait.collectAsState(initial = nrOfColumns())

        // Keyed on the boolean, so the view model is told again only when the device turns between
        // portrait and landscape, not on every recomposition.
        LaunchedEffect(isPortrait) {
            viewModel.updatePortrait(isPortrait)
        }

        when (val model = tableRow) {
            is TableRow -> {
                // Each callback is wrapped in a lambda that calls the view model when used.
                // openBottomSheetRef() is called here, and the function it returns becomes the
                // handler for "more".
                RenderItems(
                    modifier = modifier,
                    dto = viewModel.dto,
                    isClickable = clickable,
                    renderNrOfColumns = renderNrOfColumns,
                    row = model,
                    resetStyles = { viewModel.resetStyles() },
                    closeSwipeFlow = { viewModel.closeSwipeFlow() },
                    handleSwipe = { viewModel.handleSwipe(it) },
                    handleClick = { viewModel.handleClick(it) },
                    moreClicked = viewModel.openBottomSheetRef(),
                )
            }

            is AppTableRowRender -> {
                // The info icon action is offered as an accessibility action on the card, and a
                // chosen action is handed to the view model's click lambda.
                RenderItems(
                    modifier = modifier.accessibilityActions(infoIconAction) {
                        viewModel.handleClickLambda()(it)
                    },
                    isClickable = clickable,
                    render = model,
                    callback = viewModel.handleClickNullLambda()
                )
            }
        }
    }

    /**
     * Card form of a row: its cells are stacked in an elevated, rounded card, and the whole card
     * is one click target when the row is clickable.
     */
    @Composable
    private fun RenderItems(
        modifier: Modifier,
        isClickable: Boolean,
        render: AppTableRowRender,
        callback: () -> Unit,
    ) {
        // A render with no children draws nothing at all, not even an empty card.
        if (render.children.isEmpty()) return

        // The row is at least 50 dp tall. The click modifier is added only when clickable, so a
        // non-clickable row has no ripple and no click semantics.
        val rowModifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 50.dp)
            .let { modifier ->
                if (isClickable) modifier.clickableSingle { callback.invoke() } else modifier
            }

        Card(
            modifier = rowModifier,
            shape = RoundedCornerShape(dimensionResource(R.dimen.table_row_render_corner_radius)),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            render.children.forEach { RenderComponent(it) }
        }
    }

    /**
     * Swipeable form of a row: the content column can be dragged left to reveal the action strip
     * underneath it, or the actions sit inline at the end of the row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @SuppressLint("RememberReturnType")
    @Composable
    private fun RenderItems(
        modifier: Modifier,
        dto: AppTableRow,
        isClickable: Boolean,
        renderNrOfColumns: Int,
        row: TableRow,
        resetStyles: () -> Unit,
        closeSwipeFlow: () -> Flow<*>,
        handleSwipe: (Boolean) -> Unit,
        handleClick: (AppButton?) -> Unit,
        moreClicked: (List<AppButton>) -> Unit
    ) {
        val density = LocalDensity.current
        val context = LocalContext.current

        val swipeOffset = remember { mutableFloatStateOf(0f) }
        // Holds 100 px until onSizeChanged reports the real width of the action strip. Until then
        // the open anchor sits at -100 px.
        val actionsRowWidth = remember { mutableFloatStateOf(100f) }

        // Created once. A release settles on the nearer anchor by half the distance: with a 240 px
        // strip, releasing at -130 px opens the row and releasing at -100 px closes it. A fling
        // faster than 100 dp per second, converted to pixels, moves to the next anchor whatever
        // the distance.
        val anchoredDraggableState = remember {
            AnchoredDraggableState(
                initialValue = DragAnchors.Start,
                anchors = DraggableAnchors {
                    DragAnchors.Start at 0f
                    DragAnchors.End at -actionsRowWidth.floatValue
                },
                positionalThreshold = { distance -> distance * 0.5f },
                velocityThreshold = { with(density) { 100.dp.toPx() } },
                snapAnimationSpec = tween(durationMillis = 350),
                decayAnimationSpec = exponentialDecay(),
            )
        }

        // Anchors follow the measured width of the swipe actions
        LaunchedEffect(actionsRowWidth.floatValue) {
            anchoredDraggableState.updateAnchors(
                DraggableAnchors {
                    DragAnchors.Start at 0f
                    DragAnchors.End at -actionsRowWidth.floatValue
                }
            )
        }

        // A multi-selected row takes its background from its selection state; every other row uses
        // the plain table row color.
        val bgColorResource = when (row) {
            is AppTableRowMultiSelected -> {
                colorResource(row.selectionState.backgroundResource)
            }

            else -> {
                colorResource(R.color.table_row_background)
            }
        }

        // A feedback color exists only for a multi-selected row that has a feedback state;
        // otherwise it is null and no flash happens.
        val selectionFeedbackColor = if (row is AppTableRowMultiSelected) {
            row.selectionFeedbackState?.backgroundResource?.let { backgroundResource ->
                colorResource(backgroundResource)
            }
        } else {
            null
        }

        // Keyed on the dark theme flag, so a theme switch recreates the Animatable with the color
        // of the new theme instead of keeping the old value.
        val animatedBgColor = remember(isSystemInDarkTheme()) { Animatable(bgColorResource) }

        // True only once the drag has settled on the End anchor, so a row that is still being
        // dragged does not yet count as open.
        val isOpened by remember(isSystemInDarkTheme()) {
            derivedStateOf { anchoredDraggableState.currentValue == DragAnchors.End }
        }

        if (row is AppTableRowMultiSelected) {
            // The animations run one after another because animateTo suspends: first the flash to
            // the feedback color, if any, then back to the selection color, and only then
            // resetStyles. The effect restarts whenever either state or the theme changes.
            LaunchedEffect(row.selectionFeedbackState, row.selectionState, isSystemInDarkTheme()) {
                selectionFeedbackColor?.let { animatedBgColor.animateTo(it) }
                animatedBgColor.animateTo(bgColorResource)
                resetStyles()
            }
        }

        // Keyed on Unit, so it starts once for the row's time in composition and keeps the lambdas
        // it was first given. The inner launch is needed because collect never returns, so without
        // it the snapshotFlow collection below would never start.
        LaunchedEffect(Unit) {
            launch {
                // Each emission closes the row, but only if it is open, so a row that is already
                // closed is not animated.
                closeSwipeFlow().collect {
                    if (isOpened) {
                        anchoredDraggableState.animateTo(DragAnchors.Start)
                    }
                }
            }
            // snapshotFlow emits the first value and then each distinct change, so handleSwipe
            // gets false at start and then true or false on every open and close.
            snapshotFlow { isOpened }.collect { handleSwipe(it) }
        }

        // The actions background fills the Box, so the area the content uncovers while sliding
        // shows that color behind the action strip.
        Box(
            modifier = modifier
                .background(colorResource(R.color.table_row_actions_background))
        ) {
            // Here the actions are laid out under the content at the end. Their measured width
            // drives actionsRowWidth, and through it the End anchor, so a wider strip needs a
            // longer swipe.
            if (!row.areActionsOnTheRow) {
                RowActionsContainer(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .onSizeChanged { actionsRowSize ->
                            actionsRowWidth.floatValue = actionsRowSize.width.toFloat()
                        },
                    row = row,
                    moreClicked = moreClicked,
                    handleClick = handleClick
                )
            }

            Column(
                modifier = Modifier
                    .offset {
                        // The offset is read inside the layout-phase offset lambda, so dragging
                        // only moves the column and does not recompose it. For example, -87.6 px
                        // is placed at -88.
                        val x = anchoredDraggableState.requireOffset()
                        swipeOffset.floatValue = x
                        IntOffset(x = x.roundToInt(), y = 0)
                    }
                    .drawBehind { drawRect(animatedBgColor.value) }
                    .let {
                        if (isClickable) {
                            // A tap closes an opened row; on a closed row it is the row's click.
                            it.clickableSingle(onClick = RenderItemsRowClick(anchoredDraggableState, handleSwipe, handleClick))
                        } else {
                            it
                        }
                    }
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .accessibilityActions(
                        row.tableRowActions.toList() + row.actionSheetActions.toList()
                    ) { handleClick(it); true }
                    .let {
                        // Dragging is enabled only when accessibility is off, the row has actions,
                        // and they are not inline. Otherwise the actions are reached through the
                        // accessibility actions set just above, each of which calls handleClick
                        // and reports success.
                        if (!isAccessibilityOn() && row.tableRowActions.isNotEmpty() &&
                            !row.areActionsOnTheRow
                        ) {
                            it.anchoredDraggable(
                                state = anchoredDraggableState,
                                orientation = Orientation.Horizontal,
                            )
                        } else {
                            it
                        }
                    }
            ) {
                // Inline layout: the content takes all the width that is left through weight(1f),
                // and the actions follow at the end, inside the same sliding column.
                if (row.areActionsOnTheRow) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                        ) {
                            RowContentContainer(
                                modifier = Modifier,
                                row = row,
                                renderNrOfColumns = renderNrOfColumns,
                                dto = dto,
                                isClickable = isClickable,
                                animatedBgColor = animatedBgColor.value
                            )
                        }

                        RowActionsContainer(
                            modifier = Modifier.accessibilityClear(),
                            row = row,
                            moreClicked = moreClicked,
                            handleClick = handleClick
                        )
                    }
                } else {
                    // The actions are not inline here, so they are drawn only in the Box
                    // underneath, and the column holds just the content.
                    RowContentContainer(
                        modifier = Modifier,
                        row = row,
                        renderNrOfColumns = renderNrOfColumns,
                        dto = dto,
                        isClickable = isClickable,
                        animatedBgColor = animatedBgColor.value
                    )
                }

                // The divider sits inside the sliding column, so it moves with the content while
                // swiping.
                HorizontalDivider(
                    thickness = dimensionResource(R.dimen.table_row_divider_thickness),
                    color = colorResource(R.color.table_row_divider)
                )
            }
        }
    }

    /**
     * Lays out a row's cells: an optional checkbox column, then up to two grids of cells. The
     * checkmark color is the current animated background.
     */
    @Composable
    private fun RowContentContainer(
        modifier: Modifier,
        row: TableRow,
        renderNrOfColumns: Int,
        dto: AppTableRow,
        isClickable: Boolean,
        animatedBgColor: Color
    ) {
        val a11yCheckBoxModel = rememberAccessibilityLabelSupport { _, localDataSource -> CheckBoxA11yModel(localDataSource) }
        val context = LocalContext.current
        // A multi-selected row merges its children and reports its selected state. Any other row
        // merges its children only when it is clickable, so it is read out as one element.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(R.dimen.table_row_min_height))
                .applyEither(row is AppTableRowMultiSelected) {
                    semantics(mergeDescendants = true) {
                        selected = (row as AppTableRowMultiSelected).isSelected()
                    }
                }
                .otherwise {
                    semantics(mergeDescendants = isClickable) { }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only multi-selected rows get the checkbox column. Because onCheckedChange is null,
            // the checkbox cannot be toggled by itself and only shows row.isSelected().
            if (row is AppTableRowMultiSelected) {
                Column(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.table_row_checkbox_column_width))
                        .padding(
                            start = dimensionResource(R.dimen.table_row_checkbox_padding_start),
                            end = dimensionResource(R.dimen.padding_small)
                        )
                ) {
                    val checkBoxModifier = Modifier
                        .size(dimensionResource(R.dimen.icon_size))
                        .testId("multi-select")
                        .let {
                            // In test builds without accessibility, the checkbox carries its own
                            // selected semantics next to its "multi-select" test id.
                            if (isTestBuildType && !buildHasAccessibility) {
                                it.semantics(mergeDescendants = false) {
                                    selected = row.isSelected()
                                }
                            } else {
                                it
                            }
                        }

                    // The checkmark takes the animated row background, so the tick shows the
                    // background color through the filled box.
                    Checkbox(
                        checked = row.isSelected(),
                        onCheckedChange = null,
                        modifier = checkBoxModifier,
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.icon_default),
                            uncheckedColor = colorResource(R.color.icon_default),
                            checkmarkColor = animatedBgColor
                        )
                    )
                }
            }

            Column(
                modifier = modifier.padding(
                    top = dimensionResource(R.dimen.table_row_content_padding_vertical),
                    bottom = dimensionResource(R.dimen.table_row_content_padding_vertical)
                ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.table_row_cell_spacing))
            ) {
                // Vertical rows that have at least one primary cell put the primaries in a grid of
                // their own. A multi-selected row needs no start padding here because the checkbox
                // column already gives it an inset.
                if (row.hasSeparatePrimaryRow() && (row.primaryOne != null || row.primaryTwo != null)) {
                    val startPadding =
                        if (row is AppTableRowMultiSelected) 0.dp else dimensionResource(R.dimen.padding_medium)
                    GridLayout(
                        modifier = Modifier
                            .padding(start = startPadding, end = dimensionResource(R.dimen.padding_medium))
                            .fillMaxWidth()
                    ) {
                        row.primaryOne?.let { RenderComponent(it) }
                        row.primaryTwo?.let { RenderComponent(it) }
                    }
                }

                // The main grid is drawn when there are child cells, or when the primaries of a
                // non-vertical row belong in it. A vertical row with only primaryOne gets just the
                // grid above. A horizontal row with only primaryOne gets this grid with that
                // single cell.
                if (row.children.isNotEmpty() ||
                    !row.hasSeparatePrimaryRow() && (row.primaryOne != null || row.primaryTwo != null)
                ) {
                    GridLayout(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.padding_medium),
                                end = dimensionResource(R.dimen.padding_medium)
                            )
                            .fillMaxWidth(),
                        totalColumns = renderNrOfColumns,
                        rowSpacing = dimensionResource(R.dimen.table_row_cell_spacing),
                        staggered = DisplayType.NonStaggered(true)
                    ) {
                        // The primaries come first, so they fill the leading columns of the grid
                        // ahead of the children.
                        if (!row.hasSeparatePrimaryRow()) {
                            row.primaryOne?.let { RenderComponent(it) }
                            row.primaryTwo?.let { RenderComponent(it) }
                        }
                        row.children.forEach { RenderComponent(it) }
                    }
                }
            }
        }
    }

    /**
     * Draws one button for each entry in tableRowActions. A disabled button is drawn at forty
     * percent opacity and has no click handler. The "more" button opens the action sheet list, and
     * any other button goes to handleClick.
     */
    @Composable
    fun RowActionsContainer(
        modifier: Modifier,
        row: TableRow,
        moreClicked: (List<AppButton>) -> Unit,
        handleClick: (AppButton) -> Unit
    ) {
        Row(
            modifier = modifier
                .padding(
                    start = dimensionResource(R.dimen.padding_medium) / 2,
                    end = dimensionResource(R.dimen.padding_medium) / 2
                )
                .defaultMinSize(minHeight = dimensionResource(R.dimen.table_row_min_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            row
                .tableRowActions
                .forEach { appButton ->

                    val alphaRate =
                        if (appButton.enabled) Opacity.HUNDRED.value else Opacity.FORTY.value

                    val actionModifier = Modifier
                        .alpha(alphaRate)
                        .let {
                            // In test builds without accessibility, each action gets a
                            // "swipeActions" test id and its icon name as content description, or
                            // an empty string when the icon is null.
                            if (isTestBuildType && !buildHasAccessibility) {
                                it
                                    .testId("swipeActions")
                                    .semantics(mergeDescendants = false) {
                                        contentDescription = appButton.icon.orEmpty()
                                    }
                            } else {
                                it
                            }
                        }
                        .let {
                            if (appButton.enabled) {
                                it
                                    .clickable {
                                        // The "more" button passes the whole actionSheetActions
                                        // list instead of itself, so the caller can show every
                                        // hidden action.
                                        if (MoreButtonHelperMapper.isMoreButton(appButton)) {
                                            moreClicked(row.actionSheetActions.toList())
                                        } else {
                                            handleClick(appButton)
                                        }
                                    }
                            } else {
                                it
                            }
                        }

                    CreateTableRowActions(
                        modifier = actionModifier,
                        button = appButton,
                    )
                }
        }
    }


    /**
     * Draws one action icon in a box of fixed size. A "more" button is also registered through
     * trackPopoverTarget. A null icon falls back to "ICON_MORE", and a null iconColor falls back
     * to the default icon color.
     */
    @Composable
    fun CreateTableRowActions(modifier: Modifier, button: AppButton) {
        val context = LocalContext.current
        // rememberUpdatedState keeps action pointing at the newest button passed in, without
        // remembering a stale one across recompositions.
        val action by rememberUpdatedState(button)
        val isMore = MoreButtonHelperMapper.isMoreButton(action)
        var modifier = modifier
        if (isMore) {
            modifier = trackPopoverTarget(false, action, modifier)
        }
        // The padding is applied before requiredSize, so each action takes the fixed action size
        // plus half the small padding on each side. requiredSize keeps that size even when the
        // parent's constraints are tighter.
        Box(
            modifier = modifier
                .padding(
                    start = dimensionResource(R.dimen.padding_small) / 2,
                    end = dimensionResource(R.dimen.padding_small) / 2
                )
                .requiredSize(dimensionResource(R.dimen.table_row_action_size)),
            contentAlignment = Alignment.Center
        ) {
            FontIcon(
                iconName = action.icon ?: "ICON_MORE",
                tint = colorResource(
                    action.iconColor?.let {
                        // The color name from the button is turned into a resource id through
                        // ColorUtil, using the current context.
                        ColorUtil.getColorResourceId(
                            context,
                            it
                        )
                    } ?: R.color.icon_default
                ),
                size = dimensionResource(R.dimen.icon_size)
            )
        }
    }

}

/** Draws one cell of a row through the app's container factory. */
@Composable
private fun RenderComponent(container: AppContainer) {
    container.asComposable()
}

/** Vertical rows put their primary pair on a line of its own above the other cells. */
private fun TableRow.hasSeparatePrimaryRow(): Boolean = isVertical
