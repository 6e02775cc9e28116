/*
 * Models a card-style table row that Jackson fills from JSON: a key entry, a list of card entries
 * and a list of button actions, each bound to a key from AppTableRowCardConsts. Assigning keyEntry
 * through its setter also adds the entry to the inherited subComponents, while card entries and
 * actions are only stored in their lists. When the JSON gives null, cardEntries keeps its initial
 * list and actions gets an empty one.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardConsts.JSON_PROP_ACTIVE
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardConsts.JSON_PROP_CARD_ENTRIES
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardConsts.JSON_PROP_KEY_ENTRY
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardConsts.JSON_PROP_U_R_I_D
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * A row inside of a table that shows one or multiple information grouped in one card.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCard() : AppComponent(),
    AppTableRowBaseSupport {
    @field:JsonProperty(JSON_PROP_U_R_I_D)
    open override var URID: kotlin.String? = null
    /**
     * Built by ArdComponentAsMemberDeserializer instead of Jackson's default bean handling.
     */
    @field:JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_KEY_ENTRY)
    open var keyEntry: AppTableRowCardKeyEntry? = null
        set(value) {
            // The value is stored first. A null assignment ends here and leaves subComponents
            // unchanged, and every non-null assignment adds its entry to subComponents.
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
    open var cardEntries: kotlin.collections.MutableList<AppTableRowCardEntry> = nonEmittingMutableListOf()
    /**
     * Starts true and changes only when the JSON carries an active value.
     */
    @field:JsonProperty(JSON_PROP_ACTIVE)
    open override var active: kotlin.Boolean? = true
    /**
     * Nulls.AS_EMPTY turns a JSON null into an empty list, whereas Nulls.SKIP on cardEntries keeps
     * the list that is already there.
     */
    @field:JsonSetter(nulls = Nulls.AS_EMPTY)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_ACTIONS)
    open override var actions: kotlin.collections.MutableList<AppButton> = nonEmittingMutableListOf()
}
