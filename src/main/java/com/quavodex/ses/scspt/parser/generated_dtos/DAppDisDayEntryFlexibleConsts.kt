/*
 * Holds the JSON name for DAppDisDayEntryFlexible's column field.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDisDayEntryFlexibleConsts {

    const val JSON_PROP_FLEXIBLE_ENTRY_COLUMN : String = "flexibleEntryColumn"

}
