/*
 * An AppContainer subclass carrying a single string that is read from the emptyEntryText key.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryResourceConsts.JSON_PROP_EMPTY_ENTRY_TEXT
import com.fasterxml.jackson.annotation.JsonProperty

class DAppInfoSimpleDayEntryResource : AppContainer() {

    /**
     * Because the property is lateinit, reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty(JSON_PROP_EMPTY_ENTRY_TEXT)
    lateinit var emptyEntryText: String
}
