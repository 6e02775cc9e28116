/*
 * Holds one employee calendar entry as Jackson reads it from JSON, with each field bound to a key
 * name from AppTableRowCalendarEntryConsts. The override properties fill the members required by
 * the implemented support interfaces, so the entry can be handled wherever one of those interfaces
 * is expected. A key missing from the JSON leaves the initial value below in place, so a fresh
 * entry is active, has mold DEFAULT and carries preset icon and colour strings. Both list fields
 * turn a JSON null into an empty list rather than storing null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_BACKGROUND_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_CONTENT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_DOT_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_DOT_ICON_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_DOT_ICON_EDIT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_DOT_ICON_EDIT_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ENTRY_TYPE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_FONT_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ICON_STATUS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ICON_STATUS_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_INFO_EMPLOYEE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_INFO_ICON_TITLE_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_INTERRUPT_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_INTERRUPT_INTERVAL
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_INTERRUPT_MESSAGE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_MOLD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_MOLD_DETAILS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_MORE_ACTIONS_COLOR
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_MORE_ACTIONS_ICON
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_PERIOD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_ROW_HEADER
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_TIME_PERIOD
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntryConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A calendar entry of an employee.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCalendarEntry() : AppComponent(),
    AppMoreActionsSupport,
    AppMoldSupport<AppTableRowCalendarEntry.Mold>,
    AppInfoEmployeeSupport,
    AppInfoIconTitleTextSupport,
    AppTableRowBaseSupport {
    /**
     * Read from the JSON key "URID" and left null when that key is absent.
     */
    @field:JsonProperty(JSON_PROP_U_R_I_D)
    open override var URID: kotlin.String? = null
    /**
     * Employee information as a DAppInfoEmployee object; null when the JSON has no infoEmployee
     * key or sets it to null.
     */
    @field:JsonProperty(JSON_PROP_INFO_EMPLOYEE)
    open override var infoEmployee: DAppInfoEmployee? = null
    /**
     * Nothing in this class ties this field to the mold value; each is read from its own key and
     * can be set without the other.
     */
    @field:JsonProperty(JSON_PROP_INFO_ICON_TITLE_TEXT)
    open override var infoIconTitleText: DAppInfoIconTitleText? = null
    /**
     * Plain text with no default; unlike mold, it may stay null.
     */
    @field:JsonProperty(JSON_PROP_MOLD_DETAILS)
    open override var moldDetails: kotlin.String? = null
    /**
     * period of the entry
     * 
     */
    @field:JsonProperty(JSON_PROP_PERIOD)
    open var period: DAppDateInterval? = null
    /**
     * interval of time on the start and the end day of entry
     * 
     */
    @field:JsonProperty(JSON_PROP_TIME_PERIOD)
    open var timePeriod: DAppTimeInterval? = null
    /**
     * date intervals in which the entry is interrupted
     * 
     */
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    @field:JsonProperty(JSON_PROP_INTERRUPT_INTERVAL)
    open var interruptInterval: kotlin.collections.MutableList<DAppDateInterval> = nonEmittingMutableListOf()
    /**
     * the more actions icon of the calendar entry
     * 
     */
    @field:JsonProperty(JSON_PROP_MORE_ACTIONS_ICON)
    open override var moreActionsIcon: kotlin.String? = "ICON_MORE"
    /**
     * the more actions color of the calendar entry
     * 
     */
    @field:JsonProperty(JSON_PROP_MORE_ACTIONS_COLOR)
    open override var moreActionsColor: kotlin.String? = "LIGHTGREY"
    /**
     * Left null when the key is missing, so code reading an entry must allow for one with no type;
     * otherwise it holds one of the EntryType names.
     */
    @field:JsonProperty(JSON_PROP_ENTRY_TYPE)
    open var entryType: AppTableRowCalendarEntry.EntryType? = null
    /**
     * mold of the entry, defines which content is provided
     * 
     */
    @field:JsonProperty(JSON_PROP_MOLD)
    open override var mold: AppTableRowCalendarEntry.Mold = AppTableRowCalendarEntry.Mold.DEFAULT
    /**
     * This and the colour and icon strings down to iconStatusColor have no default, so each is
     * null unless its key is present.
     */
    @field:JsonProperty(JSON_PROP_BACKGROUND_COLOR)
    open var backgroundColor: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_ROW_HEADER)
    open var rowHeader: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_CONTENT)
    open var content: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_DETAILS)
    open var details: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_FONT_COLOR)
    open var fontColor: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_DOT_ICON)
    open var dotIcon: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_DOT_ICON_COLOR)
    open var dotIconColor: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_DOT_ICON_EDIT)
    open var dotIconEdit: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_DOT_ICON_EDIT_COLOR)
    open var dotIconEditColor: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_ICON_STATUS)
    open var iconStatus: kotlin.String? = null
    @field:JsonProperty(JSON_PROP_ICON_STATUS_COLOR)
    open var iconStatusColor: kotlin.String? = null
    /**
     * Has no default, while interruptIcon starts as "ICON_INTERRUPTED", so an entry can carry the
     * icon without any message.
     */
    @field:JsonProperty(JSON_PROP_INTERRUPT_MESSAGE)
    open var interruptMessage: kotlin.String? = null
    /**
     * An explicit JSON null replaces the preset string with null, because no JsonSetter null rule
     * is declared on this field.
     */
    @field:JsonProperty(JSON_PROP_INTERRUPT_ICON)
    open var interruptIcon: kotlin.String? = "ICON_INTERRUPTED"
    /**
     * Starts true, so an entry counts as active unless the JSON says otherwise; a JSON null stores
     * null, which is neither true nor false.
     */
    @field:JsonProperty(JSON_PROP_ACTIVE)
    open override var active: kotlin.Boolean? = true
    /**
     * Nulls.AS_EMPTY turns a JSON null into an empty list, as on interruptInterval, and
     * ArdArrayComponentAsMemberDeserializer builds the button elements.
     */
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_ACTIONS)
    open override var actions: kotlin.collections.MutableList<AppButton> = nonEmittingMutableListOf()

    /**
     * Kinds of calendar entry; under Jackson's default enum handling, the entryType value in the
     * JSON must equal one of these names exactly.
     */
    @Suppress("EnumEntryName", "UnusedImport")
    enum class EntryType {

        APPLICATION_ENTRY,
        CODE_ENTRY,
        DISABLED_PERIOD_ENTRY,
        HOLIDAY_ENTRY,
        EMPLOYEE_ENTRY,
        REMAINING_VACATION_ENTRY,
        DAY_ENTRY,
        UNDEFINED_ENTRY,
        NO_PERMISSION_ENTRY;
    }
    /**
     * mold of the entry, defines which content is provided
     * 
     */
    @Suppress("EnumEntryName", "UnusedImport")
    enum class Mold {

        /**
         * This is the initial value of the mold field, so an entry whose JSON has no mold key
         * reports DEFAULT.
         */
        DEFAULT,
        INFO_ICON_TITLE_TEXT;
    }
}
