/*
 * Drives a calendar table component. It maps the AppTableCalendar DTO into a calendar bundle and
 * exposes that bundle, the display mode, the day details and the month-picker state as StateFlows.
 * It turns taps and swipes into interactor calls and container updates. Three collectors started
 * at construction keep it in sync: bundle emissions from the interactor refresh the toolbar title,
 * details and week page; orientation and radio-selection changes switch the display mode; and an
 * emptied day-range value resets multi-selection. Paging info, the selected day and the
 * multi-selection range live in dto.technicalAttributes, and changes to them are published by
 * writing the latest copy of a container back to the JSONParser decorator.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.CalendarMode
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Selection
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.WeekPaging
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.layout.components.calendarDetails.DetailModel
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.toAppContainerOrNull
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.model.diffDays
import com.quavodex.ses.scspt.model.lastDayOfMonth
import com.quavodex.ses.scspt.model.isSameDay
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import com.quavodex.ses.scspt.utils.data.StackMap
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.abs

class CalendarViewModel constructor(
    val dto: AppTableCalendar,
    private val dateFormatterManager: DateFormatterManager,
    private val appContainersManager: AppContainerDecorator,
    private val dateIntervalManager: DateIntervalManager,
    private val toolbarInteractor: ToolbarInteractor,
    private val interactor: IndividualCalendarInteractor,
    private val appContainerRepository: AppContainerRepository,
    private val columnsObserver: ColumnsConfigurationObserver,
    val accessibility: MonthPickerA11yModel
) : ViewModel() {

    // Indicates whether the calendar loading request originates from the navigation view.
    private var isRequestFromNavigation = false

    // Keeps track of the previously selected UUID item
    private var previousPortraitSelectedUuid: String? = null

    /**
     * Starts from a synchronous mapping of the DTO so the UI has a bundle before the interactor
     * flow in init emits its first value, which then replaces it.
     */
    private val _bundle = MutableStateFlow(
        interactor.mapCalendar(dto)
    )
    var bundle = _bundle.asStateFlow()

    /**
     * FullMonth is only the starting value; the orientation collector in init overwrites it as
     * soon as the landscape and radio flows first emit.
     */
    private val _calendarState = MutableStateFlow<CalendarMode>(CalendarMode.FullMonth())
    val calendarState = _calendarState.asStateFlow()

    /**
     * Starts with only the empty-view info; entries and period are filled by updateDetails once a
     * bundle with entries arrives.
     */
    private val _details = MutableStateFlow(
        DetailModel(emptyView = dto.tableEmptyInfo)
    )

    /**
     * Resolved once at construction, so later reads see this instance; updates to the radio are
     * made on its latest() copy and republished.
     */
    private val appSelectOne =
        dto.selectedViewRadioUuid.toAppContainerOrNull<AppSelectOne>(appContainersManager)

    /**
     * Fixed at construction from the key of the choice that was selected then; later radio changes
     * do not alter it.
     */
    private val calendarType = getCalendarType(
        appSelectOne?.choiceItems?.firstOrNull { it.uuid == appSelectOne.selectedUuid }?.key
    )

    private val dateFormatter = dateFormatterManager.dateFormatter

    val toolbarClickListener = toolbarInteractor.getToolbar(dto.uuid).click

    /**
     * Parsed from the DTO start date at construction, so building the view model throws if that
     * date is missing or does not parse.
     */
    private var today: Calendar = getToday()

    /**
     * Counts net week swipes: increaseWeekPage adds one, decreaseWeekPage subtracts one, and
     * updateCalendarPage resets it to 0.
     */
    var swipingCountOnWeeklyCalendar = 0

    init {

        viewModelScope.launch {
            // An emptied day-range display value means the selection was cleared elsewhere, so the
            // select-all checkbox is unticked and multi-selection is marked uninitialized again; a
            // null value is ignored.
            dto.selectedDaysRange?.onPropertiesChangeFlow { displayValue }
                ?.collect() { intervalContent ->
                    intervalContent ?: return@collect
                    if (intervalContent.isEmpty()) {
                        (appContainersManager.getAppContainer(
                            dto.tableFeaturesBandUuid ?: ""
                        ) as? AppTableFeaturesBand)?.apply {
                            selectAllCheckbox?.let { component ->
                                val checkbox =
                                    (component.latest() ?: component) as AppCheckbox
                                val container =
                                    JSONParser.getInstance().appContainerDecorator
                                checkbox.value = "false"
                                container.addAppContainer(checkbox)
                            }
                        }
                        dto.technicalAttributes.put("multi_selection_initialized", false)
                    }
                }
        }

        viewModelScope.launch {
            // Each distinct bundle is stored first, because updateDetails and placeWeeklyCalendar
            // read it back through bundle.value rather than using the lambda argument.
            interactor.getIndividualCalendar(dto)
                .distinctUntilChanged()
                .collect { bundle ->
                    this@CalendarViewModel._bundle.value = bundle

                    updateTitle(bundle.toolBarTitle)

                    updateDetails()

                    // Passes a clone of the starting calendar, so the week index computation
                    // cannot shift the bundle's own calendar.
                    placeWeeklyCalendar(
                        this@CalendarViewModel.bundle.value.starting.clone() as Calendar,
                        bundle.month.weekPaging
                    )
                }
        }

        // Runs on the Default dispatcher; combine fires on every change of orientation or of the
        // watched radio container, and emits nothing until both flows have emitted once.
        viewModelScope.launch(Dispatchers.Default) {
            val isLandscapeFlow = columnsObserver.isLandscapeFlow
            val appSelectOneFlow = appSelectOne?.uuid?.let {
                appContainerRepository.watchAppContainer(it).map { container -> container as? AppSelectOne }
            } ?: flowOf(null)
            combine(isLandscapeFlow, appSelectOneFlow) { isLandscape, choiceMode ->
                Pair(isLandscape, choiceMode)
            }.collect { (isLandscape, choiceMode) ->

                if (isLandscape) {
                    // The elvis keeps the first remembered portrait choice across repeated
                    // landscape emissions, so the SplitMonth selection this branch makes does not
                    // overwrite it.
                    previousPortraitSelectedUuid = previousPortraitSelectedUuid
                        ?: choiceMode?.selectedUuid

                    updateCalendarMode(CalendarMode.SplitMonth())

                    setAppSelectOneChoiceItems(true)
                } else {
                    // Back in portrait, the choice remembered before landscape wins over the
                    // current one, then the memory is cleared so the next rotation records afresh.
                    val choice = choiceMode?.choiceItems?.firstOrNull {
                        it.uuid == (previousPortraitSelectedUuid
                            ?: choiceMode.selectedUuid)
                    }
                    previousPortraitSelectedUuid = null

                    val calendarMode = CalendarMode.Modes.fromValue(choice?.key)

                    updateCalendarMode(calendarMode)

                    // Weekly paging is reset so the week view restarts from the bundle's starting
                    // date after a rotation.
                    resetWeeklyPaging()

                    setAppSelectOneChoiceItems(false)
                }
            }
        }
    }

    /**
     * Duplicate uuids are dropped before the period is computed; for example, entries spanning
     * days 3 to 5 and 1 to 2 give a period from day 1 to day 5, while holidays are listed but
     * never widen it.
     */
    private fun updateDetails() {
        val entries = bundle.value.associatedEntries.distinctBy { it.uuid }
        val holidays = bundle.value.associatedHolidays.distinctBy { it.uuid }

        // findMin and findMax reduce the list and would throw on an empty one, so the empty case
        // clears the details instead.
        if (entries.isEmpty()) {
            clearDetails()
            return
        }

        val period = Period(
            entries.findMin(),
            entries.findMax()
        )

        updateDetails(entries + holidays, period)
    }

    fun getCalendarType(): CalendarMode {
        return calendarType
    }

    fun getCalendarType(key: String?): CalendarMode {
        return CalendarMode.Modes.fromValue(key)
    }

    private fun updateDetails(entryList: List<Month.Week.Entry>, period: Period) {
        _details.update {
            it.copy(
                entryList = entryList,
                period = period
            )
        }
    }

    private fun getFormatPattern(): String? {
        return dateFormatter?.blFormatPattern
    }

    /**
     * Both ends use a fixed dd.MM.yyyy pattern joined by a caret, giving dd.MM.yyyy^dd.MM.yyyy; if
     * either calendar is missing the result is an empty string, which callers forward as "no
     * range".
     */
    private fun getInterval(startCal: Calendar?, endCal: Calendar?): String {
        return if (startCal?.time != null && endCal?.time != null) {
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
            val start = dateFormatter.format(startCal.time)
            val end = dateFormatter.format(endCal.time)
            "${start}^${end}"
        } else {
            ""
        }
    }

    /**
     * Registers a new month page next to page: START stores it at page + 1 and END at page - 1, so
     * a last key of 3 becomes 4 going forward. A null page stores nothing but still fetches.
     */
    private fun loadCalendarPage(
        model: CalendarViewModel,
        calendars: StackMap<Int, Calendar>?,
        page: Int?,
        newPagePivot: Calendar,
        weekPosition: WeekPaging.Position
    ) {
        val offset =
            if (weekPosition == WeekPaging.Position.START) 1 else -1

        if (page != null) {
            val newPageValue = page + offset
            calendars?.put(newPageValue, newPagePivot)
        }

        // The paging position is written before the fetch is launched so that the republished DTO
        // carries it when notifyPages runs.
        model.dto.technicalAttributes.put("week_paging_info", weekPosition)

        // Trigger fetch AFTER page is updated
        model.viewModelScope.launch(Dispatchers.Default) {
            model.dto.technicalAttributes.put(
                "week_positional_update",
                weekPosition == WeekPaging.Position.END
            )
            model.fetch(newPagePivot)
            // A forward month turn lands on the first week of the new month, hence page index 0
            // after the fetch is launched.
            if (weekPosition == WeekPaging.Position.START) {
                model.updateWeekPageByIndex(0)
            }
        }
    }

    /**
     * Used for month-based paging: the swipe counter is reset, the pivot is stored under the
     * requested page and data for it is fetched.
     */
    private fun updateCalendarPage(
        model: CalendarViewModel,
        calendars: StackMap<Int, Calendar>?,
        page: Int,
        newPagePivot: Calendar
    ) {
        model.swipingCountOnWeeklyCalendar = 0
        calendars?.put(page, newPagePivot)
        model.fetch(newPagePivot)
    }

    /**
     * In landscape the Week and FullMonth choices are disabled and in portrait all choices are
     * enabled again; each item's latest copy is changed and re-added so observers pick it up.
     */
    private fun setAppSelectOneChoiceItems(isLandscape: Boolean) {
        val choiceMode =
            appSelectOne?.choiceItems ?: return
        for (appChoiceItem in choiceMode) {
            val calendarMode = appChoiceItem.key.let { CalendarMode.Modes.fromValue(it) }

            val appContainerDecorator =
                JSONParser.getInstance().appContainerDecorator
            ((appChoiceItem.latest() ?: appChoiceItem) as AppChoiceItem).also {
                it.enabled =
                    !(((calendarMode == CalendarMode.Week() || calendarMode == CalendarMode.FullMonth()) && isLandscape))
            }.also {
                appContainerDecorator.addAppContainer(it)
            }
        }
    }

    /**
     * Moves whichever bound is closer to the tapped day. With start on day 1 and end on day 10,
     * tapping day 3 gives 3 to 10, tapping day 12 gives 1 to 12, and tapping day 0 gives 0 to 10.
     * On an exact tie, start 1 and end 9 with a tap on day 5, the end moves and the result is 1 to
     * 5.
     */
    private fun updateDateInterval(
        startDate: Calendar,
        endDate: Calendar,
        newDate: Calendar
    ): Pair<Calendar, Calendar> {

        // Despite its name, diffNew is the distance from the tapped day to the start bound.
        val diffNew = abs(newDate.timeInMillis - startDate.timeInMillis)
        val diffEnd = abs(newDate.timeInMillis - endDate.timeInMillis)

        return when {
            // New pressed date closer to the start
            diffNew < diffEnd -> newDate to endDate

            // New pressed date exactly halfway
            diffNew == diffEnd -> {
                if (startDate.after(newDate))
                    newDate to startDate
                else
                    startDate to newDate
            }

            // New pressed date closer to the end
            else -> startDate to newDate
        }

    }

    /**
     * Mirrors the multi-selection enabled flag into the select-all checkbox as the string "true"
     * or "false".
     */
    private fun updateMultiSelectionCheckbox(multiSelection: Selection) {
        // Update UI after changing start-end date-range interval
        val container = dto.tableFeaturesBandUuid
            ?.let { appContainersManager.getAppContainer(it) }
        val appTableFeatureBand = container as? AppTableFeaturesBand
        val enabled = multiSelection.enabled
        appTableFeatureBand?.apply {
            selectAllCheckbox?.let { component ->
                val checkbox = (component.latest() ?: component) as AppCheckbox

                val repository =
                    JSONParser.getInstance().appContainerDecorator

                checkbox.value = enabled.toString()

                repository.addAppContainer(checkbox)
            }
        }
    }

    private suspend fun updateMultiSelectionRange(uuid: String?, interval: String?) {
        interactor.loadCalendarData(uuid ?: "", interval ?: "")
    }

    /**
     * Returns the key next to the last stored month page, one higher going forward and one lower
     * going backward; with no month_pages map the base is 0, so the result is 1 or -1.
     */
    fun adaptingWeekIndexToMonthIndex(direction: Direction): Int {
        val map =
            dto.technicalAttributes.get("month_pages") as? StackMap<*, *>
        val lastPage =
            map?.keys?.lastOrNull() as Int?
                ?: 0
        val offset = if (direction == Direction.FORWARD) 1 else -1
        return lastPage + offset
    }

    /**
     * Does nothing when no choice item has the mode's key. The comparison is against the selection
     * held by the construction-time appSelectOne, while the write goes to its latest copy.
     */
    fun changeSelectOne(type: CalendarMode) {
        val selectedItem = getSelectedItemFromType(type) ?: return

        if (appSelectOne?.selectedUuid != selectedItem) {
            appSelectOne?.also { component ->
                (component.latest() ?: component).also { container ->
                    val repository =
                        JSONParser.getInstance().appContainerDecorator
                    (container as AppSelectOne).selectedUuid = selectedItem

                    repository.addAppContainer(container)
                }
            }
        }
    }

    /**
     * Keeps the empty-view info and clears only the day, entries and period.
     */
    fun clearDetails() {
        _details.update { currentData ->

            currentData.copy(
                dayIndex = null,
                entryList = null,
                period = null
            )
        }
    }

    /**
     * Shifts the date one week ahead, moves to the first day of that week's next month and divides
     * the day difference by 7 with integer division, clamped at 0. A difference of 13 days gives
     * index 1.
     */
    fun computeIndexOfPage(cal: Calendar): Int {
        val initialCalendar =
            cal.clone() as Calendar
        initialCalendar.add(Calendar.WEEK_OF_YEAR, 1)
        // forces the calendar fields to be recomputed
        initialCalendar.get(Calendar.WEEK_OF_YEAR)
        val firstDayOfTheWeek = initialCalendar.clone() as Calendar
        firstDayOfTheWeek.set(
            Calendar.DAY_OF_MONTH,
            initialCalendar.lastDayOfMonth
        )
        firstDayOfTheWeek.add(Calendar.DAY_OF_MONTH, (+1))

        return (firstDayOfTheWeek.diffDays(initialCalendar) / 7).coerceAtLeast(
            0
        )
    }

    /**
     * Only changes the page while the state is CalendarMode.Week; other states are left as they
     * are. The page never drops below 0, but the swipe counter can.
     */
    fun decreaseWeekPage() {
        // The counter is decremented even when the page is already 0 or the state is not Week.
        swipingCountOnWeeklyCalendar--

        _calendarState.update { currentState ->
            (currentState as? CalendarMode.Week)?.run {
                copy(page = (page.dec()).coerceAtLeast(minimumValue = 0))
            } ?: currentState
        }
    }

    /**
     * The interactor decides whether the period shown changed; only then is the DTO republished,
     * so unchanged periods cause no container update.
     */
    fun fetch(calendar: Calendar) {
        viewModelScope.launch(Dispatchers.Default) {
            val noticed = interactor.notifyPeriodChanges(
                firstCalendarDayInScreen = calendar,
                periodContainerUuid = dto.startDate?.uuid ?: "",
                periodFormat = getFormatPattern() ?: "dd.MM.yyyy"
            )

            if (noticed) {
                notifyPages()
            }
        }

    }

    /**
     * Latest interval end across the entries; reduce throws on an empty list, so callers must pass
     * at least one entry.
     */
    fun List<Month.Week.Entry.ApplicationEntry>.findMax(): Calendar {

        val inputCalendars = map { element -> element.interval.end }

        return inputCalendars.reduce { acc, calendar ->
            acc.coerceAtLeast(calendar)
        }
    }

    /**
     * Earliest interval start across the entries, with the same non-empty requirement as findMax.
     */
    fun List<Month.Week.Entry.ApplicationEntry>.findMin(): Calendar {
        val inputCalendars = map { element -> element.interval.start }

        return inputCalendars.reduce { acc, calendar ->
            acc.coerceAtMost(calendar)
        }
    }

    /**
     * Spans the smallest to the largest of all start and end dates; an empty list makes min()
     * throw.
     */
    val List<Month.Week.Entry.ApplicationEntry>.dateRange: ClosedRange<Calendar>
        get() {
            val dateRange = arrayListOf<Calendar>()
            forEach {
                dateRange.addAll(listOf(it.interval.start, it.interval.end))
            }

            return dateRange.min()..dateRange.max()
        }

    fun getIntervalTitle(start: Date?, end: Date?): String {
        val intervalTitle = dateIntervalManager.getIntervalText(start, end)
        return intervalTitle ?: ""
    }

    fun getKeyFromCalendarType(type: CalendarMode): String = type.value

    fun getSelectedItemFromType(type: CalendarMode): String? =
        appSelectOne
            ?.choiceItems
            ?.find { it.key == getKeyFromCalendarType(type) }
            ?.uuid

    /**
     * Parses the DTO start date with the formatter's pattern; checkNotNull throws
     * IllegalStateException when there is no start date to parse.
     */
    fun getToday(): Calendar {
        val calendar = SimpleDateFormat(dateFormatter?.blFormatPattern).run {
            dto.startDate?.value?.let { parse(it) }?.toCalendar()
        }
        return checkNotNull(calendar) { "Calendar must not be null" }
    }

    /**
     * Only changes the page in CalendarMode.Week. Unlike decreaseWeekPage, it has no upper bound.
     */
    fun increaseWeekPage() {
        swipingCountOnWeeklyCalendar++

        _calendarState.update { currentState ->
            (currentState as? CalendarMode.Week)?.run {
                copy(page = page.inc())
            } ?: currentState
        }
    }

    /**
     * Moves start forward in place one day at a time and reports whether any day before end is the
     * first of a month; end itself is not checked. A week from the 29th of a 30-day month visits
     * the 29th, 30th and 1st and returns true. Because start stops on the 1st when found, or on
     * end otherwise, calling it again with the same start gives the same answer.
     */
    fun isMonthTurningPoint(start: Calendar, end: Calendar): Boolean {
        while (!start.isSameDay(end) || start.after(end)) {
            if (start.get(Calendar.DAY_OF_MONTH) == 1) {
                return true
            }
            start.add(Calendar.DAY_OF_MONTH, +1)
        }

        return false
    }

    fun isRequestFromNavigation(): Boolean = isRequestFromNavigation

    /**
     * Unticks the select-all checkbox by republishing its latest copy with value "false".
     */
    fun landscapeBehavior() {
        (appContainersManager.getAppContainer(
            dto.tableFeaturesBandUuid ?: ""
        ) as? AppTableFeaturesBand)?.apply {
            selectAllCheckbox?.let { component ->
                val checkbox =
                    (component.latest() ?: component) as AppCheckbox
                val container =
                    JSONParser.getInstance().appContainerDecorator
                checkbox.value = "false"
                container.addAppContainer(checkbox)
            }
        }
    }


    /**
     * Month modes treat page as a month offset from the pivot. Week modes do the same only for a
     * navigation request; otherwise a swipe either moves a week or, at a month boundary, registers
     * a neighbouring month page.
     */
    fun loadMore(page: Int, direction: Direction) {

        val calendars =
            dto.technicalAttributes.get("month_pages") as? StackMap<Int, Calendar>

        // Matches the exact runtime class of the state, so a subclass of any mode would fall
        // through to the exception.
        when (calendarState.value::class.java) {
            CalendarMode.FullMonth::class.java, CalendarMode.SplitMonth::class.java -> {
                val newPagePivot = bundle.value.pivotCalendar.clone() as Calendar
                newPagePivot.add(Calendar.MONTH, page)
                // Reading MONTH forces the Calendar to normalise after add, before the pivot is
                // stored.
                newPagePivot.get(Calendar.MONTH)

                this.updateCalendarPage(
                    model = this,
                    calendars = calendars,
                    page = page,
                    newPagePivot = newPagePivot
                )
            }

            CalendarMode.WeekPicker::class.java, CalendarMode.Week::class.java -> {
                val referencePoint = bundle.value.month.weekPaging?.referencePoint
                // The navigation flag is consumed once: it is cleared here so the next swipe goes
                // through week paging again.
                if (this.isRequestFromNavigation) {
                    val newPagePivot = bundle.value.pivotCalendar.clone() as Calendar

                    newPagePivot.add(Calendar.MONTH, page)
                    newPagePivot.get(Calendar.MONTH)
                    this.isRequestFromNavigation = false
                    this.updateCalendarPage(
                        model = this,
                        calendars = calendars,
                        page = page,
                        newPagePivot = newPagePivot
                    )
                } else {
                    // The pivot of the most recently added month page, or null when no page has
                    // been stored.
                    var lastDate: Calendar?
                    val lastKey =
                        calendars?.keys?.lastOrNull()

                    if (lastKey != null) {
                        lastDate = calendars?.get(lastKey)?.clone() as Calendar?
                    } else {
                        lastDate = null
                    }

                    // The week branches require a weekPaging reference point, and the month-turn
                    // branches require a stored page; without them the casts to Calendar throw.
                    val referenceLocalFirst =
                        referencePoint?.clone() as Calendar

                    val referenceLocalSecond =
                        (referenceLocalFirst.clone() as Calendar)
                            .apply { add(Calendar.DAY_OF_MONTH, 7) }

                    // The current week runs from the reference point to seven days later, and the
                    // next week from there to seven days after that.
                    val referenceRange =
                        (referenceLocalFirst.clone() as Calendar) to (referenceLocalSecond.clone() as Calendar)

                    val appendRangeStart =
                        (referenceLocalSecond.clone() as Calendar)
                    val appendRangeEnd =
                        referenceLocalSecond.clone() as Calendar

                    appendRangeEnd.add(
                        Calendar.DAY_OF_MONTH,
                        7
                    )

                    val appendRangeFirst =
                        appendRangeStart to appendRangeEnd

                    // the following week starts a new month while the current one does not
                    val nextWeekTurnsMonth =
                        !isMonthTurningPoint(referenceRange.first, referenceRange.second) &&
                            isMonthTurningPoint(appendRangeFirst.first, appendRangeFirst.second)

                    when {
                        // Swiping back from a week that contains the 1st of a month registers the
                        // previous month below the last page, using the END position.
                        isMonthTurningPoint(referenceRange.first, referenceRange.second) &&
                            direction == Direction.BACKWARD -> {
                            (lastDate?.clone() as Calendar).run {
                                add(Calendar.MONTH, -1)
                                get(Calendar.MONTH)

                                loadCalendarPage(
                                    model = this@CalendarViewModel,
                                    calendars = calendars,
                                    page = lastKey,
                                    newPagePivot = this,
                                    weekPosition = WeekPaging.Position.END,
                                )
                            }
                        }

                        // Swiping forward into a week that starts a new month registers the next
                        // month above the last page, using the START position.
                        nextWeekTurnsMonth && direction == Direction.FORWARD -> {
                            (lastDate?.clone() as Calendar).run {
                                add(Calendar.MONTH, 1)
                                get(Calendar.MONTH)
                                loadCalendarPage(
                                    model = this@CalendarViewModel,
                                    calendars = calendars,
                                    page = lastKey,
                                    newPagePivot = this,
                                    weekPosition = WeekPaging.Position.START,
                                )
                            }
                        }

                        direction == Direction.BACKWARD -> {
                            // Shifts the shared reference calendar in place; the bundle StateFlow
                            // does not emit for this change.
                            referencePoint?.add(Calendar.DAY_OF_MONTH, -7)
                            decreaseWeekPage()
                        }

                        direction == Direction.FORWARD -> {
                            referencePoint?.add(Calendar.DAY_OF_MONTH, 7)
                            increaseWeekPage()
                        }

                        else -> {
                            throw IllegalStateException("There is a problem")
                        }
                    }
                }
            }

            else -> {
                throw IllegalStateException("There is a problem")
            }
        }
    }

    /**
     * Republishes the latest DTO copy carrying this instance's technicalAttributes map, so
     * observers of the decorator see the current paging info.
     */
    fun notifyPages() {
        viewModelScope.launch(Dispatchers.Default) {

            val copy = dto.latest() ?: dto
            val container = JSONParser.getInstance().appContainerDecorator

            (copy as AppTableCalendar).also { t ->
                t.technicalAttributes = dto.technicalAttributes
            }

            container.addAppContainer(copy)
        }
    }

    fun onActionButtonClicked(appButton: AppButton, rowUrid: String?) {

        viewModelScope.launch(Dispatchers.Default) {

            interactor.onActionButtonClicked(appButton, dto.uuid, rowUrid)
        }
    }

    override fun onCleared() {
        // Removes the toolbar registered for this calendar when the view model is cleared.
        toolbarInteractor.removeToolbar(dto.uuid)
        super.onCleared()
    }

    /**
     * Out-of-range days skip multi-selection handling but still go through the single-day path
     * below.
     */
    fun onDayClicked(day: Month.Week.Day, multiSelection: Selection, isOutOfRange: Boolean) {

        if (!isOutOfRange) {
            onMultiSelectionInteracted(multiSelection, day)
        }

        if (multiSelection.enabled ||
            day.isDisabledEntry
        ) {
            return
        }

        // Any non-null KPI label value ends the click here: TYPE2 loads data for the single day,
        // and other values end as Unit without doing anything. Only when no label is set does the
        // selected day get stored.
        dto.technicalAttributes.get("single_calendar_kpi_label")?.run {
            if (this == InfoKPILAbelColumnsUIModel.Type.TYPE2) {
                val selectedInterval = getInterval(day.calendar, day.calendar)
                viewModelScope.launch {
                    interactor.loadCalendarData(multiSelection.uuid, selectedInterval)
                }
            } else {
                Unit
            }
        }?.let {
            return
        }

        // The selected day is written on the latest copy and republished; a FullMonth view then
        // switches to SplitMonth.
        val copy = dto.latest() ?: dto
        val container = JSONParser.getInstance().appContainerDecorator

        (copy as AppTableCalendar).also { t ->
            t.technicalAttributes.put("selected_day", day)
        }

        container.addAppContainer(copy)

        if (_calendarState.value is CalendarMode.FullMonth)
            updateCalendarMode(CalendarMode.SplitMonth())
    }

    fun onEntryClicked(uuid: String) {
        viewModelScope.launch(Dispatchers.Default) {
            interactor.removeCalendarEntry(uuid)
        }
    }

    fun onMoreButtonClick(
        actions: List<Action>,
        moreAppButtonUuid: String?,
        appButtons: List<AppButton>
    ) {
        interactor.onMoreButtonClick(
            actions,
            moreAppButtonUuid,
            appButtons,
            viewModelScope
        )
    }

    /**
     * Runs only for an active selection, and inside the coroutine only when it is enabled and the
     * day is not disabled.
     */
    fun onMultiSelectionInteracted(
        multiSelection: Selection,
        day: Month.Week.Day
    ) {
        if (!multiSelection.active) return

        viewModelScope.launch {
            if (
                !multiSelection.enabled ||
                day.isDisabledEntry
            ) {
                return@launch
            }

            var interval =
                dto.technicalAttributes.get(
                    "multi_selection_range"
                ) as? Pair<Calendar?, Calendar?>

            //first selection range date
            if (interval?.first == null &&
                interval?.second == null
            ) {

                dto.technicalAttributes.put("multi_selection_initialized", true)

                //store the clicked day as both start and end of the range
                dto.technicalAttributes.put(
                    "multi_selection_range",
                    Pair(
                        day.calendar,
                        day.calendar
                    )
                )

                toggleMultiSelectionOnServer(
                    multiSelection.uuid
                )
            } else {
                // At least one end is set here, so the key exists and the non-null cast holds; if
                // either end is null the range is left unchanged.
                interval =
                    (dto.technicalAttributes.get("multi_selection_range") as Pair<Calendar?, Calendar?>)

                val min = interval.first
                val max = interval.second

                if (min != null && max != null) {
                    interval =
                        updateDateInterval(min, max, day.calendar)

                    dto.technicalAttributes.put("multi_selection_range", interval)
                }
            }

            val updateMultiSelectionRangeDto =
                dto.latest() ?: dto

            // Publishes the updated range by giving the latest DTO copy this instance's attributes
            // and re-adding it.
            JSONParser.getInstance().appContainerDecorator.also {
                (updateMultiSelectionRangeDto as AppTableCalendar).also { t ->
                    t.technicalAttributes = dto.technicalAttributes
                }.apply { it.addAppContainer(this) }
            }

            val updateIntervalInformation =
                dto.technicalAttributes.get("multi_selection_range")
                        as Pair<Calendar?, Calendar?>

            // The range is then sent as a formatted interval, so a first tap results in two
            // loadCalendarData calls: one with an empty interval, then one with day^day.
            getInterval(updateIntervalInformation.first, updateIntervalInformation.second)
                .also {
                    updateMultiSelectionRange(multiSelection.uuid, it)
                }

            updateMultiSelectionCheckbox(multiSelection)
        }
    }

    fun onTableRowClick(parent: AppContainer, rowURID: String?) {

        viewModelScope.launch(Dispatchers.Default) {
            interactor.refreshContainer(parent, rowURID)
        }
    }

    /**
     * Re-pages only in Week mode and only when the paging info asks for a replacement.
     */
    fun placeWeeklyCalendar(refPosition: Calendar, paging: WeekPaging?) {
        if (calendarState.value is CalendarMode.Week) {
            if (paging != null && paging.needReplace) {
                updateWeekPageByIndex(computeIndexOfPage(refPosition))
            }
        }
    }

    /**
     * A month without weekPaging keeps none; otherwise paging is rebuilt with needReplace off and
     * a reference point that is the bundle's own starting Calendar rather than a clone.
     */
    fun resetWeeklyPaging() {
        _bundle.update {
            bundle.value.withMonth(
                bundle.value.month.copy(
                    weekPaging = when (bundle.value.month.weekPaging) {
                        null -> null
                        else -> WeekPaging(
                            needReplace = false,
                            referencePoint = bundle.value.starting
                        )
                    }
                )
            )
        }
    }

    fun setRequestFromNavigation(isRequestFromNavigation: Boolean) {
        this.isRequestFromNavigation = isRequestFromNavigation
    }

    /**
     * An empty interval is what marks this call as the selection toggle rather than a range
     * update.
     */
    suspend fun toggleMultiSelectionOnServer(uuid: String?) {
        interactor.loadCalendarData(uuid ?: "", "")
    }

    fun updateCalendarMode(mode: CalendarMode) {
        // The state is set before the radio selection is synced to the new mode's choice item.
        _calendarState.update { mode }
        changeSelectOne(mode)
    }

    /**
     * Walks from the DTO itself up through parents to the nearest AppBlockContainer and uses its
     * main title, or an empty title when there is none.
     */
    fun updateLandscapeToolBarTitle() {
        val updateToolBarTitle = toolbarInteractor.getToolbar(dto.uuid)
        var component: AppContainer? = dto
        while (true) {
            if (component == null)
                break
            if (component is AppBlockContainer) {
                break
            } else component = component.parent
        }
        val block = component as? AppBlockContainer
        updateToolBarTitle.setTitle(block?.mainTitle ?: "")
    }

    fun updateMonthPickerState(monthPickerModel: MonthPickerModel) {
        if (_monthPickerState.value !=
            monthPickerModel
        ) {

            _monthPickerState.update {
                monthPickerModel
            }
        }
    }

    fun updateTitle(title: String) {
        toolbarInteractor
            .getToolbar(dto.uuid)
            .setTitle(title)
    }

    fun updateWeekPageByIndex(page: Int) {
        _calendarState.update { state ->
            (state as? CalendarMode.Week)?.run {
                copy(page = page)
            } ?: state
        }
    }

    /**
     * Initialized after the init block runs, from today's year and zero-based Calendar.MONTH, so
     * January gives 0.
     */
    private val _monthPickerState = MutableStateFlow(
        MonthPickerModel(today.get(Calendar.YEAR), today.get(Calendar.MONTH))
    )

    /**
     * Null unless the start date has both a minimum and a maximum validation value and both parse.
     */
    val calendarBoundaries: Period? = run {
        val start = dto.startDate?.validationState?.minimumValue
        val end = dto.startDate?.validationState?.maximumValue

        if (start != null && end != null) {
            val startDate = formatter.parse(start)
            val endDate = formatter.parse(end)
            if (startDate != null && endDate != null) {
                Period(startDate.toCalendar(), endDate.toCalendar())
            } else null
        } else null
    }

    val monthPickerState = _monthPickerState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _monthPickerState.value
    )

    val details = _details.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _details.value
    )
}
