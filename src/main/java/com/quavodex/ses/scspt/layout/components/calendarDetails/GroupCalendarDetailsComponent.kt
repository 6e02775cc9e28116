/*
 * Renders the detail sheet for the selected day of a group calendar in Jetpack Compose.
 * CalendarDetails collects the selection from a StateFlow and turns it into a DayDetailsModel with
 * createDayDetailsModel. It then draws one EntryContainer per entry in a lazy list, inside a card
 * whose rounded corners depend on screen orientation. EntryContainer stacks several parts of each
 * entry: a colored bar, a tiled or translucent background, the label, the date interval, the
 * interruption legend and the action buttons. Row clicks, action buttons and the more button all
 * call GroupCalendarViewModel, which each of them requests from the same
 * LocalViewModelProviderFactory.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.calendarDetails
import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.material3.SheetState
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.widget.ImageButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import kotlin.math.roundToInt

/**
 * Holds no state of its own; everything comes from parameters, the collected StateFlow, resources
 * and the view model.
 */
object GroupCalendarDetailsComponent {

    /**
     * Recomposes whenever selectedModel emits, and rebuilds the whole day model on every
     * recomposition because nothing is remembered; onEntryClicked is handed unchanged to every
     * row.
     */
    @Composable
    fun CalendarDetails(
        selectedModel: StateFlow<SelectedModel?>,
        dto: AppTableCalendar,
        detailState: SheetState? = null,
        dateFormatterManager: DateFormatterManager,
        dateIntervalManager: DateIntervalManager,
        onEntryClicked: (() -> Unit)? = null
    ) {
        val selected by selectedModel.collectAsState()

        // A null selection yields a model that carries only the empty view, so the list below has
        // nothing to draw; dto.tableEmptyInfo must be non-null in both cases or the call throws.
        val dayDetailsModel = createDayDetailsModel(selected, dto)

        val configuration = LocalConfiguration.current
        val context = LocalContext.current

        // Portrait rounds the top corners, landscape the start corners
        val shape = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.sheet_top_corner),
                topEnd = dimensionResource(R.dimen.sheet_top_corner)
            )
        } else {
            RoundedCornerShape(
                topStart = dimensionResource(R.dimen.sheet_top_corner),
                bottomStart = dimensionResource(R.dimen.sheet_top_corner)
            )
        }

        Card(
            modifier = Modifier
                .fillMaxSize()
                .testId("calendarDetailsList")
                .navigationBarsPadding(),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surface_background)),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // The drag handle appears only in portrait, where the card has rounded top corners
            // like a bottom sheet; in landscape the card is rounded on its start side and shows no
            // handle.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                SwipingIndicator()
            }
            LazyColumn {
                // orEmpty makes a missing entry list render as zero rows instead of failing.
                items(dayDetailsModel.entryList.orEmpty()) { entry ->
                    EntryContainer(
                        entry,
                        dateFormatterManager,
                        dateIntervalManager,
                        onEntryClicked = onEntryClicked
                    )
                }
            }
        }
    }

    /**
     * Called with isSpecialDayEntryDate set for holiday entries, which get top padding and the
     * schedule color; other entries get no top padding and the schedule_entry color, with text cut
     * to two lines.
     */
    @Composable
    fun EntryLabel(
        text: String,
        isSpecialDayEntryDate: Boolean
    ) {
        val verticalPaddingDimension = if (isSpecialDayEntryDate) {
            dimensionResource(R.dimen.padding_default)
        } else {
            0.dp
        }

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = verticalPaddingDimension)
                .testId("EntryLabel"),
            color = colorResource(
                if (isSpecialDayEntryDate) {
                    R.color.schedule
                } else {
                    R.color.schedule_entry
                }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = FontTitleRegular()
        )
    }

    /**
     * The bottom padding for special entries pairs with EntryLabel's top padding, because holiday
     * containers receive no padding of their own; the date is kept to a single ellipsized line.
     */
    @Composable
    fun EntryDate(
        text: String,
        isSpecialDayEntryDate: Boolean
    ) {
        val verticalPaddingDimension = if (isSpecialDayEntryDate) {
            dimensionResource(R.dimen.padding_default)
        } else {
            0.dp
        }

        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = verticalPaddingDimension)
                .testId("EntryDate"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FontCategoryLabel()
        )
    }

    /**
     * A null color falls back to Color.Unspecified, so the tint is left to FontIcon; a non-null
     * string goes through ColorUtil.parseHexColor.
     */
    @Composable
    fun EditIcon(
        dotIconEdit: String,
        dotIconEditColor: String?
    ) {
        FontIcon(
            modifier = Modifier
                .padding(
                    top = 3.dp,
                    end = dimensionResource(
                        R.dimen.padding_small
                    )
                )
                .size(dimensionResource(R.dimen.icon_cozy)),
            iconName = dotIconEdit,
            tint = dotIconEditColor?.let { ColorUtil.parseHexColor(it) }
                ?: Color.Unspecified,
            contentDescription = ""
        )
    }

    /**
     * Builds one calendar row from entryDetailsModel and dispatches its clicks; it renders nothing
     * at all when the selected entry carries no dto.
     */
    @Composable
    fun EntryContainer(
        entryDetailsModel: EntryDetailsModel,
        dateFormatterManager: DateFormatterManager,
        dateIntervalManager: DateIntervalManager,
        modifier: Modifier = Modifier,
        onEntryClicked: (() -> Unit)? = null
    ) {
        val context = LocalContext.current
        // Resolved through the same factory as in ActionButton and MoreButton, so row, action and
        // more-button clicks all go to one view model instance per owner.
        val viewModel = viewModel<GroupCalendarViewModel>(factory = LocalViewModelProviderFactory.current)
        val selectedEntryModel = entryDetailsModel.selectedEntryModel
        val appTableRowCalendarEntry: AppTableRowCalendarEntry = entryDetailsModel.selectedEntryModel.dto ?: return
        val backgroundModel = selectedEntryModel.backgroundModel
        val isHolidayEntry = appTableRowCalendarEntry.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY
        // A row reacts to taps only when it has a parent and registers the ON_ROW_CLICK event;
        // otherwise the clickable modifier is disabled and onEntryClicked never fires.
        val clickable = appTableRowCalendarEntry.parent != null &&
            appTableRowCalendarEntry.registeredEvents.contains("ON_ROW_CLICK")

        // Holiday rows get no bottom padding here, since their spacing comes from the padding
        // inside EntryLabel and EntryDate instead.
        val verticalPaddingDimension = if (isHolidayEntry) 0.dp else dimensionResource(
            R.dimen.padding_default_noshadow
        )

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clickable(enabled = clickable) {
                    // The caller's callback runs before the view model call; parent is known to be
                    // non-null here because clickable requires it.
                    onEntryClicked?.invoke()
                    viewModel.onEntryContainerClicked(appTableRowCalendarEntry.parent, appTableRowCalendarEntry.URID)
                }
                .padding(bottom = verticalPaddingDimension)
        ) {
            // The code indicator is only shown for entries that have a dot icon
            val dotIconColor = appTableRowCalendarEntry.dotIconColor
                .takeIf { appTableRowCalendarEntry.dotIcon != null }
            // The color is null both when the entry has no dot icon and when it has no dot icon
            // color, and in either case the bar is omitted.
            if (dotIconColor != null) {
                CodeIndicator(dotIconColor)
            }

            Box {
                // Starts as full width and is replaced only when a plain background color applies;
                // the replacement is built on the container's modifier parameter rather than on
                // this value.
                var backgroundModifier: Modifier = Modifier.fillMaxWidth()
                // The interrupted tile is used only for non-holiday entries whose background model
                // is flagged as interrupted. Its tint prefers backgroundModel.backgroundColor,
                // then the entry's parsed hex color, and may end up null.
                if (!isHolidayEntry && backgroundModel != null && backgroundModel.isInterrupted) {
                    val color = (backgroundModel.backgroundColor
                        ?: appTableRowCalendarEntry.backgroundColor?.let { colorCode ->
                            ColorUtil.parseHexColor(colorCode)
                        })
                    // matchParentSize lets the tile take the size of the Box, which the Column
                    // determines, and declaring the tile first draws it behind the text.
                    TileAndroidImage(
                        drawableId = R.drawable.ic_tile_interrupted_background,
                        contentDescription = "InterruptedBackground",
                        tintColorCompose = color,
                        modifier = Modifier.matchParentSize()
                    )
                } else {
                    appTableRowCalendarEntry.backgroundColor?.let { colorCode ->
                        val parseHexColor = ColorUtil.parseHexColor(colorCode)
                        // The alpha is a float read from the calendar_entry_alpha dimension
                        // resource; if that resource were 0.2, a solid red entry would be drawn at
                        // 20 percent opacity.
                        backgroundModifier = modifier.background(
                            parseHexColor.copy(
                                alpha = ResourcesCompat.getFloat(context.resources, R.dimen.calendar_entry_alpha)
                            ),
                            RectangleShape
                        )
                    }
                }

                // Holiday entries lay out edge to edge, while other entries get default padding on
                // the start, top and end and tiny padding at the bottom.
                Column(
                    modifier = if (isHolidayEntry) {
                        backgroundModifier.padding(0.dp)
                    } else {
                        backgroundModifier.padding(
                            start = dimensionResource(R.dimen.padding_default),
                            top = dimensionResource(R.dimen.padding_default),
                            end = dimensionResource(R.dimen.padding_default),
                            bottom = dimensionResource(R.dimen.padding_tiny)
                        )
                    }
                ) {
                    Row {
                        appTableRowCalendarEntry.dotIconEdit?.let {
                            EditIcon(it, appTableRowCalendarEntry.dotIconEditColor)
                        }
                        appTableRowCalendarEntry.content?.let { EntryLabel(it, isHolidayEntry) }
                    }

                    // period.value holds the start and end texts joined by "^". If the interval
                    // manager returns null, an empty date line is still drawn so the spacing stays
                    // the same.
                    appTableRowCalendarEntry.period?.let { period ->
                        val dateInterval = getDateInterval(period.value, dateFormatterManager)
                        EntryDate(
                            dateIntervalManager.getIntervalText(
                                dateInterval.dateFrom,
                                dateInterval.dateTo
                            ) ?: "", isHolidayEntry
                        )
                    }

                    Row {
                        // The legend and the message appear only when the entry has interruption
                        // intervals; the legend icon is tinted with the entry's background color.
                        if (appTableRowCalendarEntry.interruptInterval.isNotEmpty()) {
                            InterruptedEntryLegendSquare(
                                appTableRowCalendarEntry.interruptIcon,
                                appTableRowCalendarEntry.backgroundColor
                            )
                            appTableRowCalendarEntry.interruptMessage?.let { message ->
                                InterruptedEntryLabel(message)
                            }
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        if (appTableRowCalendarEntry.actions.isNotEmpty()) {
                            // More than three actions: a "more" button plus the first two actions
                            if (appTableRowCalendarEntry.actions.size > 3) {
                                MoreButton(
                                    appButtons = appTableRowCalendarEntry.actions,
                                    moreActionsIcon = appTableRowCalendarEntry.moreActionsIcon,
                                    moreActionsColor = appTableRowCalendarEntry.moreActionsColor
                                )
                                appTableRowCalendarEntry.actions.take(2).asReversed().forEachIndexed { index, button ->
                                    ActionButton(index, button, appTableRowCalendarEntry)
                                }
                            } else {
                                // With up to three actions, the reversed order combined with
                                // Arrangement.End places the first action rightmost; for [A, B, C]
                                // the row reads C, B, A, and C is tagged actionButton_0.
                                appTableRowCalendarEntry.actions.asReversed().forEachIndexed { index, button ->
                                    ActionButton(index, button, appTableRowCalendarEntry)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits the period at "^" and parses the first part as the start and the last part as the
     * end. A text without "^" gives the same date for both, and a null period gives two nulls.
     */
    private fun getDateInterval(
        period: String?,
        dateFormatterManager: DateFormatterManager,
    ): DateInterval {
        // Uses the default locale with the formatter's pattern; a null pattern makes the
        // SimpleDateFormat constructor throw NullPointerException, and text that doesn't match
        // makes parse throw ParseException.
        val simpleDateFormat =
            SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
        return DateInterval(
            period?.split("^")?.first()?.let { simpleDateFormat.parse(it) },
            period?.split("^")?.last()?.let { simpleDateFormat.parse(it) }
        )
    }

    /**
     * A null button renders nothing, and a null icon becomes an empty icon name.
     */
    @Composable
    fun ActionButton(
        index: Int,
        appButton: AppButton?,
        appTableRowCalendarEntry: AppTableRowCalendarEntry
    ) {
        // Clicks run in a coroutine scope tied to this composition, so work still pending when the
        // button leaves the screen is cancelled.
        val coroutineScope = rememberCoroutineScope()
        val viewModel = viewModel<GroupCalendarViewModel>(factory = LocalViewModelProviderFactory.current)
        if (appButton != null) {
            val context = LocalContext.current
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // The action targets the entry's parent when there is one and the entry
                        // itself otherwise, together with the entry's URID.
                        viewModel.onActionButtonClicked(appButton, appTableRowCalendarEntry.parent ?: appTableRowCalendarEntry, appTableRowCalendarEntry.URID)
                    }
                },
                modifier = Modifier
                    .testId("actionButton_$index")
                    .padding(start = dimensionResource(R.dimen.padding_tiny))
                    .size(dimensionResource(R.dimen.detailview_button_height))
            ) {
                FontIcon(
                    modifier = Modifier,
                    iconName = appButton.icon ?: "",
                    tint = Color(ContextCompat.getColor(context, R.color.detailview_button)),
                    contentDescription = ""
                )
            }
        }
    }

    /**
     * Non-null entries from the first list of the selection pair come first, followed by every
     * entry of the second list in its own order.
     */
    private fun createDayDetailsModel(
        selected: SelectedModel?,
        dto: AppTableCalendar
    ): DayDetailsModel {
        if (selected == null) {
            return DayDetailsModel(emptyView = dto.tableEmptyInfo!!)
        }

        val entryDetailsModels = mutableListOf<EntryDetailsModel>()

        val entries = selected.list
        entries.first.filterNotNull().forEach { entry ->
            entryDetailsModels.add(EntryDetailsModel(entry))
        }

        entries.second.forEach { entry ->
            entryDetailsModels.add(EntryDetailsModel(entry))
        }

        // Start and end come from the selection period and are null when the selection has none.
        return DayDetailsModel(
            entryDetailsModels,
            selected.period?.start?.time,
            selected.period?.end?.time,
            dto.tableEmptyInfo!!
        )
    }

    @Composable
    fun InterruptedEntryLegendSquare(
        interruptIcon: String?,
        interruptIconColor: String?
    ) {
        Box(
            modifier = Modifier
                .testId("InterruptedEntryLegendSquare")
        ) {
            // Without a given color, the legend icon falls back to the red_error color resource.
            val entryLegendColor =
                interruptIconColor?.let { ColorUtil.parseHexColor(it) }
                    ?: colorResource(R.color.red_error)
            FontIcon(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.padding_small_noshadow))
                    .size(dimensionResource(R.dimen.icon_tiny)),
                iconName = interruptIcon ?: "",
                tint = entryLegendColor,
                contentDescription = ""
            )
        }
    }

    @Composable
    fun InterruptedEntryLabel(
        text: String
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .testId("InterruptedEntryLabel"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = FontSmallDetailEmph()
        )
    }

    /**
     * A Button with an empty click handler and no content acts only as a rounded handle shape; its
     * width and height come from dimension resources.
     */
    @Composable
    fun SwipingIndicator(
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .padding(top = dimensionResource(R.dimen.padding_default))
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
        ) {
            Button(
                onClick = {},
                modifier = Modifier
                    .width(dimensionResource(R.dimen.details_legend_width))
                    .height(dimensionResource(R.dimen.calendar_cell_small_height))
                    .testId("SwipingIndicator"),
                shape = RoundedCornerShape(dimensionResource(R.dimen.dashed_rect_corner)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.calendar_swiping)
                )
            ) {
            }
        }
    }

    /**
     * Draws a thin colored bar; its height follows the parent row, which is sized with
     * IntrinsicSize.Max, so the bar spans the whole entry.
     */
    @Composable
    fun CodeIndicator(
        dotIconColor: String
    ) {
        val parseHexColor = ColorUtil.parseHexColor(dotIconColor)
        VerticalDivider(
            modifier = Modifier
                .testId("CodeIndicator"),
            thickness = dimensionResource(R.dimen.details_divider_thickness),
            color = parseHexColor
        )
    }

    /**
     * Shows the title as a single text, vertically centered in a row of the calendar header
     * height.
     */
    @Composable
    fun Title(
        title: String
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.calendar_header_height)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val fontTextDefault = FontTextDefault()
            Text(
                text = title,
                modifier = Modifier.testId("Title"),
                style = fontTextDefault,
            )
        }
    }

    /**
     * Draws a native ImageButton that opens the full action list through the view model.
     */
    @Composable
    fun MoreButton(
        appButtons: List<AppButton>,
        moreActionsIcon: String,
        moreActionsColor: String?
    ) {

        val context = LocalContext.current
        val viewModel = viewModel<GroupCalendarViewModel>(factory = LocalViewModelProviderFactory.current)
        // Overwrites each button's text with its icon name on every recomposition, which changes
        // the shared button objects that toActions later reads.
        appButtons.forEach { it.text = it.icon }
        val appButton = appButtons.firstOrNull()
        // The more button is looked up or created again only when the first button instance
        // changes; changes further down the list keep the previously remembered one.
        val orCreateMoreButton = remember(appButton) {
            MoreButtonHelperMapper.getOrCreateMoreButton(appButtons)
        }
        val dotIconColorDefault = if (moreActionsColor != null) {
            ColorUtil.getColorIntOrDefault(context, moreActionsColor)
        } else {
            ContextCompat.getColor(context, R.color.detailview_button)
        }

        // Disabled state uses the same color with reduced alpha
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        // The disabled color keeps red, green and blue and scales only the alpha by
        // button_colorization_alpha; with a fully opaque color and a factor of 0.5, 255 times 0.5
        // gives 127.5, which rounds to 128.
        val colors = intArrayOf(
            dotIconColorDefault, android.graphics.Color.argb(
                (android.graphics.Color.alpha(dotIconColorDefault) * ResourcesCompat.getFloat(
                    context.resources,
                    R.dimen.button_colorization_alpha
                )).roundToInt(), android.graphics.Color.red(dotIconColorDefault),
                android.graphics.Color.green(dotIconColorDefault),
                android.graphics.Color.blue(dotIconColorDefault)
            )
        )
        val colorStateList = ColorStateList(states, colors)

        // AndroidView calls the factory only once, so the tint list and click listener capture the
        // values from the first composition, and later changes to the color or the buttons do not
        // reach the view.
        AndroidView(
            factory = { viewContext ->
                ImageButton(viewContext).apply {
                    imageTintList = colorStateList
                    contentDescription = moreActionsIcon
                    setOnClickListener { view ->
                        viewModel.onMoreButtonClick(appButtons.toActions(), orCreateMoreButton.uuid, appButtons)
                    }
                }
            },
            modifier = trackPopoverTarget(false, orCreateMoreButton, Modifier)
        )
    }
}
