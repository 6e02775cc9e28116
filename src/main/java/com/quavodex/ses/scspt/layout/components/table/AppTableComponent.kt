/*
 * Renders a paged table from a view model's state flow. CreateAppTable collects that state and
 * draws one of three things: a lazy grid of rows through ShowData, an empty placeholder through
 * ShowEmptyView or its search-select variant, or nothing. In every case a delayed linear loading
 * bar is laid over the result. ShowData turns the scroll position into view-model calls: a
 * composition-time check for reaching the last row, and two snapshot-flow watchers that request
 * the next or previous page near either end. It also reports whether all rows are selected and
 * stamps each row with its index before the content renderer draws it.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.TableDataType
import com.quavodex.ses.scspt.domain.model.TableDataUIModel
import com.quavodex.ses.scspt.domain.model.TableDefaultDataUIModel
import com.quavodex.ses.scspt.domain.model.TableEmptyUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.layout.utils.accessibilityTable
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.FontIconContainerEmpty
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.isKeyboardOpen
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlinx.coroutines.delay

/**
 * Holds the table composables and the paging threshold the scroll watchers share. It keeps no
 * other state, so one instance can draw many tables, each tied to its own view model through its
 * uuid.
 */
class AppTableComponent {

    /**
     * Draws a non-empty table in a fixed-column lazy grid and reports scroll position to the view
     * model. Nothing here removes duplicate requests, so each callback may run many times while
     * its condition holds.
     */
    @Composable
    private fun ShowData(
        state: TableDataUIModel,
        loadNextPage: () -> Unit,
        loadPageNextButton: () -> Unit,
        loadPagePrevButton: () -> Unit,
        onAllSelected: (Boolean) -> Unit,
        isNextButtonEnabled: Boolean = false,
        isPrevButtonEnabled: Boolean = false,
        content: @Composable (AppContainer) -> Unit = { it.asComposable() },
    ) {
        // Number of grid columns a single row item spans
        val columnsPerItem = if (state.type == TableDataType.RENDER_FORM) {
            // In RENDER_FORM tables an item spans the span_multiline_label count, so items share a
            // line when that count is below the column count. Elsewhere an item spans every grid
            // column, so each row takes a full line.
            integerResource(R.integer.span_multiline_label)
        } else {
            nrOfColumns()
        }

        // An empty child list draws nothing and skips every paging and selection call below, so
        // onAllSelected is never reported for it.
        if (state.children.size == 0) return

        // Scroll to the first selected row, if there is one
        val startIndex = (state as? TableDefaultDataUIModel)?.let { model ->
            model.selectedRowUIDs.firstOrNull()?.let { selectedUUID ->
                state.children.indexOfFirst { it.value.uuid == selectedUUID }.takeIf { it > 0 }
            } ?: 0
        } ?: 0

        // indexOfFirst gives -1 for an unknown uuid, and takeIf drops that along with 0. A
        // selected row at index 7 starts the grid there, and a missing one starts it at 0. The
        // index only seeds a newly remembered grid state, so a later change of selection does not
        // scroll the grid.
        val gridState = rememberLazyGridState(initialFirstVisibleItemIndex = startIndex)

        // The row count is captured here and read inside the derived check below.
        val size = state.children.size

        val isKeyboardOpen = isKeyboardOpen()

        // Keyed on state so the check uses the current captured size instead of an old one. With
        // 20 rows, a last visible index of 19 makes it true. When nothing is laid out yet the
        // index falls back to 0, so a one-row table already counts as scrolled to the end.
        val loadMore by remember(isKeyboardOpen, state) {
            derivedStateOf {
                val lastVisibleIndex = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleIndex >= size - 1
            }
        }

        // The top spinner appears only while isNextButtonEnabled is set and the first item is at
        // the top. Callers that pass no flag keep the default false, so they never show it.
        val isLoadingTopVisible by remember(gridState, isNextButtonEnabled) {
            derivedStateOf {
                isNextButtonEnabled && gridState.firstVisibleItemIndex == 0
            }
        }

        // This runs in composition, not in an effect, so loadNextPage is called on every
        // recomposition of this function while the last row is visible, not only once when it
        // scrolls into view.
        if (loadMore) {
            loadNextPage()
        }

        // snapshotFlow emits the last visible index only when it changes, and totalItemsCount is
        // read when each value is collected. With 50 items and pagingCache 5, every new last index
        // from 45 upward calls loadPageNextButton.
        LaunchedEffect(gridState) {
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { lastIndex ->
                    if (lastIndex != null && lastIndex >= gridState.layoutInfo.totalItemsCount - pagingCache) {
                        loadPageNextButton()
                    }
                }
        }

        // snapshotFlow also emits the starting value, so a grid that opens at index 0 asks for the
        // previous page at once. After that, each change of the first visible index to a value
        // below pagingCache asks again.
        LaunchedEffect(gridState) {
            snapshotFlow { gridState.firstVisibleItemIndex }
                .collect { firstIndex ->
                    if (firstIndex < pagingCache) {
                        loadPagePrevButton()
                    }
                }
        }

        // Runs again for each new state object and compares only counts. Three selected UIDs over
        // three rows reports true, and any model that is not a TableDefaultDataUIModel always
        // reports false.
        LaunchedEffect(state) {
            onAllSelected(state is TableDefaultDataUIModel && state.selectedRowUIDs.size == state.children.size)
        }

        // Column count of the grid, the unit in which columnsPerItem is measured.
        val nrOfColumns = nrOfColumns()

        Column(modifier = Modifier.fillMaxSize()) {
            // The spinner is a Column child above the grid, so it pushes the grid down instead of
            // covering it.
            if (isLoadingTopVisible) {
                Box(
                    modifier = Modifier.fillMaxWidth().background(colorResource(R.color.surface_background)),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(dimensionResource(R.dimen.icon_regular)).testId("icon"),
                        color = colorResource(R.color.icon_default_color),
                    )
                }
            }

            // union keeps the larger of the navigation-bar and keyboard inset on each side, so the
            // last rows can scroll clear of whichever is taller.
            val insetsPadding = WindowInsets.navigationBars.union(WindowInsets.ime).asPaddingValues()
            // RENDER_FORM tables get the gutter on every side, with the bottom inset added to the
            // bottom gutter. Other tables get only the insets.
            val contentPadding = if (state.type == TableDataType.RENDER_FORM) {
                val padding = dimensionResource(R.dimen.grid_gutter)
                PaddingValues(
                    start = padding,
                    top = padding,
                    end = padding,
                    bottom = insetsPadding.calculateBottomPadding() + padding,
                )
            } else {
                insetsPadding
            }

            // The test id tells form tables from plain ones, and accessibilityTable receives the
            // row count. Gutter spacing between items is used only for RENDER_FORM.
            LazyVerticalGrid(
                columns = GridCells.Fixed(nrOfColumns),
                modifier = Modifier
                    .testId(if (state.type == TableDataType.RENDER_FORM) "TableRenderForms" else "Table")
                    .fillMaxSize()
                    .accessibilityTable(state.children.size),
                state = gridState,
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(
                    if (state.type == TableDataType.RENDER_FORM) dimensionResource(R.dimen.grid_gutter) else 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    if (state.type == TableDataType.RENDER_FORM) dimensionResource(R.dimen.grid_gutter) else 0.dp
                ),
            ) {
                // The span lambda ignores its arguments, so every row spans the same
                // columnsPerItem.
                itemsIndexed(state.children, span = { _, _ -> GridItemSpan(columnsPerItem) }) { index, child ->
                    // The row's index is kept on it: a row click without a button sends it as the action id.
                    child.value.technicalAttributes["position"] = index
                    content(child.value)
                }
            }
        }
    }

    /**
     * visible starts false and only the effect sets it, after the first composition. The
     * placeholder therefore appears one frame late, and a null isVisible keeps it hidden.
     */
    @Composable
    private fun ShowEmptyView(modifier: Modifier, state: TableEmptyUIModel) {
        var visible by remember { mutableStateOf(false) }

        LaunchedEffect(state.isVisible) {
            visible = state.isVisible == true
        }

        if (!visible) return

        // A null isSearchSelect, like a null hasPadding below, counts as false and selects the
        // centred layout.
        if (state.isSearchSelect == true) {
            ShowEmptyViewSearchSelect(state)
        } else {
            Column(
                modifier = modifier
                    .testId(R.id.empty_screen)
                    .fillMaxSize()
                    .background(colorResource(R.color.surface_background))
                    .then(
                        if (state.hasPadding == true) Modifier.padding(dimensionResource(R.dimen.title_offset)) else Modifier
                    )
                    .accessibilityMergeDescendants(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is drawn only when a name is present. Its color is parsed from the hex
                // string, and a missing color passes a null tint.
                state.icon?.let { icon ->
                    val color = state.iconColor?.let { iconColor -> ColorUtil.parseHexColor(iconColor) }
                    FontIconContainerEmpty(iconName = icon, tint = color)
                }

                // Title and text are each optional, and either can appear without the other. The
                // text sits closer to what is above it than the title does.
                state.title?.let { title ->
                    Text(
                        text = title,
                        modifier = Modifier
                            .testId(R.id.empty_screen_title)
                            .padding(top = dimensionResource(R.dimen.spacing_16))
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = FontTitleRegular(),
                    )
                }
                state.text?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier
                            .testId(R.id.empty_screen_text)
                            .padding(top = dimensionResource(R.dimen.spacing_2))
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = FontSmallDetailEmph(),
                    )
                }
            }
        }
    }

    /**
     * Compact variant for search-select lists: only the text, pinned top-start inside gutters,
     * with no icon or title. A null text leaves just the background.
     */
    @Composable
    private fun ShowEmptyViewSearchSelect(state: TableEmptyUIModel) {
        Box(
            modifier = Modifier
                .testId(R.id.empty_screen)
                .fillMaxSize()
                .background(colorResource(R.color.surface_background))
        ) {
            state.text?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .testId("searchSelectEmptyTableText")
                        .align(Alignment.TopStart)
                        .padding(
                            start = dimensionResource(R.dimen.grid_gutter),
                            end = dimensionResource(R.dimen.grid_gutter),
                            top = dimensionResource(R.dimen.spacing_section),
                            bottom = dimensionResource(R.dimen.spacing_section),
                        ),
                    style = FontTextDefault(),
                )
            }
        }
    }

    /**
     * The BoxScope receiver lets the bar align to the top edge of the table's root Box.
     */
    @Composable
    private fun BoxScope.ShowLoading(isLoading: Boolean) {
        val loadingIndicator = movableContentOf { modifier: Modifier ->
            LinearProgressIndicator(modifier = modifier.fillMaxWidth())
        }

        // show follows isLoading, but only after the delay when loading starts.
        var show by remember { mutableStateOf(false) }

        // The indicator only appears once loading has lasted longer than this delay
        val loadingDelay = integerResource(R.integer.table_loading_delay).toLong()

        // A change of isLoading cancels the running delay and restarts the effect. If loading ends
        // before the delay passes, show is set false at once, so a short load never shows the bar.
        // The end of a load hides it without waiting.
        LaunchedEffect(isLoading) {
            if (isLoading) {
                delay(loadingDelay)
            }
            show = isLoading
        }

        if (show) {
            loadingIndicator(Modifier.align(Alignment.TopStart))
        }
    }

    /**
     * The view model is keyed by uuid, so tables with the same uuid under one owner share a view
     * model and different uuids get separate ones. The modifier parameter reaches only the empty
     * view.
     */
    @Composable
    fun CreateAppTable(
        modifier: Modifier,
        uuid: String,
        viewModel: AppTableViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
    ) {
        val state by viewModel.state.collectAsState()

        // The root Box fills the space regardless of the modifier argument and takes its test id
        // from viewModel.dto.
        Box(modifier = Modifier.fillMaxSize().testId(viewModel.dto)) {
            when (val tableState = state) {
                is TableDataUIModel -> {
                    // hasFixedHeight is checked before the model type, so a fixed-height default
                    // table is held to table_loading_height. It gets no button flags, and its top
                    // spinner never shows.
                    if (tableState.hasFixedHeight) {
                        Box(modifier = Modifier.height(dimensionResource(R.dimen.table_loading_height))) {
                            ShowData(
                                state = tableState,
                                loadNextPage = viewModel::loadNextPage,
                                loadPageNextButton = viewModel::loadPageNextButton,
                                loadPagePrevButton = viewModel::loadPagePrevButton,
                                onAllSelected = viewModel::onAllSelected,
                            )
                        }
                    } else if (tableState is TableDefaultDataUIModel) {
                        ShowData(
                            state = tableState,
                            loadNextPage = viewModel::loadNextPage,
                            loadPageNextButton = viewModel::loadPageNextButton,
                            loadPagePrevButton = viewModel::loadPagePrevButton,
                            onAllSelected = viewModel::onAllSelected,
                            isNextButtonEnabled = tableState.isNextButtonEnabled,
                            isPrevButtonEnabled = tableState.isPrevButtonEnabled,
                        )
                    } else {
                        ShowData(
                            state = tableState,
                            loadNextPage = viewModel::loadNextPage,
                            loadPageNextButton = viewModel::loadPageNextButton,
                            loadPagePrevButton = viewModel::loadPagePrevButton,
                            onAllSelected = viewModel::onAllSelected,
                        )
                    }
                }

                is TableEmptyUIModel -> {
                    // Empty state draws the placeholder with the caller's modifier. Any other
                    // state type draws no content but still gets the loading bar.
                    ShowEmptyView(modifier, tableState)
                }

                else -> Unit
            }

            // Placed after the content, so Box draws the bar over the rows or placeholder.
            ShowLoading(isLoading = state.isLoading)
        }
    }

    /**
     * Exposes the paging threshold so other code can use the same value the scroll watchers use.
     */
    fun getPagingCache(): Int = pagingCache

    /**
     * The distance in items from either end of the grid within which page requests are made. It is
     * set when the instance is built, before any composable reads it.
     */
    internal val pagingCache = 5
}
