/*
 * Holds resource data for the single-choice component as a map of bindings read from JSON.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

class AppSelectOneResource : AppContainer() {
  @JsonProperty(AppSelectOneResourceConsts.JSON_PROP_ABY_BINDINGS)
  val abyBindings: Map<AppSelectOneAbyBindingsKey, String> = mapOf()

  enum class AppSelectOneAbyBindingsKey {
    // @JsonProperty maps the JSON key "comboboxAction" to this constant instead of its Kotlin
    // name.
    @JsonProperty("comboboxAction")
    COMBOBOX_ACTION,

    @JsonProperty("comboboxActionVar")
    COMBOBOX_ACTION_VAR
  }
}
