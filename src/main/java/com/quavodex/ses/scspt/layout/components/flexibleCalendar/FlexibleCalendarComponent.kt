/*
 * Draws a Jetpack Compose list of calendar dates, each with a header and an optional clickable
 * entry card, and keeps it in step with a FlexibleCalendarViewModel. CreateComponent collects the
 * view model's state and derives a paging status from how near the list is to either end. That
 * status drives loading, and the same scroll reading sends back the toolbar title and the first
 * index and offset. The view model can ask to jump to an index, which waits until the status is
 * Loaded, or to bring an item up to the bottom of the visible area, which needs that item's
 * current layout info. Each row goes through CreateContainer, and clicks on an entry reach
 * viewModel.onClicked.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.PagingStatus
import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DefaultDateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.EntryModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarNonEmptyUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIFirstDataModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.PublicHolidayModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.TodayModel
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.floatResource
import com.quavodex.ses.scspt.ui.util.ColorUtil
import timber.log.Timber

/**
 * Component that renders the "flexible calendar" list and forwards clicked entries to the callback.
 */
class FlexibleCalendarComponent {
    /**
     * Draws one row: the date header always, then the entry card only when the date has an entry.
     * Any click on the card passes that entry to callback.
     */
    @Composable
    fun CreateContainer(item: DateModel, accessibility: FlexibleCalendarA11yModel, callback: (EntryModel) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding),
                    bottom = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding)
                )
        ) {
            CreateDateContainer(item, accessibility)
            item.entry?.let {
                CreateEntries(it, accessibility, callback)
            }
        }
    }

    /**
     * Shows the date title, the optional info box and a closing separator and gap. The
     * accessibility text for each element comes from the matching read function on the
     * accessibility model.
     */
    @Composable
    private fun ColumnScope.CreateDateContainer(item: DateModel, accessibility: FlexibleCalendarA11yModel) {

        // The when is used as an expression with no else branch, so it compiles only while these
        // three types cover every DateModel. Each type gets its own test tag.
        val tag = when (item) {
            is TodayModel -> "today"
            is PublicHolidayModel -> "publicHoliday"
            is DefaultDateModel -> "dateContainer"
        }

        val strategy = DescendantsStrategy.CLEAR

        // The lambda that supplies the spoken text is remembered per accessibility and item, so it
        // is not rebuilt on each recomposition. A null result is read as an empty string.
        Text(
            modifier = Modifier
                .testId(tag)
                .accessibilityElement2(
                    remember(accessibility, item) { { accessibility.readDateContainerDateTitle(item).orEmpty() } },
                    strategy
                ),
            text = item.text,
            style = FontTextHighlight(),
            // textColor is a color resource id
            color = item.textColor?.let { colorResource(it) } ?: FontTextHighlight().color
        )

        // The info box is shown only when the date has one: an optional icon followed by one line
        // of small text.
        item.infoBox?.let {
            Row(
                modifier = Modifier
                    .testId("infoBox")
                    .padding(top = dimensionResource(R.dimen.spacing_s))
                    .accessibilityElement2(
                        remember(accessibility, item) { { accessibility.readDateContainerInfoBox(item).orEmpty() } },
                        strategy
                    )
            ) {
                // An icon value of "NO_ICON" draws no icon, just as a null icon does.
                it.icon?.let { icon ->
                    if (icon != "NO_ICON") {
                        val size = dimensionResource(R.dimen.icon_size_xs)
                        val modifier = Modifier.padding(
                            end = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding)
                        )
                        // The icon colour comes from ColorUtil.resolveColor. When iconColor is
                        // null, it falls back to the current content colour at full opacity.
                        val iconColor = it.iconColor?.let { color ->
                            ColorUtil.resolveColor(LocalContext.current, color)
                        }
                        FontIcon(
                            modifier,
                            icon,
                            iconColor ?: LocalContentColor.current.copy(alpha = 1f),
                            size
                        )
                    }
                }
                Text(
                    text = it.text,
                    maxLines = 1,
                    style = FontSmallDetail(),
                )
            }
        }

        // The dotted separator appears only when something sits under the title, that is an entry
        // or an info box. The spacer that follows is added in every case.
        if (item.entry != null || item.infoBox != null) {
            DottedLine(modifier = Modifier.padding(top = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding)))
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.flexible_calendar_container_vertical_padding)))
    }

    @Composable
    private fun ColumnScope.CreateEntries(
        entry: EntryModel = EntryModel(
            "1234",
            "Test",
            "ICON_INFO",
            "BLUE",
            listOf("Line 1", "Line 2", "Line 3", "Line 4"),
            Color.Blue,
            Color.Blue,
            true
        ),
        accessibility: FlexibleCalendarA11yModel,
        callback: (EntryModel) -> Unit = {}
    ) {
        // The context is read here once because the icon-colour lambda below runs outside a
        // composable scope.
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .testId("entryContainer")
                .fillMaxWidth()
        ) {
            // The bottom padding comes before the border, so the gap stays outside the highlight
            // frame of a highlighted entry. Entries that are not highlighted keep the padding with
            // no border.
            val entryModifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding))
                .let {
                    if (entry.isHighlighted) {
                        it.border(
                            dimensionResource(R.dimen.flexible_calendar_entry_border_width),
                            colorResource(R.color.flexible_calendar_entry_border),
                            RectangleShape
                        )
                    } else {
                        it
                    }
                }

            // Modifier order builds the look. The indicator background fills the full width, and
            // the start padding then narrows everything after it. The opaque entry background and
            // the backgroundColor layer (alpha taken from a resource) therefore cover only the
            // rest, which leaves the strip. The click reaches callback through clickable and also
            // through the accessibility button action.
            Column(
                modifier = entryModifier
                    .clickable(onClick = remember(callback, entry) { { callback(entry) } })
                    // the indicator color stays visible as a strip at the start of the entry
                    .background(entry.indicatorColor, RectangleShape)
                    .padding(start = dimensionResource(R.dimen.flexible_calendar_entry_indicator_width))
                    .fillMaxWidth()
                    .background(colorResource(R.color.flexible_calendar_entry_background), RectangleShape)
                    .background(
                        entry.backgroundColor.copy(alpha = floatResource(R.dimen.flexible_calendar_entry_background_alpha)),
                        RectangleShape
                    )
                    .padding(vertical = dimensionResource(R.dimen.flexible_calendar_container_vertical_padding))
                    .padding(start = dimensionResource(R.dimen.spacing_s))
                    .accessibilityButton(
                        remember<() -> List<String>>(accessibility, entry) { { accessibility.readEntry(entry).orEmpty() } },
                        onClick = remember<() -> Boolean>(callback, entry) { { callback(entry); true } }
                    )
            ) {
                // Title on the left and icon on the right, pushed apart by SpaceBetween.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = dimensionResource(R.dimen.spacing_s)),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The title is drawn when it has text, or when no subtext has text. For
                    // example, a title "" with subTexts ["A"] hides the title and shows "A". A
                    // title "" with subTexts ["", " "] still draws the (blank) title line.
                    if (entry.title.isNotBlank() || !entry.subTexts.any { it.isNotBlank() }) {
                        Text(
                            text = entry.title,
                            modifier = Modifier.testId("title"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = FontTextDefault(),
                        )
                    }

                    // The icon is hidden from accessibility services; the entry's spoken text
                    // comes only from readEntry.
                    entry.icon?.let {
                        val modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .accessibilityInvisibleToUser()
                        val size = dimensionResource(R.dimen.icon_size_xs)
                        // The colour goes through ColorUtil.getColorIntOrDefault. When iconColor
                        // is null, the flexible_calendar_entry_icon resource colour is used.
                        val iconColor = entry.iconColor?.let { color -> Color(ColorUtil.getColorIntOrDefault(context, color)) }
                        FontIcon(
                            modifier,
                            it,
                            iconColor ?: colorResource(R.color.flexible_calendar_entry_icon),
                            size
                        )
                    }
                }

                // Blank subtexts are skipped, and each remaining one is cut to a single ellipsized
                // line.
                entry.subTexts.filter { it.isNotBlank() }.forEach { column ->
                    Text(
                        text = column,
                        modifier = Modifier.testId("subTextLine"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = FontCategoryLabel(),
                    )
                }
            }
        }
    }

    /**
     * The view model is keyed by uuid, so each component instance with a different uuid gets its
     * own view model from the provided factory.
     */
    @Composable
    fun CreateComponent(
        uuid: String,
        viewModel: FlexibleCalendarViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    ) {
        // The list starts at the index and offset stored in the view model. These are kept up to
        // date through updateFirstIndex and updateOffset below.
        val listState = rememberLazyListState(viewModel.startIndex, viewModel.startOffset)
        // Remembered with no key, so the month names are read once for the life of this
        // composition. They are null when no date formatter is set.
        val monthNames = remember { viewModel.dateFormatterManager.dateFormatter?.monthNames }
        val state by viewModel.state.collectAsState()
        // Any state that is not FlexibleCalendarNonEmptyUIModel counts as not loading.
        val isLoading = if (state is FlexibleCalendarNonEmptyUIModel) {
            (state as FlexibleCalendarNonEmptyUIModel).isLoading
        } else {
            false
        }
        val moveToIndex by viewModel.moveToIndex.collectAsState()
        // The number of items from either end of the list at which more data is requested.
        val prefetchDistance = 25

        // The month and year of the first visible row, whose key is its date in milliseconds.
        val title by remember { derivedStateOf(TitleProvider(listState, monthNames)) }
        val loadNext by remember {
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // For example, with 100 items and the last visible index at 75, 75 >= 100 - 25
                // holds, so loadNext becomes true. An empty layout uses index 0.
                lastVisibleIndex >= layoutInfo.totalItemsCount - prefetchDistance
            }
        }
        val loadPrev by remember {
            derivedStateOf { listState.firstVisibleItemIndex < prefetchDistance }
        }

        // A new MutableState object is made whenever state, loadPrev, loadNext or moveToIndex
        // changes. The effects keyed on it therefore restart then, even if the status value stays
        // the same.
        val pagingStatus = remember(state, loadPrev, loadNext, moveToIndex) {
            // The first matching case wins. Loading overrides everything, and a pending jump on
            // first-data state gives Loaded. When both ends are near, Next is chosen before Prev.
            // Next and Prev also require the state to report such a page.
            val status = when {
                isLoading -> PagingStatus.Loading
                (moveToIndex ?: -1) >= 0 && state is FlexibleCalendarUIFirstDataModel -> PagingStatus.Loaded
                loadNext && (state as? FlexibleCalendarNonEmptyUIModel)?.hasNextPage == true -> PagingStatus.Next
                loadPrev && (state as? FlexibleCalendarNonEmptyUIModel)?.hasPrevPage == true -> PagingStatus.Prev
                else -> PagingStatus.Ready
            }
            Timber.d("PagingStatus - new paging status is $status")
            mutableStateOf(status)
        }

        LaunchedEffect(pagingStatus) {
            // A new PagingStatusCollector around the view model receives each status.
            PagingStatusCollector<Unit>(viewModel).emit(pagingStatus.value)
        }

        LaunchedEffect(moveToIndex, pagingStatus) {
            // With no pending jump, the effect does nothing.
            val index = moveToIndex ?: return@LaunchedEffect
            // The jump happens only once the status is Loaded. The view model is then told the
            // index was used.
            if (index >= 0 && pagingStatus.value == PagingStatus.Loaded) {
                listState.scrollToItem(index)
                viewModel.indexConsumed()
            }
        }

        // derivedStateOf means updateFirstIndex runs only when the first visible index changes,
        // not on every scrolled pixel.
        val firstIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
        LaunchedEffect(firstIndex) {
            viewModel.updateFirstIndex(firstIndex)
        }

        val firstIndexOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        // This is called during composition, so reading the offset here recomposes this function
        // as the list scrolls.
        viewModel.updateOffset(firstIndexOffset)

        title?.let {
            viewModel.updateToolbarTitle(it)
        }

        val moveToIndexBottom by viewModel.moveToIndexBottom.collectAsState()
        // The list height in pixels, set by onGloballyPositioned on the LazyColumn.
        var listHeight by remember { mutableStateOf(0f) }
        // The header height in pixels is 2.5 times spacing_xl. For example, spacing_xl of 40px
        // gives 100px.
        val headerHeight = with(LocalDensity.current) {
            (dimensionResource(R.dimen.spacing_xl) * 2.5f).toPx()
        }
        val orientation = LocalConfiguration.current.orientation
        val configurationScreenHeight = LocalConfiguration.current.screenHeightDp
        val listHeightDp = with(LocalDensity.current) { listHeight.toDp() }

        // Integer half of the screen height in dp. For example, on an 800dp screen a 350dp list
        // fits (350 < 400).
        var listFitsHalfScreen by remember(listHeight, configurationScreenHeight) {
            mutableStateOf(listHeightDp.value < configurationScreenHeight / 2)
        }
        // Recomputes the flag when the measured height or the screen height changes after the
        // initial value.
        LaunchedEffect(listHeightDp, configurationScreenHeight) {
            listFitsHalfScreen = listHeightDp.value < configurationScreenHeight / 2
        }

        var scrollOffset by remember { mutableStateOf(0f) }
        // Runs a requested scroll as an animation and then resets the request. The guard skips the
        // restart that the reset itself triggers.
        LaunchedEffect(scrollOffset, listFitsHalfScreen, orientation) {
            if (scrollOffset != 0f) {
                listState.animateScrollBy(scrollOffset)
                scrollOffset = 0f
            }
        }

        // Scrolls so that the requested item ends at the bottom of the visible area
        moveToIndexBottom?.let { index ->
            var visibleHeight = listHeight - headerHeight
            // In portrait the usable height changes. If the list is taller than half the screen,
            // half of it is used. Otherwise headerHeight / 2.5 (one spacing_xl) is added back. For
            // example, a 1000px list with a 100px header gives 450px or 940px. Landscape keeps
            // 900px.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (!listFitsHalfScreen) {
                    visibleHeight /= 2
                } else {
                    visibleHeight += headerHeight / 2.5f
                }
            }
            // Visible items are matched by key, and the list keys its items by order.
            val item = state.dateList?.get(index)
            val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == item?.order }
            // When the item is not laid out on screen, the request is just consumed without
            // scrolling.
            if (itemInfo == null) {
                viewModel.moveToIndexBottomConsumed()
            } else {
                val start = itemInfo.offset
                val end = itemInfo.size + start
                // An item cut off at the top scrolls up by its negative offset. Otherwise the list
                // scrolls just far enough for the item's end to reach visibleHeight. For example,
                // offset 300 and size 200 against 450 scrolls by 50. An item already fully inside
                // scrolls by 0.
                scrollOffset = if (start < 0) {
                    start.toFloat()
                } else {
                    val offset = end - visibleHeight
                    if (offset > 0f) offset else 0f
                }
                viewModel.moveToIndexBottomConsumed()
            }
        }

        // Navigation bar insets are used as content padding, so the last row can scroll clear of
        // the bar.
        LazyColumn(
            modifier = Modifier
                .testId(viewModel.dto.id)
                .background(colorResource(R.color.flexible_calendar_background), RectangleShape)
                .padding(horizontal = dimensionResource(R.dimen.spacing_xl))
                .onGloballyPositioned { coordinates ->
                    listHeight = coordinates.size.height.toFloat()
                }
                .fillMaxSize(),
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // Rows are keyed by order, which keeps scroll position stable across paging. The
            // content type is the date's class, so rows of the same kind can reuse each other's
            // composition.
            state.dateList?.let { dates ->
                items(
                    count = dates.size,
                    key = { dates.get(it).order },
                    contentType = { dates.get(it)::class }
                ) { index ->
                    CreateContainer(dates.get(index), state.accessibility, viewModel::onClicked)
                }
            }
        }
    }
}
