/*
 * Extends AppAbstractTableRowCardEntry with a date column and a list of action components, read
 * from JSON under keys from AppTableRowCardEntryConsts. The actions list accepts any AppComponent,
 * not only buttons, and ArdArrayComponentAsMemberDeserializer builds its elements.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntryConsts.JSON_PROP_ACTIONS
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntryConsts.JSON_PROP_DATE_COLUMN
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * An entry inside of a card.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCardEntry() : AppAbstractTableRowCardEntry() {
    /**
     * Null unless the JSON carries a dateColumn key.
     */
    @field:JsonProperty(JSON_PROP_DATE_COLUMN)
    open var dateColumn: DAppDateType? = null

    /**
     * Nulls.SKIP keeps the initial list when the JSON value is null, so this non-null property
     * stays a list after reading.
     */
    @field:JsonSetter(nulls = Nulls.SKIP)
    @field:JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @field:JsonProperty(JSON_PROP_ACTIONS)
    open var actions: kotlin.collections.MutableList<AppComponent> = nonEmittingMutableListOf()
}
