/*
 * Renders the detail panel for a selected calendar day with Jetpack Compose. CreateCalendarDetails
 * collects the current selection from a StateFlow and turns it into a DayDetailsModel through
 * createDayDetailsModel. It then lays the model out as a list of entries plus table-level action
 * buttons. Screen orientation picks the layout: landscape overlays vertical buttons at the end of
 * a full-size list, while portrait stacks a swipe handle, title and list above a horizontal button
 * row. EntryContainer draws each entry and passes taps and button actions, together with a
 * coroutine scope and the DataManagerProvider, to openEntry, actionButtonContent and
 * createMoreButtonView.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.TileAndroidImage
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.asComposable
import com.quavodex.ses.scspt.model.getColor
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.util.ColorUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat

/**
 * Holds no state of its own; every composable here gets its data through parameters or composition
 * locals, so the same instance can serve any number of panels.
 */
class CalendarDetailsComponent {

    /**
     * Entry point of the panel; it recomposes whenever selectedModel emits, because collectAsState
     * subscribes to the flow for as long as this composable is in the composition.
     */
    @Composable
    fun CreateCalendarDetails(
        selectedModel: StateFlow<SelectedModel?>,
        dto: AppTableCalendar,
        dataManagerProvider: DataManagerProvider,
        dateFormatterManager: DateFormatterManager,
        dateIntervalManager: DateIntervalManager,
    ) {
        val selectedItems = selectedModel.collectAsState().value
        // Rebuilt on every recomposition rather than remembered, so it always reflects the latest
        // selection and dto; a null selection yields a model that carries only tableEmptyInfo.
        val dayDetailsModel = createDayDetailsModel(selectedItems, dto)
        // One scope shared by all entries of this panel; coroutines launched from entry taps are
        // cancelled when the panel leaves the composition.
        val coroutine = rememberCoroutineScope()
        val configuration = LocalConfiguration.current
        val context = LocalContext.current

        val radiusSmall = dimensionResource(id = R.dimen.radiusSmall)
        // Portrait rounds only the two top corners and landscape only the two start corners, so
        // the edges that touch the screen border stay square.
        val roundedShape = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) RoundedCornerShape(
            topStart = radiusSmall,
            topEnd = radiusSmall,
        )
        else RoundedCornerShape(
            topStart = radiusSmall,
            bottomStart = radiusSmall,
        )

        Card(
            shape = roundedShape,
            backgroundColor = colorResource(id = R.color.colorBgSecondaryMobile),
            elevation = 8.dp,
            modifier = Modifier.fillMaxSize()
        ) {
            // Only ORIENTATION_LANDSCAPE gets the side layout; portrait and any other orientation
            // value fall through to the stacked layout in the else branch.
            when (configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // CenterEnd alignment lets the action-button row drawn after the list sit on
                    // top of it at the end edge, since a Box stacks its children in order.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            modifier = Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.spacingRegular))
                        ) {
                            // The title is a list item here, so it scrolls away with the entries,
                            // unlike in portrait where it stays fixed above the list.
                            item {
                                dayDetailsModel.startDate?.also {
                                    Title(title = dateIntervalManager.getDateText(it))
                                }
                            }

                            if (dayDetailsModel.entries.isNotEmpty()) {
                                // Keys come from the entry dto id and must be unique within the
                                // list, because LazyColumn rejects duplicate keys; they also keep
                                // item state attached to the right entry when the selection
                                // changes.
                                items(dayDetailsModel.entries, key = {
                                    it.selectedEntryModel.dto.id
                                }) { item ->
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        EntryContainer(
                                            item,
                                            dataManagerProvider,
                                            dateFormatterManager,
                                            dateIntervalManager,
                                            coroutine,
                                            Modifier
                                        )
                                    }
                                }
                            } else {
                                // With no entries, a single placeholder item keeps the title and
                                // the empty hint in the same scrolling column.
                                item {
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        modifier = Modifier.fillMaxWidth()
                                    ) {
                                        EmptyDetailHolder()
                                    }
                                }
                            }
                        }

                        // The button row is drawn only when the model carries tableEmptyInfo; in
                        // this layout it fills the height so the vertical buttons can spread along
                        // the end edge.
                        if (dayDetailsModel.tableEmptyInfo != null) {
                            Row(
                                horizontalArrangement = Arrangement.End,
                                modifier = Modifier.fillMaxHeight()
                            ) {
                                VerticalActionButtons(
                                    context,
                                    dayDetailsModel.tableEmptyInfo,
                                    dataManagerProvider
                                )
                            }
                        }
                    }
                }

                else -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // weight(1f) gives this column all height left over after the bottom
                        // button row is measured, so the buttons stay visible however long the
                        // list grows.
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Handle and title sit outside the LazyColumn, so only the entries
                            // scroll in portrait.
                            SwipingIndicator()

                            dayDetailsModel.startDate?.also {
                                Title(title = dateIntervalManager.getDateText(it))
                            }

                            if (dayDetailsModel.entries.isNotEmpty()) {
                                // This inner LazyColumn applies horizontal padding per row,
                                // whereas the landscape list pads the whole column on all sides.
                                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                    items(dayDetailsModel.entries, key = {
                                        it.selectedEntryModel.dto.id
                                    }) { item ->
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    horizontal = dimensionResource(id = R.dimen.spacingRegular)
                                                )
                                        ) {
                                            EntryContainer(
                                                item,
                                                dataManagerProvider,
                                                dateFormatterManager,
                                                dateIntervalManager,
                                                coroutine,
                                                Modifier
                                            )
                                        }
                                    }
                                }
                            } else {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(id = R.dimen.spacingRegular)
                                        )
                                ) {
                                    EmptyDetailHolder()
                                }
                            }
                        }

                        // Same condition as in landscape, but here the row spans the width beneath
                        // the weighted column and uses the horizontal button variant.
                        if (dayDetailsModel.tableEmptyInfo != null) {
                            Row(
                                horizontalArrangement = Arrangement.End,
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                HorizontalActionButtons(
                                    context,
                                    dayDetailsModel.tableEmptyInfo,
                                    dataManagerProvider
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one entry row: an optional colour bar, a content box with background, label, date and
     * interrupt legend, then the entry's action buttons at the end.
     */
    @Composable
    fun EntryContainer(
        entryDetailsModel: EntryDetailsModel,
        dataManagerProvider: DataManagerProvider,
        dateFormatterManager: DateFormatterManager,
        dateIntervalManager: DateIntervalManager,
        coroutine: CoroutineScope,
        modifier: Modifier
    ) {
        val context = LocalContext.current

        val selectedModel = entryDetailsModel.selectedEntryModel
        val dto = selectedModel.dto
        val bgModel = selectedModel.backgroundModel

        // IntrinsicSize.Max makes the row as tall as its tallest child, which lets CodeIndicator's
        // fillMaxHeight stretch to the full entry height instead of collapsing.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clickable {
                    // The whole row, including the bottom padding applied after clickable, is
                    // tappable and opens the entry through the shared panel scope.
                    openEntry(dto, coroutine, dataManagerProvider)
                }
                .padding(bottom = dimensionResource(id = R.dimen.spacing5Regular))
        ) {
            // The colour bar is only shown for entries that have a dot icon
            dto.dotIconColor?.takeIf { dto.dotIcon != null }?.also {
                CodeIndicator(it)
            }
            Box {
                // Treated as false when there is no background model, so entries without one
                // always take the tinted or plain branch.
                val isInterrupted = bgModel?.isInterrupted() == true
                if (isInterrupted) {
                    // The non-null assertion holds because isInterrupted is only true when bgModel
                    // exists; the hatch colour prefers the model colour and falls back to the dto
                    // colour.
                    TileAndroidImage(
                        id = R.drawable.color_bg_hatched_entry,
                        contentDescription = "InterruptedBackground",
                        color = bgModel!!.backgroundColor ?: dto.backgroundColor?.let { it.getColor() },
                        modifier = Modifier.matchParentSize()
                    )
                }

                // Background priority is model colour, then dto colour, then none; both tints are
                // drawn at the opacity20 alpha from resources. For example, a model colour and a
                // dto colour both present means only the model colour is used.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    // Interrupted entries get the hatched image instead of a tinted background
                    modifier = when {
                        isInterrupted -> Modifier.fillMaxWidth()
                        else -> bgModel?.backgroundColor?.let { color ->
                            modifier.background(
                                color = color.copy(
                                    alpha = ResourcesCompat.getFloat(
                                        context.resources,
                                        R.dimen.opacity20
                                    )
                                )
                            )
                        } ?: dto.backgroundColor?.let {
                            modifier.background(
                                color = it.getColor().copy(
                                    alpha = ResourcesCompat.getFloat(
                                        context.resources,
                                        R.dimen.opacity20
                                    )
                                )
                            )
                        } ?: Modifier.fillMaxWidth()
                    }
                        .padding(
                            start = dimensionResource(id = R.dimen.spacing5Xsmall),
                            top = dimensionResource(id = R.dimen.spacing5Xsmall),
                            end = dimensionResource(id = R.dimen.spacing5Xsmall),
                            bottom = dimensionResource(id = R.dimen.spacing5Small)
                        )
                ) {
                    // Edit icon and label share one row, so a present edit icon pushes the label
                    // to the right.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        dto.dotIconEdit?.also {
                            EditIcon(it, dto.dotIconEditColor)
                        }
                        dto.content?.also {
                            EntryLabel(
                                it,
                                dto.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY
                            )
                        }
                    }

                    dto.period?.also {
                        // getDateInterval parses the raw period value into a start and end date,
                        // which the interval manager then formats as one text.
                        val interval = getDateInterval(it.getValue(), dateFormatterManager)
                        EntryDate(
                            dateIntervalManager.getIntervalText(
                                interval.dateFrom,
                                interval.dateTo
                            ) ?: "",
                            dto.entryType == AppTableRowCalendarEntry.EntryType.HOLIDAY_ENTRY
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The legend and message appear only when interruptInterval has at least
                        // one character; a null or empty value hides the whole group.
                        if (!dto.interruptInterval.isNullOrEmpty()) {
                            // The legend icon is tinted with the entry's dto background colour,
                            // and falls back to colorIconDark when the entry has none.
                            InterruptedEntryLegendSquare(
                                dto.interruptIcon,
                                dto.backgroundColor
                            )

                            dto.interruptMessage?.also {
                                InterruptedEntryLabel(it)
                            }
                        }
                    }
                }
            }

            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // An empty action list draws nothing. Because this row uses Arrangement.End with
                // reversed order, the first action ends up rightmost: actions a, b, c are laid out
                // c, b, a.
                dto.actions.takeIf { it.isNotEmpty() }?.also { actions ->
                    // More than three actions: overflow menu plus the first two buttons
                    if (actions.size > 3) {
                        // With five actions a to e, the overflow control receives all five while
                        // only b and a are drawn beside it, so the first two also stay reachable
                        // in the menu.
                        MoreButton(
                            actions,
                            dto.moreActionsIcon,
                            dto.moreActionsColor,
                            dataManagerProvider
                        )

                        actions.take(2).asReversed()
                            .forEach { button ->
                                ActionButton(button, dataManagerProvider)
                            }
                    } else {
                        actions.asReversed().forEach { button ->
                            ActionButton(button, dataManagerProvider)
                        }
                    }
                }
            }
        }
    }

    /**
     * The Button has an empty onClick, so it only draws a fixed-size rounded bar with no
     * elevation; wrapContentSize centres it within the full-width row.
     */
    @Composable
    fun SwipingIndicator() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.spacing5Xsmall))
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
        ) {
            Button(
                onClick = {
                },
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = colorResource(id = R.color.colorBg20)
                ),
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.radiusXsmall)
                ),
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.widthSmall4))
                    .height(dimensionResource(id = R.dimen.heightXxsmall2))
                    .testId("SwipingIndicator")
            ) {
            }
        }
    }

    @Composable
    fun Title(title: String) {
        // Fixed row height keeps the title area the same size whatever the text style measures.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.heightSmall4))
        ) {
            Text(
                text = title,
                style = FontTextDefault(),
                modifier = Modifier.testId("Title")
            )
        }
    }

    @Composable
    fun CodeIndicator(dotIconColor: String) {
        // A Divider serves as the coloured vertical bar; its fixed width and fillMaxHeight depend
        // on the parent row using IntrinsicSize.Max.
        Divider(
            color = dotIconColor.getColor(),
            modifier = Modifier
                .fillMaxHeight()
                .width(dimensionResource(id = R.dimen.widthSmall1))
                .testId("CodeIndicator")
        )
    }

    @Composable
    fun EditIcon(dotIconEdit: String, dotIconEditColor: String?) {
        // The icon bitmap is looked up by the name string carried in the dto.
        val bm = iconResource(dotIconEdit)

        Icon(
            bitmap = bm,
            contentDescription = "",
            tint = dotIconEditColor?.let { it.getColor() } ?: Color.Unspecified,
            modifier = Modifier
                .padding(
                    top = 3.dp,
                    end = dimensionResource(id = R.dimen.spacing4Xxsmall)
                )
                .size(dimensionResource(id = R.dimen.sizeIconSmall))
        )
    }

    @Composable
    fun EntryLabel(text: String, isSpecialDayEntryDate: Boolean) {
        Text(
            text = text,
            style = FontTitleRegular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = colorResource(id = if (isSpecialDayEntryDate) R.color.colorFontInfo else R.color.colorFontDefault),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (isSpecialDayEntryDate) dimensionResource(id = R.dimen.spacing5Xsmall) else 0.dp
                )
                .testId("EntryLabel")
        )
    }

    @Composable
    fun EntryDate(text: String, isSpecialDayEntryDate: Boolean) {
        Text(
            text = text,
            style = FontCategoryLabel(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = if (isSpecialDayEntryDate) dimensionResource(id = R.dimen.spacing5Xsmall) else 0.dp
                )
                .testId("EntryDate")
        )
    }

    /**
     * Draws the small legend icon for an interrupted entry; interruptIconColor receives the entry
     * background colour from the caller, not a separate icon colour.
     */
    @Composable
    fun InterruptedEntryLegendSquare(
        interruptIcon: String,
        interruptIconColor: String?
    ) {
        val context = LocalContext.current
        val bm = iconResource(interruptIcon)

        Icon(
            bitmap = bm,
            contentDescription = "",
            tint = interruptIconColor?.let { it.getColor() }
                ?: colorResource(id = R.color.colorIconDark),
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.spacing4Xsmall)
                )
                .size(dimensionResource(id = R.dimen.sizeIconXsmall))
                .testId("InterruptedEntryLegendSquare")
        )
    }

    @Composable
    fun InterruptedEntryLabel(text: String) {
        Text(
            text = text,
            style = FontSmallDetailEmph(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier
                .fillMaxWidth()
                .testId("InterruptedEntryLabel")
        )
    }

    /**
     * A null button composes nothing. Each button remembers its own coroutine scope, which is
     * cancelled when that button leaves the composition.
     */
    @Composable
    fun ActionButton(button: AppButton?, dataManagerProvider: DataManagerProvider) {
        val coroutine = rememberCoroutineScope()

        button?.asComposable(
            actionFunction = { actionButtonContent(coroutine, dataManagerProvider, button) }
        )
    }

    @Composable
    fun MoreButton(
            appButtons: List<AppButton>,
            moreActionsIcon: String?,
            moreActionsColor: String?,
            dataManagerProvider: DataManagerProvider
    ) {
        val context = LocalContext.current
        val coroutine = rememberCoroutineScope()

        // A named colour is resolved through ColorUtil; without a name, colorIconDefault from
        // resources is used.
        val color = (moreActionsColor?.let { ColorUtil.getColorByName(context, it) }
            ?: ContextCompat.getColor(context, R.color.colorIconDefault))

        // Full colour when enabled, reduced opacity when disabled
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                color,
                ColorUtil.getColorWithAlpha(
                    color,
                    ResourcesCompat.getFloat(context.resources, R.dimen.opacity40)
                )
            )
        )

        // The factory lambda runs once when the view is first created; no update block is given,
        // so later recompositions leave the existing view and its captured buttons and colours
        // unchanged.
        AndroidView({
            createMoreButtonView(
                moreActionsIcon,
                context,
                colorStateList,
                coroutine,
                appButtons,
                dataManagerProvider
            )
        })
    }

    // The period string holds start and end date separated by "^"
    private fun getDateInterval(
        period: String?,
        dateFormatterManager: DateFormatterManager,
    ): DateInterval {
        // Split on "^", first gives the start and last gives the end. For "A^B" the interval is A
        // to B; a string with no "^" makes first and last the same piece, so start equals end. A
        // null period gives a null start and end.
        val dateFormatter = SimpleDateFormat(dateFormatterManager.dateFormatter?.blFormatPattern)
        return DateInterval(
            period?.split("^")?.first()
                ?.let { date -> dateFormatter.parse(date) },
            period?.split("^")?.last()
                ?.let { date -> dateFormatter.parse(date) }
        )
    }

    private fun createDayDetailsModel(
        selectedModel: SelectedModel?,
        appTableCalendar: AppTableCalendar
    ): DayDetailsModel {
        // tableEmptyInfo is asserted non-null on both branches, so the calendar dto must carry it
        // or building the model throws.
        return if (selectedModel == null) {
            DayDetailsModel(tableEmptyInfo = appTableCalendar.tableEmptyInfo!!)
        } else {
            val models = mutableListOf<EntryDetailsModel>()

            // A null list adds nothing and null elements are skipped, so the entries keep the
            // order of the selection minus any nulls.
            selectedModel.list?.forEach {
                if (it != null) {
                    models.add(EntryDetailsModel(it))
                }
            }

            // Start and end come from the selection period's time values; a missing period or
            // bound leaves that value null, and the title is then not drawn.
            DayDetailsModel(
                models,
                selectedModel.period?.start?.time,
                selectedModel.period?.end?.time,
                appTableCalendar.tableEmptyInfo!!,
            )
        }
    }
}
