/*
 * Models a card-style table read from JSON by Jackson, holding its rows, header, selected date,
 * entry interval, selected row ids and display settings. The setters for header,
 * currentSelectedDate and entryInterval also add each non-null value to the inherited
 * subComponents, so these three objects live both in their own property and in that collection.
 * All other properties are stored only in their field. Rows and selectedRowUIDs keep their initial
 * lists when the JSON holds null.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

public open class AppTableCard : AppDataComponent(), AppTableEventSupport {
    /**
     * A JSON null is skipped because of Nulls.SKIP, leaving the list from nonEmittingMutableListOf
     * in place. Non-null arrays go through ArdArrayComponentAsMemberDeserializer.
     */
    @field:JsonProperty("rows")
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    public open var rows: MutableList<AppTableRowCard> = nonEmittingMutableListOf()

    @field:JsonProperty("currentSelectedDate")
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    public open var currentSelectedDate: AppDate? = null
        set(`value`) {
            // The field is assigned before the add, and only a non-null value is added. Assigning
            // null, or replacing one object with another, never removes the earlier object from
            // subComponents.
            field = value
            if (value != null) {
                this.subComponents.add(value)
            }
        }

    @field:JsonProperty("entryInterval")
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    public open var entryInterval: AppDateInterval? = null
        set(`value`) {
            field = value
            if (value != null) {
                this.subComponents.add(value)
            }
        }

    /**
     * Unlike rows, this list has no custom deserializer, but a JSON null still leaves the initial
     * list.
     */
    @field:JsonProperty("selectedRowUIDs")
    @field:JsonSetter(nulls = Nulls.SKIP)
    public open var selectedRowUIDs: MutableList<String> = nonEmittingMutableListOf()

    @field:JsonProperty("header")
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    public open var header: AppTableRowCardHeader? = null
        set(`value`) {
            field = value
            if (value != null) {
                this.subComponents.add(value)
            }
        }

    /**
     * Empty table data information
     */
    @field:JsonProperty("tableEmptyInfo")
    public open var tableEmptyInfo: DAppTableEmptyInfo? = null

    /**
     * Table feature band information
     */
    @field:JsonProperty("tableFeaturesBandUuid")
    public open var tableFeaturesBandUuid: String? = null

    /**
     * The type of the table to display.
     */
    @field:JsonProperty("tableType")
    public open var tableType: CardTableType? = null

    /**
     * The constants carry no JsonProperty names, so their Kotlin names, such as "CARD_PTIME_M",
     * are the strings Jackson expects.
     */
    public enum class CardTableType {
        EDITABLE_TABLE,
        CARD_PTIME_M,
    }
}
