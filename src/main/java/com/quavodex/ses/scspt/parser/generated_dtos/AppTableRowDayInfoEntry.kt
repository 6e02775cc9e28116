/*
 * Model of a table row describing a day entry: an entry type, three optional payloads for day
 * info, day entry and flexible day entry, an active flag and a list of action buttons. URID,
 * active and actions implement AppTableRowBaseSupport. Unlike the single-component classes, no
 * setter here adds anything to subComponents.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_DAY_ENTRY_DATA
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_DAY_ENTRY_FLEXIBLE_DATA
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_DAY_INFO_DATA
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_ENTRY_TYPE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDayInfoEntryConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppTableRowDayInfoEntry : AppComponent(), AppTableRowBaseSupport {
    /**
     * The Kotlin property is named URID here, while sibling classes use uRID. The JSON key is URID
     * in both cases.
     */
    @JsonProperty(JSON_PROP_U_R_I_D)
    override var URID: String? = null

    @JsonProperty(JSON_PROP_ENTRY_TYPE)
    var entryType: EntryType? = null

    @JsonProperty(JSON_PROP_DAY_INFO_DATA)
    var dayInfoData: DAppDisDayInfo? = null

    @JsonProperty(JSON_PROP_DAY_ENTRY_FLEXIBLE_DATA)
    var dayEntryFlexibleData: DAppDisDayEntryFlexible? = null

    @JsonProperty(JSON_PROP_DAY_ENTRY_DATA)
    var dayEntryData: DAppDisDayEntry? = null

    /**
     * Defaults to true, so a row is active unless the JSON sends false. An explicit JSON null
     * stores null.
     */
    @JsonProperty(JSON_PROP_ACTIVE)
    override var active: Boolean? = true

    /**
     * Nulls.AS_EMPTY turns a JSON null into an empty list instead of null, which keeps the
     * non-nullable type valid. Elements are read through ArdArrayComponentAsMemberDeserializer.
     */
    @JsonProperty(JSON_PROP_ACTIONS)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    override var actions: MutableList<AppButton> = nonEmittingMutableListOf()

    /**
     * Jackson matches these by constant name; for example, "FLEX_DAY_ENTRY" maps to
     * FLEX_DAY_ENTRY.
     */
    enum class EntryType {
        DAY_INFO,
        DAY_ENTRY,
        FLEX_DAY_ENTRY,
        UNDEFINED_ENTRY,
    }
}
