/*
 * Holds the JSON names referenced by DAppDisDayEntry's annotations, listed alphabetically.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppDisDayEntryConsts {

    const val JSON_PROP_ENTRY_COLOR : String = "entryColor"

    const val JSON_PROP_ENTRY_HIDDEN_TOKEN : String = "entryHiddenToken"

    const val JSON_PROP_ENTRY_LABEL : String = "entryLabel"

    const val JSON_PROP_ENTRY_STYLE_TOKEN : String = "entryStyleToken"

    const val JSON_PROP_ENTRY_TIME_INTERVAL : String = "entryTimeInterval"

}
