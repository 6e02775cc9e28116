/*
 * Describes the resource container for the day-info selector, whose only own field maps two enum
 * keys to strings. JSON keys are matched by the @JsonProperty names on the enum constants, and the
 * map stays empty when the key is absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

public class AppTableDayInfoSelectorResource : AppContainer() {

  @JsonProperty(AppTableDayInfoSelectorResourceConsts.JSON_PROP_ABY_BINDINGS)
  public val abyBindings: Map<AppTableDayInfoSelectorAbyBindingsKey, String> = emptyMap()

  public enum class AppTableDayInfoSelectorAbyBindingsKey {
    @JsonProperty("focusedContainer")
    FOCUSED_CONTAINER,
    @JsonProperty("unfocusedContainer")
    UNFOCUSED_CONTAINER,
  }
}
