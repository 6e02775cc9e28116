/*
 * Day entry subtype adding a column index, which is -1 when the payload omits it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.fasterxml.jackson.annotation.JsonProperty

open class DAppDisDayEntryFlexible(

    @field:JsonProperty(DAppDisDayEntryFlexibleConsts.JSON_PROP_FLEXIBLE_ENTRY_COLUMN)
    var flexibleEntryColumn: Int = -1

) : DAppDisDayEntry()
