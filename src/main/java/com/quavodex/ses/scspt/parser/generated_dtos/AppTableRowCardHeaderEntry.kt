/*
 * Adds only a date column to AppAbstractTableRowCardEntry; unlike AppTableRowCardEntry, a header
 * entry has no actions list.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardHeaderEntryConsts.JSON_PROP_DATE_COLUMN
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An entry inside of a card header.
 * 
 */
@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UnusedImport")
open class AppTableRowCardHeaderEntry() : AppAbstractTableRowCardEntry() {
    /**
     * Null unless the JSON carries a dateColumn key.
     */
    @field:JsonProperty(JSON_PROP_DATE_COLUMN)
    open var dateColumn: DAppDateType? = null
}
