/*
 * Describes a calendar table bound by Jackson to the keys in AppTableCalendarConsts. It holds row
 * entries, the display, entry-loading and employee-loading ranges, the current time, labels, the
 * calendar type and pagination state. Rows are read through ArdArrayComponentAsMemberDeserializer.
 * The start date, the previous and next range steppers and the selected days range are read
 * through ArdComponentAsMemberDeserializer, and their setters add each non-null value to the
 * inherited subComponents. The init block fixes resourceType and swaps the null rows initializer
 * for an empty list.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

class AppTableCalendar : AppDataComponent(), AppTableEventSupport, AppLabelSupport, AppTablePaginationSupport {
    /**
     * Has no JSON annotation; the init block assigns the same fixed value for every instance.
     */
    val resourceType: String?

    @field:JsonProperty(AppTableCalendarConsts.JSON_PROP_TABLE_EMPTY_INFO)
    var tableEmptyInfo: DAppTableEmptyInfo? = null

    @field:JsonProperty(AppTableCalendarConsts.JSON_PROP_TABLE_FEATURES_BAND_UUID)
    var tableFeaturesBandUuid: String? = null

    /**
     * A JSON null is skipped, so rows keep the empty list set in init rather than the null written
     * here.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_ROWS)
    @field:JsonSetter(nulls = Nulls.SKIP)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    var rows: List<AppTableRowCalendarEntry>? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_CURRENT_TIME)
    var currentTime: DAppTime? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_SELECTED_VIEW_RADIO_UUID)
    var selectedViewRadioUuid: String? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_DISPLAY_RANGE)
    var displayRange: DAppTimeInterval? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_ENTRIES_LOADING_RANGE)
    var entriesLoadingRange: DAppDateInterval? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_LABEL)
    override var label: String? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_LABEL2)
    override var label2: String? = null

    /**
     * The label arrangement starts as VERTICAL unless the JSON gives another ArrangeType.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_LABEL_ARRANGE)
    override var labelArrange: AppArrangeSupport.ArrangeType? = AppArrangeSupport.ArrangeType.VERTICAL

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_LABEL_ICON)
    override var labelIcon: String? = null

    /**
     * Has no default, so it stays null unless the JSON names one of the CalendarType values.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_CALENDAR_TYPE)
    var calendarType: CalendarType? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_START_DATE)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var startDate: AppDate? = null
        get() = field
        set(value) {
            field = value
            // Only non-null dates are registered; setting null clears the field but leaves any
            // earlier date in subComponents.
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_EMPLOYEES_LOADING_RANGE)
    var employeesLoadingRange: DAppDateInterval? = null

    /**
     * Uses the same rule as startDate: each non-null button assigned here, like prevRangeStepper
     * below, is appended to subComponents.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_NEXT_RANGE_STEPPER)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var nextRangeStepper: AppButton? = null
        get() = field
        set(value) {
            field = value
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_PREV_RANGE_STEPPER)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var prevRangeStepper: AppButton? = null
        get() = field
        set(value) {
            field = value
            if (value != null) {
                subComponents.add(value)
            }
        }

    /**
     * Unlike displayRange, entriesLoadingRange and employeesLoadingRange, which live only in their
     * fields, this interval is also added to subComponents when it is set to a non-null value.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_SELECTED_DAYS_RANGE)
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    var selectedDaysRange: AppDateInterval? = null
        get() = field
        set(value) {
            field = value
            if (value != null) {
                subComponents.add(value)
            }
        }

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_DAY_CELL_FORMAT_PATTERN)
    var dayCellFormatPattern: String? = null

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_DATE_TODAY)
    var dateToday: DAppDateType? = null

    /**
     * Uses the same pagination defaults as AppTable: IDLE state, 30 per page, disabled but active.
     */
    @JsonProperty(AppTableCalendarConsts.JSON_PROP_PAGE_STATE)
    override var pageState: AppTablePaginationSupport.PaginationStateType? =
        AppTablePaginationSupport.PaginationStateType.IDLE

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_PAGE_SIZE)
    override var pageSize: Int? = 30

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_PAGINATION_ENABLED)
    override var paginationEnabled: Boolean? = false

    @JsonProperty(AppTableCalendarConsts.JSON_PROP_PAGINATION_ACTIVE)
    override var paginationActive: Boolean? = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * after rows = null and replaces it. Moving the block above rows would let the null win.
     */
    init {
        this.resourceType = "AppTableCalendarResource"
        this.rows = nonEmittingMutableListOf()
    }

    enum class CalendarType {
        SINGLE_YEARLY, GROUP_MONTHLY, SINGLE_MONTHLY, SINGLE_MONTHLY_DAYS, GROUP_MONTHLY_M, FLEX_MONTHLY, FLEX_MONTHLY_M, GROUP_DAILY, GROUP_DAILY_M
    }

    enum class SelectedViewType {
        MONTH_VIEW, SPLIT_MONTH_VIEW, WEEK_VIEW
    }
}
