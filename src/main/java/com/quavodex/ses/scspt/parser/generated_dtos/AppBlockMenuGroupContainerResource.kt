/*
 * Resource container that maps expanded and collapsed states to strings in its abyBindings map,
 * which starts empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

class AppBlockMenuGroupContainerResource : AppContainer() {

    @JsonProperty(AppBlockMenuGroupContainerResourceConsts.JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppBlockMenuGroupContainerAbyBindingsKey, String> = emptyMap()

    /**
     * The constants carry the JSON names "expanded" and "collapsed" rather than their upper-case
     * Kotlin names.
     */
    enum class AppBlockMenuGroupContainerAbyBindingsKey {
        @JsonProperty("expanded")
        EXPANDED,

        @JsonProperty("collapsed")
        COLLAPSED,
    }
}
