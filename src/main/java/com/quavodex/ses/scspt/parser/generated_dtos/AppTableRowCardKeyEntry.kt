/*
 * Adds a details block and a list of action components to AppAbstractTableRowCardEntry, read from
 * keys in AppTableRowCardKeyEntryConsts. Actions accept any AppComponent and are built by
 * ArdArrayComponentAsMemberDeserializer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardKeyEntryConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardKeyEntryConsts.JSON_PROP_DETAILS
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * The key entry of a card.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCardKeyEntry() : AppAbstractTableRowCardEntry() {
    /**
     * Holds a DAppInfoIconTitleText object rather than the plain string used by the details field
     * of AppTableRowCalendarEntry.
     */
    @field:JsonProperty(JSON_PROP_DETAILS)
    open var details: DAppInfoIconTitleText? = null

    /**
     * Nulls.SKIP leaves the initial list in place when the JSON value is null.
     */
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_ACTIONS)
    open var actions: kotlin.collections.MutableList<AppComponent> = nonEmittingMutableListOf()
}
