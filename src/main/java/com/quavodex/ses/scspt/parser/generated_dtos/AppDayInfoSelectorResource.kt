/*
 * Resource container whose abyBindings map links enum keys to strings. Jackson matches each JSON
 * object key to a constant's @JsonProperty name, so "containerFocused" becomes CONTAINER_FOCUSED.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  AppDayInfoSelectorResource
 */

class AppDayInfoSelectorResource : AppContainer() {

    @JsonProperty(AppDayInfoSelectorResourceConsts.JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppDayInfoSelectorAbyBindingsKey, String> = emptyMap()


    enum class AppDayInfoSelectorAbyBindingsKey {

        @JsonProperty("containerFocused")
        CONTAINER_FOCUSED,

        @JsonProperty("containerUnfocused")
        CONTAINER_UNFOCUSED,

        @JsonProperty("containerUnfocusedVar")
        CONTAINER_UNFOCUSED_VAR,

    }

}
