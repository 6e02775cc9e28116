/*
 * Models the header row of a card table and mirrors AppTableRowCard, except that its key entry and
 * card entries use the header entry types. Jackson fills the fields from keys in
 * AppTableRowCardHeaderConsts. Assigning keyEntry through its setter also adds the entry to the
 * inherited subComponents. A JSON null keeps the initial cardEntries list and gives actions an
 * empty list.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderConsts.JSON_PROP_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderConsts.JSON_PROP_CARD_ENTRIES
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderConsts.JSON_PROP_KEY_ENTRY
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The header row of a table whose rows are shown as cards.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCardHeader() : AppComponent(),
    AppTableRowBaseSupport {
    @field:JsonProperty(JSON_PROP_U_R_I_D)
    open override var URID: kotlin.String? = null
    /**
     * ArdComponentAsMemberDeserializer builds this header key entry, just as it does for the key
     * entry of a card row.
     */
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_KEY_ENTRY)
    open var keyEntry: AppTableRowCardHeaderKeyEntry? = null
        set(value) {
            // The value is stored before registration. A null value stops here and leaves
            // subComponents as it was, and every non-null assignment appends its entry again.
            field = value
            // the key entry is also registered as a sub component of this row
            value?.let { subComponents.add(it) }
        }
    /**
     * The different entries that are shown inside of the card.
     * 
     */
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_CARD_ENTRIES)
    open var cardEntries: kotlin.collections.MutableList<AppTableRowCardHeaderEntry> = nonEmittingMutableListOf()
    /**
     * Defaults to true, so a header row is active unless the JSON sets this key.
     */
    @field:JsonProperty(JSON_PROP_ACTIVE)
    open override var active: kotlin.Boolean? = true
    /**
     * Declared with the same null handling and element deserializer as actions in AppTableRowCard,
     * so a JSON null becomes an empty list.
     */
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_ACTIONS)
    open override var actions: kotlin.collections.MutableList<AppButton> = nonEmittingMutableListOf()
}
