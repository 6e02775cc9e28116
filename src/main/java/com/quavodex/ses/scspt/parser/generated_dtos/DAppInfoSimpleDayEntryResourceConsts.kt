/*
 * Key name for the single property of DAppInfoSimpleDayEntryResource.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoSimpleDayEntryResourceConsts {

    const val JSON_PROP_EMPTY_ENTRY_TEXT: String = "emptyEntryText"

}
