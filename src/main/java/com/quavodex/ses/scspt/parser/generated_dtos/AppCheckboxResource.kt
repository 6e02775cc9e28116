package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Holds the checkbox's command bindings; its JSON keys come from AppCheckboxAbyBindingsKey.
 */
class AppCheckboxResource : AppContainer() {

    /**
     * Available keys are:
     * Deselected      => toggles the deselected state
     * Selected        => toggles the selected state
     * Toggle Action   => toggles the checkbox state and calls the following commands
     * CALL !Deselected and !Toggle Action for deselecting the checkbox and calling funtions
     * CALL !Selected and !Toggle Action for selecting the checkbox and calling funtions
     */
    enum class AppCheckboxAbyBindingsKey {
        /**
         * Map keys are read by these JSON names, not by the enum constant names, so "selected" in
         * JSON maps to SELECTED.
         */
        @JsonProperty("selected")
        SELECTED,
        @JsonProperty("deselected")
        DESELECTED,
        /**
         * The JSON key is camel case, toggleAction, while the constant is TOGGLE_ACTION.
         */
        @JsonProperty("toggleAction")
        TOGGLE_ACTION
    }

    /**
     * List of commands to execute on various events.
     */
    @JsonProperty(AppCheckboxResourceConsts.JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppCheckboxAbyBindingsKey, String> = emptyMap()

}
