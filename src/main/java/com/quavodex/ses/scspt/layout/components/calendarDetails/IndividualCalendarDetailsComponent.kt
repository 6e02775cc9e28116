/*
 * Builds the Compose content of a calendar detail panel: a card that lists the entries of a
 * selected period in rows, or an empty state when there are none. CalendarDetails splits the
 * model's entryList into rows of cellCount entries, and EntryContainer draws each entry. An entry
 * is either a holiday or an application entry, drawn with a colour bar, a tinted or tiled
 * background, a label, a date line, an interruption legend and action buttons. Date text comes
 * from CalendarViewModel.getIntervalTitle, and button taps go back to the view model. Each
 * composable that needs the view model resolves a CalendarViewModel through
 * LocalViewModelProviderFactory.current.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel
import com.quavodex.ses.scspt.layout.components.compose.style.StateEmptyListMobile
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.currentFractionDetails
import com.quavodex.ses.scspt.ui.util.ColorUtil
import android.content.res.ColorStateList
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.util.IconFontView
import kotlin.math.roundToInt

/**
 * Groups the two public composables of the detail panel; the smaller building blocks are top-level
 * internal functions below it.
 */
@OptIn(ExperimentalMaterial3Api::class)
object IndividualCalendarDetailsComponent {

    /**
     * Chooses the card shape, the row width and the top handle from the orientation, then shows
     * either the entry rows or the empty state, with a trailing spacer tied to the sheet state.
     */
    @Composable
    fun CalendarDetails(
        model: DetailModel? = null,
        detailState: SheetState? = null,
        onEntryClicked: ((String) -> Unit)? = null,
        viewModel: CalendarViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {
        val configuration = LocalConfiguration.current
        val context = LocalContext.current

        // Portrait rounds only the two top corners, while landscape rounds the two start-side
        // corners; both use the same default_cal_padding radius.
        val shape =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.default_cal_padding),
                    topEnd = dimensionResource(R.dimen.default_cal_padding)
                )
            } else {
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.default_cal_padding),
                    bottomStart = dimensionResource(R.dimen.default_cal_padding)
                )
            }

        Card(
            modifier = Modifier.fillMaxSize().testId("calendarDetailsList"),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surface_background)),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.grid_gutter),
                    end = dimensionResource(R.dimen.grid_gutter)
                )
            ) {
                // Assigned exactly once in each orientation branch, so it can stay a val without
                // an initial value. For example, 7 calendar columns divided by 2 detail columns
                // gives 3 entries per row, and the remainder is dropped. The resource values must
                // yield at least 1, because chunked rejects a size of 0.
                val cellCount: Int

                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // The swipe handle is only composed in portrait; landscape starts directly
                    // with the title or the empty state.
                    SwipingIndicator()
                    cellCount =
                        (context.resources.getInteger(R.integer.calendar_columns_portrait) / context.resources.getInteger(
                            R.integer.calendar_detail_columns
                        ))
                } else {
                    // In landscape the count is the landscape column count divided by the detail
                    // column count, as in portrait.
                    cellCount =
                        (context.resources.getInteger(R.integer.calendar_columns_landscape) / context.resources.getInteger(
                            R.integer.calendar_detail_columns
                        ))
                }

                // An empty list is turned into null, so a missing model, a missing list and an
                // empty list all take the empty-state branch.
                val entryList = model?.entryList?.takeIf { it.isNotEmpty() }

                if (entryList != null) {
                    // Either bound may be null when the model has no period; the values are passed
                    // to getIntervalTitle unchanged.
                    val start = model?.period?.start?.time
                    val end = model?.period?.end?.time

                    val intervalTitle = viewModel.getIntervalTitle(start, end)

                    Column(Modifier.fillMaxHeight()) {
                        Title(title = intervalTitle)

                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Each chunk becomes one lazy item, and its index feeds the test tag.
                            // For example, 7 entries with cellCount 3 give rows of 3, 3 and 1
                            // entries, tagged calendarDetailsEntry_0 to calendarDetailsEntry_2.
                            entryList.chunked(cellCount).withIndex().forEach { chunkedEntries ->
                                item {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .testId("calendarDetailsEntry_${chunkedEntries.index}"),
                                        horizontalArrangement = Arrangement.SpaceEvenly
                                    ) {
                                        chunkedEntries.value.forEach { entry ->
                                            EntryContainer(
                                                modifier = Modifier.weight(1f),
                                                entry = entry,
                                                model = model,
                                                onEntryClicked = onEntryClicked,
                                                onActionButtonClick = { buttonClicked ->
                                                    viewModel.onActionButtonClicked(buttonClicked, entry.urid)
                                                })
                                        }

                                        // Spacers fill the slots a short chunk leaves empty, so
                                        // each entry keeps a 1/cellCount share of the width; a
                                        // full chunk adds none.
                                        repeat(cellCount - chunkedEntries.value.size) {
                                            Spacer(Modifier.weight(1f))
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Centres the empty-state view in the whole card area.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StateEmptyListMobile(
                            emptyView = model?.emptyView,
                            state = detailState
                        )
                    }
                }

                // Sizes a spacer from the sheet state's currentFractionDetails, with 1f used when
                // no sheet state is given. For example, a fraction of 0.5 gives a spacer of 0.2 of
                // the available height. The spacer shrinks to nothing as the fraction reaches 0.7.
                Spacer(Modifier.fillMaxHeight(0.7f - (detailState?.currentFractionDetails ?: 1f)))
            }
        }
    }

    /**
     * Draws one entry in a row: an optional colour bar, then a box holding the background layer
     * and a column of label, date, legend and buttons. Holiday entries skip the bar, the inner
     * padding, the edit icon, the legend and the buttons.
     */
    @Composable
    fun EntryContainer(
        modifier: Modifier = Modifier,
        entry: Month.Week.Entry,
        model: DetailModel? = null,
        onEntryClicked: ((String) -> Unit)? = null,
        onActionButtonClick: ((AppButton) -> Unit)?,
    ) {
        val context = LocalContext.current
        // Used here only to format the date line of the entry.
        val viewModel: CalendarViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
        // Later code treats every entry that is not a HolidayEntry as an ApplicationEntry and
        // casts it. Any other subtype would fail that cast.
        val isHoliday = entry is Month.Week.Entry.HolidayEntry

        // The IntrinsicSize.Max height lets the colour bar stretch to the height of the text
        // column next to it. Holidays get no bottom padding, so consecutive holiday rows sit
        // flush.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = if (isHoliday) {
                        0.dp
                    } else {
                        dimensionResource(R.dimen.cal_detail_default_margin_top)
                    },
                )
                .clickable { onEntryClicked?.invoke(entry.uuid) }
        ) {
            if (entry is Month.Week.Entry.ApplicationEntry) {
                // The bar is only drawn for application entries that have a dot colour.
                entry.dotIconColor?.let { dotIconColor -> CodeIndicator(color = dotIconColor) }
            }

            Box {
                // Starts as full width; in the non-interrupted branch it may be replaced by a
                // background modifier before the column uses it.
                var columnModifier: Modifier = Modifier.fillMaxWidth()

                // The selected day lies within an interrupted or overlapped interval of the entry
                val isInterrupted = !isHoliday &&
                    (entry as Month.Week.Entry.ApplicationEntry).let { applicationEntry ->
                        val dayIndex = model?.dayIndex ?: -1
                        // The intervals are checked as half-open ranges. For example, from 3 to 5
                        // matches dayIndex 3 and 4 but not 5. Without a model dayIndex is -1, so a
                        // range only matches if it starts at -1 or lower.
                        applicationEntry.interruptedInterval.any { range ->
                            range.from <= dayIndex && dayIndex < range.to
                        } || applicationEntry.overLappedIntervals.any { range ->
                            range.from <= dayIndex && dayIndex < range.to
                        }
                    }

                if (isInterrupted) {
                    // The tile is composed first in the box, so it lies behind the column.
                    // matchParentSize makes it cover exactly the column's area. It is tinted with
                    // the entry colour, or left untinted when that colour is null.
                    TileAndroidImage(
                        R.drawable.tile_pattern,
                        "InterruptedBackground",
                        tintColorCompose = entry.backgroundColor?.let { backgroundColor ->
                            ColorUtil.parseHexColor(backgroundColor)
                        } ?: Color.Unspecified,
                        modifier = Modifier.matchParentSize()
                    )
                } else {
                    // A null or blank colour leaves the column without a background. Otherwise the
                    // parsed colour is drawn with the alpha read from the calendar_entry_alpha
                    // resource.
                    entry.backgroundColor?.takeIf { it.isNotBlank() }?.let { backgroundColor ->
                        columnModifier = modifier.background(
                            ColorUtil.parseHexColor(backgroundColor)
                                .copy(alpha = ResourcesCompat.getFloat(context.resources, R.dimen.calendar_entry_alpha)),
                            RectangleShape
                        )
                    }
                }

                // Holiday entries keep their content unpadded; other entries get list spacing on
                // three sides and a smaller bottom spacing.
                Column(
                    modifier = if (isHoliday) {
                        columnModifier.padding(0.dp)
                    } else {
                        columnModifier.padding(
                            start = dimensionResource(R.dimen.spacing_list),
                            top = dimensionResource(R.dimen.spacing_list),
                            end = dimensionResource(R.dimen.spacing_list),
                            bottom = dimensionResource(R.dimen.spacing_2)
                        )
                    }
                ) {
                    Row {
                        if (entry is Month.Week.Entry.ApplicationEntry) {
                            // The edit icon needs both an icon name and a colour; if either is
                            // missing, only the label is shown.
                            if (entry.dotIconEdit != null && entry.dotIconEditColor != null) {
                                EditIcon(entry.dotIconEdit, entry.dotIconEditColor)
                            }
                        }

                        EntryLabel(entry.content, isSpecialDayEntryDate = isHoliday)
                    }

                    if (entry is Month.Week.Entry.HolidayEntry) {
                        // A holiday covers one day, so the same timestamp is passed as both start
                        // and end of the title.
                        val calendarDate =
                            viewModel.getIntervalTitle(entry.calendar.time, entry.calendar.time)

                        EntryDate(text = calendarDate, isSpecialDayEntryDate = true)
                    } else if (entry is Month.Week.Entry.ApplicationEntry) {
                        // Wraps the entry's start and end times before they are formatted into the
                        // date line.
                        val interval = DateInterval(
                            entry.interval.start.time,
                            entry.interval.end.time
                        )
                        val intervalTitle =
                            viewModel.getIntervalTitle(interval.dateFrom, interval.dateTo)

                        EntryDate(text = intervalTitle, isSpecialDayEntryDate = false)
                    }

                    if (entry is Month.Week.Entry.ApplicationEntry) {
                        Row {
                            val interruptedInterval = entry.interruptedInterval

                            // The legend depends only on whether the entry has any interrupted
                            // interval, not on the selected day. The message text is added only
                            // when it is not blank.
                            if (interruptedInterval.isNotEmpty()) {
                                InterruptedEntryLegendSquare(
                                    interruptIcon = entry.interruptedIcon,
                                    interruptIconColor = entry.backgroundColor
                                )

                                if (!entry.interruptedMessage.isNullOrBlank()) {
                                    InterruptedEntryLabel(text = entry.interruptedMessage)
                                }
                            }
                        }

                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                            if (entry.actions.isNotEmpty()) {
                                // With more than three actions, the more button (given the full
                                // list) is followed by the first two actions in reverse order.
                                // With Arrangement.End, 5 actions read More, action 1, action 0
                                // from left to right, and index 0 goes to action 1.
                                if (entry.actions.count() > 3) {
                                    MoreButton(
                                        appButtons = entry.actions,
                                        moreActionsIcon = entry.moreActionsIcon,
                                        moreActionsColor = entry.moreActionsColor
                                    )

                                    entry.actions.take(2)
                                        .asReversed().forEachIndexed { index, button ->
                                            ActionButton(
                                                index = index,
                                                appButton = button,
                                                onActionButtonClick = onActionButtonClick ?: {}
                                            )
                                        }
                                } else {
                                    // With up to three actions, all of them are shown reversed, so
                                    // the first action ends up at the far right. Index 0 and its
                                    // test tag go to the last action in the list.
                                    entry.actions.asReversed()
                                        .forEachIndexed { index, button ->
                                            ActionButton(
                                                index = index,
                                                appButton = button,
                                                onActionButtonClick = onActionButtonClick ?: {}
                                            )
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the small pill-shaped handle shown above the portrait list.
 */
@Composable
internal fun SwipingIndicator() {
    // wrapContentSize centres the fixed-size handle within the full-width row.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.margin_normal))
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        horizontalArrangement = Arrangement.Start
    ) {
        // purely decorative handle, clicks are ignored
        Button(
            onClick = {},
            modifier = Modifier
                .width(dimensionResource(R.dimen.icon_size_very_small))
                .height(dimensionResource(R.dimen.list_padding_small))
                .testId("SwipingIndicator"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_circle)),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.Grey300))
        ) {}
    }
}

/**
 * Shows the period heading in a full-width row of fixed height, with the text vertically centred.
 */
@Composable
internal fun Title(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.list_padding_extra_large)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.testId("Title"),
            style = FontTextDefault()
        )
    }
}

/**
 * The date line is limited to one ellipsized line so that long ranges do not grow the row.
 */
@Composable
internal fun EntryDate(text: String, isSpecialDayEntryDate: Boolean) {
    //calculate padding on bottom depending whether special day settings exist or not
    val paddingBottom = if (isSpecialDayEntryDate) {
        dimensionResource(R.dimen.margin_normal)
    } else {
        0.dp
    }

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = paddingBottom)
            .testId("EntryDate"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = FontCategoryLabel()
    )
}

/**
 * The label allows up to two lines. The holiday flag switches both the top margin and the colour
 * resource used.
 */
@Composable
internal fun EntryLabel(text: String, isSpecialDayEntryDate: Boolean) {
    //calculate padding on top depending whether special day settings exist or not
    val paddingTop = if (isSpecialDayEntryDate) {
        dimensionResource(R.dimen.margin_normal)
    } else {
        0.dp
    }
    //calculate font colour depending whether special day settings exist or not
    val fontColour = if (isSpecialDayEntryDate) {
        R.color.Grey400
    } else {
        R.color.Grey500
    }
    Text(
        text = text,
        color = colorResource(id = fontColour),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTop)
            .testId("EntryLabel"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = FontTitleRegular()
    )
}

/**
 * Shows the interruption message in the emphasised small style, limited to two ellipsized lines.
 */
@Composable
internal fun InterruptedEntryLabel(text: String) {
    Text(
        text = text,
        style = FontSmallDetailEmph(),
        modifier = Modifier
            .fillMaxWidth()
            .testId("InterruptedEntryLabel"),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Draws the interruption icon that comes before the optional message.
 */
@Composable
internal fun InterruptedEntryLegendSquare(interruptIcon: String, interruptIconColor: String?) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .testId("InterruptedEntryLegendSquare")
    ) {
        // A null colour string falls back to the Primary400 resource.
        val color = interruptIconColor?.let { ColorUtil.parseHexColor(it) }
            ?: colorResource(R.color.Primary400)
        FontIcon(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.draggable_menu_margin))
                .size(dimensionResource(R.dimen.common_grid_1x))
                .testId("InterruptedEntryLegendSquare"),
            iconName = interruptIcon,
            tint = color,
            contentDescription = ""
        )
    }
}

/**
 * Draws the entry's colour bar as a vertical divider. Its thickness comes from icon_size_small,
 * and its height follows the parent row's intrinsic height.
 */
@Composable
internal fun CodeIndicator(color: Color) {
    VerticalDivider(
        modifier = Modifier.testId("CodeIndicator"),
        thickness = dimensionResource(R.dimen.icon_size_small),
        color = color
    )
}

/**
 * Draws the edit marker before the entry label. The tint falls back to Color.Unspecified, although
 * EntryContainer only calls this with a non-null colour.
 */
@Composable
internal fun EditIcon(
    dotIconEdit: String,
    dotIconEditColor: Color?
) {
    FontIcon(
        modifier = Modifier
            .padding(
                top = 3.dp,
                end = dimensionResource(R.dimen.margin_narrow)
            )
            .size(dimensionResource(R.dimen.icon_size_medium)),
        iconName = dotIconEdit,
        tint = dotIconEditColor ?: Color.Unspecified,
        contentDescription = ""
    )
}

/**
 * Shows an overflow button as a classic Android view inside Compose. A tap passes all the buttons
 * to the view model.
 */
@Composable
internal fun MoreButton(
    appButtons: List<AppButton>,
    moreActionsIcon: String?,
    moreActionsColor: String?
) {
    val context = LocalContext.current
    val viewModel: CalendarViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    // Keyed only on the first button, so the mapping is recomputed only when that first button
    // changes. Changes further down the list keep the earlier more button.
    val moreAppButton = remember(appButtons.firstOrNull()) {
        MoreButtonHelperMapper.getOrCreateMoreButton(appButtons)
    }
    // Converts the optional colour string with ColorUtil.getColorIntOrDefault; when no colour is
    // given, the Primary500 resource is used.
    val iconColor = if (moreActionsColor != null) {
        ColorUtil.getColorIntOrDefault(context, moreActionsColor)
    } else {
        ContextCompat.getColor(context, R.color.Primary500)
    }
    // the disabled state uses the icon colour with reduced opacity
    val iconColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        ),
        intArrayOf(
            iconColor,
            android.graphics.Color.argb(
                (android.graphics.Color.alpha(iconColor) *
                    ResourcesCompat.getFloat(context.resources, R.dimen.graphic_opacity)).roundToInt(),
                android.graphics.Color.red(iconColor),
                android.graphics.Color.green(iconColor),
                android.graphics.Color.blue(iconColor)
            )
        )
    )
    // The factory runs once per view, so the text and colours captured here keep their first
    // values; later recompositions with new icons or colours do not update the view. The click
    // listener is set in update, so it follows the current app buttons.
    AndroidView(
        modifier = trackPopoverTarget(false, moreAppButton, Modifier),
        factory = { ctx ->
            IconFontView(ctx, 0).apply {
                id = R.id.moreActionBtn
                // Converts the icon name into font-icon HTML; a null name is passed as an empty
                // string.
                text = Html.fromHtml(
                    iconFontManager.toIconHtml(moreActionsIcon ?: ""),
                    Html.FROM_HTML_MODE_LEGACY
                )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.icon_size_default)
                )
                setTextColor(iconColorStateList)
                gravity = Gravity.CENTER
                // Sets width and height to the same common_grid_2x size, converted to whole
                // pixels, which gives a square view.
                layoutParams = ViewGroup.LayoutParams(
                    context.resources.getDimension(R.dimen.common_grid_2x).toInt(),
                    context.resources.getDimension(R.dimen.common_grid_2x).toInt()
                )
            }
        },
        update = { view ->
            view.setOnClickListener {
                // Sends the buttons converted to actions, the more button's uuid and the raw
                // button list, so the view model receives both forms.
                viewModel.onMoreButtonClick(
                    appButtons.toActions(),
                    moreAppButton.uuid,
                    appButtons
                )
            }
        }
    )
}

/**
 * Shows one action as an icon button; a null button renders nothing.
 */
@Composable
internal fun ActionButton(
    index: Int,
    appButton: AppButton?,
    onActionButtonClick: (AppButton) -> Unit
) {
    if (appButton != null) {
        val context = LocalContext.current
        IconButton(
            modifier = Modifier
                .testId("actionButton_$index")
                .padding(start = dimensionResource(id = R.dimen.list_padding_quarter))
                .size(size = dimensionResource(id = R.dimen.common_grid_2x)),
            onClick = { onActionButtonClick(appButton) }
        ) {
            // A null icon name is passed as an empty string. The tint is looked up from the
            // button's colour name among the app's colour resources, with Primary500 used
            // otherwise.
            FontIcon(
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.icon_size_default)),
                iconName = appButton.icon ?: "",
                tint = colorResource(
                    id = appButton.iconColor?.let {
                        // A colour name with no matching resource makes getIdentifier return 0,
                        // which is mapped to null so the Elvis fallback is used.
                        context.resources.getIdentifier(
                            it,
                            "color",
                            context.packageName
                        ).takeIf { id -> id != 0 }
                    }
                        ?: R.color.Primary500
                )
            )
        }
    }
}
