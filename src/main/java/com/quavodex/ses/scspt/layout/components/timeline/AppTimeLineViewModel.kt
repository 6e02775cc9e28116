/*
 * Turns an AppTableTimeline DTO into a TimeLineUIModel of periods, points, time labels and a
 * current-time indicator, laid out as vertical pixel positions. A coroutine started in init merges
 * DTO property changes, each child's flow and the font scale, debounces them and calls
 * updateEntries. updateEntries rebuilds everything from the DTO. Rows become PeriodItem and
 * PointItem, and header, footer and gap periods are added. Period heights are then converted to
 * pixels, and points, labels and the indicator are placed from the summed heights of the periods
 * above them. Click handlers find a row's label by uuid and pass it to the interactor on the main
 * dispatcher.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource
import com.quavodex.ses.scspt.domain.interactor.timeline.AppTimeLineInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.TimeLineA11yModel
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePeriod
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePoint
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimelinePointLabel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.abs

/*
    Holds the UI state of an AppTableTimeline:
        periods, points, time labels and the current time indicator.
 */
class AppTimeLineViewModel(
    val dto: AppTableTimeline,
    private val interactor: AppTimeLineInteractor,
    private val localDataSource: AccessibilityLabelsLocalDataSource,
) : ViewModel() {
    //region[state]
    private val _fontScale = MutableStateFlow(1.0f)

    /**
     * Starts at 1.0 and changes only through setFontScale. It is merged into the update flow, so a
     * change re-lays out the timeline; only values above 1.0 enlarge heights.
     */
    val fontScale: StateFlow<Float> = _fontScale

    /**
     * Stays Unspecified with default boundaries until the first updateEntries run replaces it.
     */
    private val _timeLineUIState = MutableStateFlow<TimeLineUIModel>(
        TimeLineUIModel.Unspecified(
            TimeBoundaries(),
            accessibility = TimeLineA11yModel(localDataSource)
        )
    )

    //endregion

    //region[states]
    val timeLineUIState = _timeLineUIState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _timeLineUIState.value
    )
    //endregion

    //region[companion]
    companion object {
        const val BLANK = ""
        // Color name put on a period in place of its own color when the first status message of
        // its label is an error.
        const val ERROR_PERIOD_COLOR = "PURPLERED"

        /** Groups the items of an iterable into the items of type [K] and the items of type [V].
         *
         *  @return                 returns pairs with 2 groups*/
        inline fun <T, reified K, reified V> Iterable<T>.groupByType(): Pair<List<K>, List<V>> {

            /** List holding the items of type K */
            val result1 = mutableListOf<K>()

            /** List holding the items of type V */
            val result2 = mutableListOf<V>()

            // Iterate over all items of the iterable of type T.
            forEach {
                // Items are tested against K first, so an item of both types goes only into the
                // first list, and items of neither type are dropped.
                when (it) {
                    is K -> result1.add(it)
                    is V -> result2.add(it)
                }
            }

            return result1 to result2
        }
    }
    //endregion

    init {
        viewModelScope.launch {
            // fontScale is a StateFlow and emits its current value on collection, so updateEntries
            // runs once after the 200 ms debounce even with no changes; bursts of changes within
            // 200 ms collapse into a single run.
            merge(
                dto.onPropertiesChangeFlow(),
                *dto.children.map { child -> child.flow() }.toTypedArray(),
                fontScale
            ).debounce(200L)
                .collectLatest {
                    updateEntries()
                }
        }
    }

    //region[functions]
    /**
     * Add gap items between periods which are not connected to each other
     * */
    private fun MutableList<TimeLineItem>.addGap(): MutableList<TimeLineItem> {
        // Here periods still means the class property, because the local list is declared on the
        // next lines. Gaps are looked for only when the DTO has more than one period row.
        val hasGaps = periods.size > 1
        val gapsMap = mutableListOf<Pair<Int, Pair<Int, Int>>>()
        val periods =
            filterIsInstance<PeriodItem>().toMutableList() // Filter only PeriodItem
        if (hasGaps) {
            // if there are at least two periods then check for a gap
            (1 until periods.size).forEach { index ->
                val previous = periods[index - 1]
                val current = periods[index]

                when {
                    previous.periodOption.periodType == PeriodType.HEADER || current.periodOption.periodType == PeriodType.FOOTER -> return@forEach // Do not add gap if previous is header or current is footer
                    // Only consecutive PeriodItems are compared, so points between them don't
                    // matter; e.g. previous 480..540 and current 600..660 record a gap from 540 to
                    // 600 at current's index.
                    current.periodOption.from - previous.periodOption.to > 0 -> {
                        // if there is a gap
                        val position = indexOf(current)
                        gapsMap.add(
                            position to (previous.periodOption.to to current.periodOption.from)
                        )
                    }
                }
            }
            // Positions were recorded before any insertion; e.g. gaps found at indices 2 and 4 are
            // inserted at 2 and then at 5.
            gapsMap.forEachIndexed { inserted, gapsPerPoint ->
                // if gaps exist, add gap items; earlier insertions shift the later positions
                val position = gapsPerPoint.first + inserted
                // Gap heights start at 72, not a time span; when computePeriodSizes runs, it
                // overwrites the height of every PeriodItem.
                add(
                    position,
                    PeriodItem(
                        periodOption = PeriodOption(
                            timeLineType = timeLineType,
                            isSelected = false,
                            isClickable = false,
                            height = 72,
                            from = gapsPerPoint.second.first,
                            to = gapsPerPoint.second.second,
                            periodType = PeriodType.GAP
                        )
                    )
                )
            }
        }
        return this
    }

    /**
     * Add header and footer to adjust for different time ranges
     * */
    fun List<TimeLineItem>.addHeaderAndFooter(): MutableList<TimeLineItem> {
        // Used alone when there are no entries: one IDLE period spanning the DTO's whole range
        // with height 350. Header and footer are copies of it.
        val initialPeriodItem = PeriodItem(
            periodOption = PeriodOption(
                timeLineType = timeLineType,
                isSelected = false,
                isClickable = false,
                height = 350,
                from = dto.startTime,
                to = dto.endTime,
                periodType = PeriodType.IDLE
            )
        )
        var result = mutableListOf<TimeLineItem>()
        if (isNotEmpty()) {
            // The header is skipped when the earliest item already sits at PREVIOUS_DAY, and the
            // footer when the latest item reaches FOLLOWING_DAY or beyond.
            val headerHasAlreadyLabel = firstItemPos == TimeBoundaries.PREVIOUS_DAY
            val footerHasAlreadyLabel = lastItemPos >= TimeBoundaries.FOLLOWING_DAY
            // Heights here are differences of timeline positions, e.g. startTime 0 and first item
            // at 360 give 360; computePeriodSizes turns them into pixels later.
            val header = initialPeriodItem.copy(
                periodOption = initialPeriodItem.periodOption.copy(
                    from = dto.startTime,
                    to = firstItemPos,
                    height = firstItemPos - dto.startTime,
                    periodType = PeriodType.HEADER
                )
            )
            if (headerHasAlreadyLabel.not()) result.add(header)
            result.addAll(this)
            // lastItemPos has already replaced a CURRENT_TIME_THRESHOLD end with the current time,
            // so the footer starts at the latest real end.
            val footer = initialPeriodItem.copy(
                periodOption = initialPeriodItem.periodOption.copy(
                    from = lastItemPos,
                    to = dto.endTime,
                    height = dto.endTime - lastItemPos,
                    periodType = PeriodType.FOOTER
                )
            )
            if (footerHasAlreadyLabel.not()) result.add(footer)
        } else {
            result = mutableListOf(initialPeriodItem)
        }
        return result
    }

    /**
     * Sorts by position and builds a new list. A label that shares a kept position, or lies within
     * 10 of the last kept label, replaces that label; e.g. 30, 0, 5 keep 5 and 30. A chain such as
     * 0, 8, 16 collapses to 16. Positions are expected to be non-null.
     */
    fun List<LabelModel>.adjustLabelsOverlapping(): List<LabelModel> {
        val result: MutableList<LabelModel> = mutableListOf()
        sortedBy { it.position }.forEach { label ->
            when {
                // is on the same position or less than 10 far from the last kept label, then
                // replace the last kept label
                label.position in result.map { it.position } ||
                        (result.isNotEmpty() && abs(result.last().position!! - label.position!!) < 10) -> result[result.lastIndex] =
                    label

                else -> result.add(label)
            }
        }
        return result
    }

    /**
     * Overwrites each PeriodItem's height in place and returns only the periods;
     * handlePeriodEntries relies on the mutation alone. An item gets a fixed 72 when the DTO has
     * no more period rows than point rows, has several period rows, and the item has a label uuid.
     * Header, footer, gap and unlabeled periods therefore always use the other branch:
     * calculateRatio on the time span, floored at MIN_PERIOD_HEIGHT. Font scales above 1.0
     * multiply either result.
     */
    fun computePeriodSizes(
        timeLineItems: List<TimeLineItem>,
        boundaries: TimeBoundaries
    ): List<TimeLineItem> {
        val totalHeight = TimeBoundaries.DEFAULT_HEIGHT
        val hasGaps = periods.size > 1
        val periods = timeLineItems.filterIsInstance<PeriodItem>().toMutableList()

        periods.forEach {
            it.periodOption.height =
                when {
                    // With font scale 1.5 a fixed item becomes (72 * 1.5).toInt() = 108.
                    isOverTimeLine.not() && hasGaps && it.uuid != null -> _fontScale.value.takeIf { it > 1.0f }
                        ?.let { scale ->
                            (72 * scale).toInt()
                        } ?: 72

                    else -> {
                        it.periodOption.height.calculateRatio(
                            baseLineHeight = boundaries.barHeight,
                            range = boundaries.range
                        ).coerceAtLeast(TimeBoundaries.MIN_PERIOD_HEIGHT).run {
                            _fontScale.value.takeIf { it > 1.0f }?.let { scale ->
                                (this * scale).toInt()
                            } ?: this
                        }

                    }
                }
        }
        val itemsHeight = periods.sumOf { it.periodOption.height }
        // When the pixel heights fall short of DEFAULT_HEIGHT and there are at least two periods,
        // each HEADER and FOOTER gets half the shortfall; e.g. a shortfall of 101 adds 50 to each
        // by integer division.
        if (totalHeight > itemsHeight && periods.size >= 2) {
            val shares = (totalHeight - itemsHeight) / 2
            periods.forEach { item ->
                when (item.periodOption.periodType) {
                    PeriodType.HEADER, PeriodType.FOOTER -> item.periodOption.height += shares
                    else -> Unit
                }
            }
        }
        return periods
    }

    fun List<PeriodItem>.computePositionWithinPossiblePeriod(
        index: Int,
        position: Int
    ): Int {
        // Maps a time to a pixel offset from the period's top, multiplying before dividing. E.g.
        // from 480, to 600, height 240 and position 540 give 240 * 60 / 120 = 120. A zero or
        // negative span gives 0.
        val period = this[index]
        val totalTime = period.periodOption.to - period.periodOption.from
        if (totalTime <= 0) return 0
        val targetTime = position - period.periodOption.from
        return (period.periodOption.height * targetTime / totalTime).toFloat().toInt()
    }

    /**
     * Returns the first period whose range holds position, both ends included, or -1; a shared
     * boundary resolves to the earlier period.
     */
    fun List<PeriodItem>.getPossiblePeriodIndex(position: Int): Int {
        return indexOfFirst { (it.periodOption.from..it.periodOption.to).contains(position) }
    }

    /**
     * Sums heights of periods 0 through position inclusive, which is the bottom edge of that
     * period; handlePointEntries uses it.
     */
    fun List<PeriodItem>.getSumOfGivenPositionHeight(position: Int): Int {
        return slice(0..position)
            .sumOf { it.periodOption.height }
    }

    /**
     * Sums heights of the periods before position, which is the top edge of that period; labels
     * and the indicator add their in-period offset to it.
     */
    fun List<PeriodItem>.getSumOfLabelsPositionHeight(position: Int): Int {
        return subList(0, position)
            .sumOf { it.periodOption.height }
    }

    /** Handle frame state concern: time boundaries.
     *
     *  @return         returns [TimeBoundaries]
     */
    fun AppTableTimeline.handleFrame(): TimeBoundaries {
        // Only the three times are passed; the rest of TimeBoundaries, including barHeight and
        // range read by computePeriodSizes, is not set here.
        return TimeBoundaries(
            startTime = startTime, //   Start Time as Int
            endTime = endTime,     //   End Time as Int
            currentTime = currentTime//   Current Time Position as Int
        )
    }

    /** Handle status/indicator state.
     *
     *  @param entries  (later to be reconfigured/recalculated entries list)
     *  @return         returns [IndicatorModel]
     */
    fun AppTableTimeline.handleIndicator(
        entries: List<TimeLineItem>,
    ): IndicatorModel {
        val periods = entries.filterIsInstance<PeriodItem>()
        val indicatorPosition = dto.currentTime

        /*  The indicator is placed within the first period containing the current time */
        var position = 0
        // The offset is the top of the first period containing the current time plus its
        // proportional offset inside it; if no period contains it, the offset stays 0.
        val possiblePeriodIndex = periods.getPossiblePeriodIndex(indicatorPosition)
        possiblePeriodIndex.takeIf { it != -1 }?.let { index ->
            val aboveHeight = periods.getSumOfLabelsPositionHeight(index)
            val abovePosition =
                periods.computePositionWithinPossiblePeriod(index, indicatorPosition)
            position = when (index) {
                0 -> abovePosition
                else -> aboveHeight + abovePosition
            }
        }

        return IndicatorModel(
            currentTimeDisplayValue,
            position
        )
    }

    /** Handle labels state.
     *
     *  @param entries  (later to be reconfigured/recalculated entries list)
     *  @return         returns reconfigured [LabelModel] list
     */
    fun List<LabelModel>.handleLabels(
        entries: List<TimeLineItem>
    ): List<LabelModel> {

        val periods =
            entries.filterIsInstance<PeriodItem>() // Filter only PeriodItem
        val list: MutableList<Int> = mutableListOf()
        // Rewrites positions in place on the receiver's LabelModels: top of the containing period
        // plus in-period offset, minus 7, floored at 0. Labels outside every period keep their raw
        // time position, and a null position is treated as 0.
        forEach { label ->
            // The label is placed within the first period containing its position
            val possiblePeriodIndex =
                periods.getPossiblePeriodIndex(
                    label.position ?: 0
                )
            possiblePeriodIndex.takeIf { it != -1 }?.let { index ->
                val aboveHeight = periods.getSumOfLabelsPositionHeight(index)
                val abovePosition =
                    periods.computePositionWithinPossiblePeriod(index, label.position ?: 0)
                // E.g. a label 120 px into a period whose top is 300 lands at 300 + 120 - 7 = 413.
                val labelOn = when (index) {
                    0 -> abovePosition - 7
                    else -> aboveHeight + abovePosition - 7
                }
                label.position = labelOn.coerceAtLeast(0)
            }

            list.add(possiblePeriodIndex)
        }

        // Overlap resolution runs on the receiver, whose positions were just rewritten.
        return adjustLabelsOverlapping()
    }

    /** Handle period entries.
     *  Adds header, footer and gap items and computes the period heights if there are entries
     *  @param timeBoundaries  (time boundaries of the timeline)
     *  @return         returns reconfigured [TimeLineItem] list
     */
    fun List<TimeLineItem>.handlePeriodEntries(
        timeBoundaries: TimeBoundaries
    ): MutableList<TimeLineItem> {
        // Header and footer are added before gaps, so addGap sees them and adds no gap after the
        // header or before the footer.
        val items = addHeaderAndFooter()

        val newItems = items.addGap()

        // Sizing runs only when the original entries are non-empty, so the lone IDLE item keeps
        // height 350. The return value is unused because the heights are changed on newItems' own
        // items.
        if (isNotEmpty()) computePeriodSizes(
            newItems,
            timeBoundaries
        )
        return newItems
    }

    /** Handle point entries.
     *  Updates the position of each [PointItem] according to the period containing it
     *  @return         returns reconfigured [TimeLineItem] list
     */
    fun List<TimeLineItem>.handlePointEntries(): List<TimeLineItem> {
        val periods =
            filterIsInstance<PeriodItem>() // Filter only PeriodItem
        val points = filterIsInstance<PointItem>()
        val list: MutableList<Int> = mutableListOf()
        // A point inside a period moves to that period's bottom minus half of pointMargin, but
        // never below half the margin; e.g. PRIMARY's 41 gives 20, so a bottom at 300 puts the
        // point at 280. Points at or before PREVIOUS_DAY go to 0, and points outside every period
        // keep their time position. The receiver itself is returned, with its points changed in
        // place.
        points.forEach { point ->
            val possiblePeriodIndex = periods.getPossiblePeriodIndex(point.pointOption.position.toInt())
            possiblePeriodIndex.takeIf { it != -1 }?.let { index ->
                if (point.pointOption.position.toInt() <= TimeBoundaries.PREVIOUS_DAY) {
                    point.pointOption.position = 0f
                } else {
                    val halfMargin = (pointMargin / 2).toFloat()
                    point.pointOption.position =
                        periods.getSumOfGivenPositionHeight(index).takeIf { it > halfMargin }
                            ?.let { it - halfMargin } ?: halfMargin
                }
            }
            list.add(possiblePeriodIndex)
        }
        return this
    }

    /**
     * True only when the row's parent is this timeline type and its selectedRowUID equals the
     * row's URID.
     */
    fun isLineItemSelected(row: AppTableRowTimeline?): Boolean {
        return row != null && row.parent is AppTableTimeline &&
                (row.parent as AppTableTimeline).selectedRowUID == row.URID
    }

    fun onlyLineElement(value: AppContainer): Boolean {
        return onlyPoint(value) or onlyPeriod(value)
    }

    fun onlyPeriod(value: AppContainer) =
        value is AppTableRowTimeline && value.mold == AppTableRowTimeline.Mold.PERIOD

    fun onlyPoint(value: AppContainer) =
        value is AppTableRowTimeline && value.mold == AppTableRowTimeline.Mold.POINT

    fun onlyTimeLabel(value: AppContainer) =
        value is AppTableRowTimeline && value.mold == AppTableRowTimeline.Mold.POINT_LABEL

    /**
     * Finds the first period row whose period label uuid matches, returning silently if none does,
     * and sends that label with urid to the interactor on the main dispatcher. Each row's
     * component is cast to AppTimelinePeriod.
     */
    fun onPeriodClicked(uuid: String, urid: String) {
        val periodLabel = periods
            .firstOrNull { ((it as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).periodLabel?.uuid == uuid }
            ?.let { periodItem ->
                ((periodItem as AppTableRowTimeline).timelineComponent as AppTimelinePeriod).periodLabel
            } ?: return

        viewModelScope.launch(Dispatchers.Main) {
            interactor.onTimeLineItemClick(dto, urid, periodLabel)
        }
    }

    /**
     * Same lookup as onPeriodClicked, over point rows and their point labels.
     */
    fun onPointClicked(uuid: String, urid: String) {
        val timelinePointLabel = points
            .firstOrNull { ((it as AppTableRowTimeline).timelineComponent as AppTimelinePoint).pointLabel?.uuid == uuid }
            ?.let { pointItem ->
                ((pointItem as AppTableRowTimeline).timelineComponent as AppTimelinePoint).pointLabel
            } ?: return

        viewModelScope.launch(Dispatchers.Main) {
            interactor.onTimeLineItemClick(dto, urid, timelinePointLabel)
        }
    }

    /**
     * The new scale reaches the merged flow through fontScale, so the layout is rebuilt after the
     * debounce.
     */
    fun setFontScale(scale: Float) {
        _fontScale.value = scale
    }

    /**
     * Used for POINT_LABEL rows; the position is still a time value until handleLabels converts
     * it.
     */
    fun AppTableRowTimeline.toLabel(): LabelModel {
        return (timelineComponent as AppTimelinePointLabel).let {
            LabelModel(
                it.label,
                it.position
            )
        }
    }

    /**
     * Only the first status message of the period label counts. An error makes the label red and
     * sets the color to ERROR_PERIOD_COLOR, while an info message only changes the icon color. The
     * message text replaces the display value, and the label is hidden on SECONDARY timelines or
     * when there is no period label.
     */
    fun AppTableRowTimeline.toPeriod(
        urid: String,
        hasPointItemFollowUp: Boolean
    ): TimeLineItem {
        val period = timelineComponent as AppTimelinePeriod
        val periodLabel = period.periodLabel
        val isLineSelected = isLineItemSelected(period.parent as? AppTableRowTimeline)
        //get error or info message from a period label if any
        val message = periodLabel?.statusMessages?.firstOrNull()
        val errorMessage = message
            ?.takeIf { it.type == AppMessageTypeSupport.MessageType.ERROR }
        val infoMessage = message
            ?.takeIf { it.type == AppMessageTypeSupport.MessageType.INFORMATION }

        // Unless a point row comes at or after this row in lineElements, the end is clipped to the
        // current time; e.g. 480..720 at current time 600 gives to 600 and height 120, still in
        // time units.
        return PeriodItem(
            uuid = periodLabel?.uuid,
            id = period.id,
            urid = urid,
            periodOption = PeriodOption(
                timeLineType = timeLineType,
                isSelected = isLineSelected,
                isClickable = period.enabled,
                label = Label(
                    text = message?.text ?: periodLabel?.displayValue,
                    color = if (errorMessage != null) R.color.error_fill else R.color.font_primary,
                    icon = message?.type?.iconValue ?: period.icon,
                    iconColor = when {
                        errorMessage != null -> R.color.error_fill
                        infoMessage != null -> R.color.timeline_info_color
                        else -> R.color.timeline_icon_fallback
                    },
                    visibility = timeLineType != TimeLineType.SECONDARY && periodLabel != null
                ),
                color = if (errorMessage != null) ERROR_PERIOD_COLOR else period.color,
                height = period.intervalTo
                    .coerceAtMost(
                        if (hasPointItemFollowUp) period.intervalTo else period.intervalTo.coerceAtMost(
                            dto.currentTime
                        )
                    ) - period.intervalFrom,
                from = period.intervalFrom,
                to = period.intervalTo.coerceAtMost(
                    if (hasPointItemFollowUp) period.intervalTo else period.intervalTo.coerceAtMost(
                        dto.currentTime
                    )
                ),
            )
        )
    }

    /**
     * As in toPeriod, only the first status message counts. Selection outranks an error for the
     * point border color. An info message swaps the left icon for its type icon and tints it. The
     * right label shows the message but is visible only for errors on non-SECONDARY timelines.
     */
    fun AppTableRowTimeline.toPoint(
        urid: String,
        index: Int = -1
    ): TimeLineItem {
        val point = timelineComponent as AppTimelinePoint
        val isLineSelected = isLineItemSelected(point.parent as? AppTableRowTimeline)
        val pointLabel = point.pointLabel

        /*get error or info message from a point label if any*/
        val message = pointLabel?.statusMessages?.firstOrNull()
        val errorMessage = message
            ?.takeIf { it.type == AppMessageTypeSupport.MessageType.ERROR }
        val infoMessage = message
            ?.takeIf { it.type == AppMessageTypeSupport.MessageType.INFORMATION }

        val colorResource = if (errorMessage != null) R.color.error_fill else R.color.icon_default_color

        val iconColor = if (infoMessage != null) R.color.timeline_info_color else colorResource

        val name = pointLabel?.displayValue
        val icon = if (infoMessage != null) {
            // if info message - use the icon of the message type
            infoMessage.type?.iconValue
        } else {
            // else keep the point icon
            point.icon
        }

        val iconRes = if (errorMessage != null) R.color.error_fill else R.color.timeline_icon_default

        val selectedBorderColor = when {
            isLineSelected -> R.color.checked_color
            errorMessage != null -> R.color.error_fill
            else -> R.color.timeline_icon_default
        }

        return PointItem(
            uuid = pointLabel?.uuid,
            id = point.pointId,
            urid = urid,
            pointOption = PointOption(
                timeLineType = timeLineType,
                isSelected = isLineSelected,
                isClickable = isClickable && !point.locked,
                leftLabel = Label(
                    text = name,
                    color = colorResource,
                    icon = icon,
                    iconColor = iconColor
                ),
                rightLabel = Label(
                    text = message?.text,
                    color = iconRes,
                    icon = message?.type?.iconValue,
                    iconColor = iconRes,
                    visibility = timeLineType != TimeLineType.SECONDARY && errorMessage != null
                ),
                pointColor = selectedBorderColor,
                size = pointSize,
                position = point.position.toFloat(),
                positionIndex = index
            )
        )
    }

    /**
     * Rebuilds everything from the DTO on each call, because entries and labels are getters that
     * create fresh items; in-place height and position changes therefore never pile up. Periods
     * must be sized first, since points, labels and the indicator all read those heights. Header,
     * footer and gap items end up in the periods list.
     */
    fun updateEntries() {
        val frame = dto.handleFrame()
        val updatedPoints = entries.handlePeriodEntries(frame).handlePointEntries()
        val updatedLabels = labels.handleLabels(updatedPoints)
        val indicator = dto.handleIndicator(updatedPoints)

        val lineType = dto.sizeStyle

        _timeLineUIState.value = TimeLineUIModel.viewModelStateToUIState(
            sizeStyle = lineType,
            boundaries = frame,
            labels = updatedLabels,
            entries = updatedPoints.groupByType<TimeLineItem, PeriodItem, PointItem>(),
            indicator = indicator,
            accessibilityModel = TimeLineA11yModel(localDataSource)
        )
    }
    //endregion

    //region [properties]
    val addButton: AppButton?
        get() = interactor.findAddButton(dto)

    val entries: List<TimeLineItem>
        get() {
            val items = mutableListOf<TimeLineItem>()

            val lineElements = lineElements
            // In test build types each point gets the rank of its position among all point
            // positions, with equal positions sharing the lowest rank; otherwise the index is -1.
            val pointPositions = if (isTestBuildType) lineElements
                .filterIsInstance<AppTableRowTimeline>()
                .filter { it.timelineComponent is AppTimelinePoint }
                .map { (it.timelineComponent as? AppTimelinePoint)?.position ?: -1 }
                .sorted() else listOf()

            // The casts hold because lineElements contains only AppTableRowTimeline rows with
            // POINT or PERIOD molds, so the throwing branch can't be taken.
            lineElements
                .forEachIndexed { index, appContainer ->
                val table = appContainer as AppTableRowTimeline

                val item =
                    when (table.mold) {
                        AppTableRowTimeline.Mold.POINT -> table.toPoint(
                            table.URID ?: "",
                            index = if (isTestBuildType) pointPositions.indexOf(
                                (table.timelineComponent as? AppTimelinePoint)?.position ?: -1
                            ) else -1
                        )
                        AppTableRowTimeline.Mold.PERIOD -> {
                            // The sublist starts at this period itself, so only rows at or after
                            // it are checked for a POINT.
                            val hasPointItemFollowUp = lineElements
                                .subList(index, lineElements.size)
                                .any { (it as AppTableRowTimeline).mold == AppTableRowTimeline.Mold.POINT }
                            table.toPeriod(
                                table.URID ?: "",
                                hasPointItemFollowUp = hasPointItemFollowUp
                            )
                        }
                        else -> throw IllegalStateException("Illegal Argument")
                    }
                items.add(item)
            }

            return items
        }

    /**
     * Computed once at construction, unlike the timeLineType getter it reads; pointMargin and
     * pointSize work the same way.
     */
    val isClickable = when (this.timeLineType) {
        TimeLineType.PRIMARY -> true
        TimeLineType.SECONDARY -> false
        TimeLineType.PERMISSION -> true
    }

    /**
     * Also fixed at construction: true when period rows outnumber point rows, which sends every
     * period in computePeriodSizes through the ratio branch.
     */
    val isOverTimeLine = periods.size > points.size

    val labels: List<LabelModel>
        get() {
            val labels = mutableListOf<LabelModel>()
            timeLabels.forEach { appContainer ->
                val table = appContainer as AppTableRowTimeline
                labels.add(table.toLabel())
            }

            return labels
        }

    val lastItemPos: Int
        get() = when {
            // Latest point position or period end, where an end at CURRENT_TIME_THRESHOLD counts
            // as the current time; with no point rows it is TIMELINE_END even when periods exist.
            points.isEmpty() -> TimeBoundaries.TIMELINE_END
            else -> lineElements
                .maxOf { table ->
                    when (table) {
                        is AppTableRowTimeline -> when (val component = table.timelineComponent) {
                            is AppTimelinePoint -> component.position
                            is AppTimelinePeriod -> when (component.intervalTo) {
                                TimeBoundaries.CURRENT_TIME_THRESHOLD -> dto.currentTime
                                else -> component.intervalTo
                            }

                            else -> Int.MIN_VALUE
                        }

                        else -> Int.MIN_VALUE
                    }
                }
        }

    val firstItemPos: Int
        get() = when {
            // Earliest point position or period start; with no point rows it is 0 regardless of
            // periods.
            points.isEmpty() -> 0
            else -> lineElements
                .minOf { table ->
                    when (table) {
                        is AppTableRowTimeline -> {
                            when (val component = table.timelineComponent) {
                                is AppTimelinePoint -> component.position
                                is AppTimelinePeriod -> component.intervalFrom
                                else -> Int.MAX_VALUE
                            }
                        }

                        else -> Int.MAX_VALUE
                    }
                }
        }

    /*periods + points*/
    val lineElements: List<AppContainer>
        get() = dto.children.filter { onlyLineElement(it) }

    /**
     * Like points and timeLabels, re-filtered from dto.children on every access.
     */
    val periods get() = dto.children.filter { onlyPeriod(it) }

    /**
     * handlePointEntries lifts each point above its period's bottom by half of this value.
     */
    val pointMargin = when (this.timeLineType) {
        TimeLineType.PRIMARY -> 41
        TimeLineType.SECONDARY -> 32
        TimeLineType.PERMISSION -> 41
    }

    val points get() = dto.children.filter { onlyPoint(it) }

    val pointSize = when (this.timeLineType) {
        TimeLineType.PRIMARY -> TimeBoundaries.PRIMARY_POINT_SIZE
        TimeLineType.SECONDARY -> TimeBoundaries.SECONDARY_POINT_SIZE
        TimeLineType.PERMISSION -> 25
    }

    val timeLabels get() = dto.children.filter { onlyTimeLabel(it) }

    /**
     * PERMISSION applies only to DEFAULT timelines whose add button has no add permission, and
     * styles other than DEFAULT or NARROW fall back to PRIMARY. The interactor is queried again on
     * every access.
     */
    val timeLineType
        get():TimeLineType {
            return when {
                dto.sizeStyle == AppTableTimeline.TimelineSizeStyleType.DEFAULT && !interactor.hasAddPermission(addButton) -> TimeLineType.PERMISSION
                dto.sizeStyle == AppTableTimeline.TimelineSizeStyleType.DEFAULT -> TimeLineType.PRIMARY
                dto.sizeStyle == AppTableTimeline.TimelineSizeStyleType.NARROW -> TimeLineType.SECONDARY
                else -> TimeLineType.PRIMARY
            }
        }
    //endregion
}
