/*
 * Carries the three display strings of the multi-select component, which Jackson binds from the
 * JSON keys defined in AppSelectMultiResourceConsts.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * String resources for standard use cases with the [AppSelectMulti] component.
 */
class AppSelectMultiResource : AppContainer() {
    /**
     * Reading any of these lateinit strings before deserialization has set it throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty(AppSelectMultiResourceConsts.JSON_PROP_ALL_SELECTED_TEXT)
    lateinit var allSelectedText: String

    @JsonProperty(AppSelectMultiResourceConsts.JSON_PROP_NO_SELECTED_TEXT)
    lateinit var noSelectedText: String

    @JsonProperty(AppSelectMultiResourceConsts.JSON_PROP_MULTI_SELECTED_TEXT)
    lateinit var multiSelectedText: String
}
