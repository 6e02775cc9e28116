/*
 * Lists the JSON property names for AppSearchSelectAccountResource as const val so they can serve
 * as annotation arguments. Renaming one changes the JSON key that is expected.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress(
    "RedundantVisibilityModifier", "unused"
)
object AppSearchSelectAccountResourceConsts
{
    const val JSON_PROP_SHOW_ALL_ENTRIES_TEXT = "showAllEntriesText"
    const val JSON_PROP_SHOW_ALL_RESULTS_TEXT = "showAllResultsText"
    const val JSON_PROP_FIRST_DELIMITER = "firstDelimiter"
    const val JSON_PROP_SECOND_DELIMITER = "secondDelimiter"
    const val JSON_PROP_MESSAGES = "messages"
    const val JSON_PROP_ABY_BINDINGS = "abyBindings"

} /* end of object AppSearchSelectAccountResourceConsts */
