/*
 * Carries a read-only map of bindings bound from the abyBindings JSON property, whose keys are
 * limited to the values of the nested enum.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generated AppViewTransitionBand properties.
 */
class AppViewTransitionBandResource : AppContainer() {

    /**
     * Bindings of the control
     */
    @JsonProperty(AppViewTransitionBandResourceConsts.JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppViewTransitionBandAbyBindingsKey, String> = mapOf()

    enum class AppViewTransitionBandAbyBindingsKey {
        @JsonProperty("label")
        LABEL,
    }
}
