/*
 * Binds the Gantt date resource container, whose only JSON field maps a fixed set of binding keys
 * to strings.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDateResourceConsts.JSON_PROP_ABY_BINDINGS
import com.fasterxml.jackson.annotation.JsonProperty

class AppTableGanttDateResource() : AppContainer() {

    enum class AppTableGanttDateAbyBindingsKey {
        @JsonProperty("collapseButton")
        COLLAPSE_BUTTON,

        @JsonProperty("collapseButtonVar")
        COLLAPSE_BUTTON_VAR,

        @JsonProperty("currentRequest")
        CURRENT_REQUEST,

        @JsonProperty("componentName")
        COMPONENT_NAME
    }

    @JsonProperty(JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppTableGanttDateAbyBindingsKey, String> = emptyMap()

}
