/*
 * Panel row template read from JSON that wraps one AppPanel and carries the auto-disable settings
 * of AutoDisableSupport. The panel setter also adds the panel to the inherited subComponents, so
 * the panel is reachable both as this field and as a child component.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Row template for composing panel components.
 *
 */
open class AppTableRowPanel : AppComponent(), AutoDisableSupport {
  @JsonProperty("URID")
  var URID: String? = null

  @JsonProperty("autoDisableRule")
  override var autoDisableRule: String? = null

  @JsonProperty("panel")
  @JsonDeserialize(using = ArdComponentAsMemberDeserializer::class)
  var panel: AppPanel? = null
    set(value) {
      field = value
      // Runs on every assignment, including the one Jackson makes when parsing; a null value
      // leaves subComponents unchanged.
      value?.let { subComponents += it }
    }

  @JsonProperty("autoDisable")
  override var autoDisable: AutoDisableSupport.AutoDisableType? = AutoDisableSupport.AutoDisableType.NONE

  /**
   * Nulls.SKIP ignores a JSON null, so the default list stays in place.
   */
  @JsonProperty("autoDisableOther")
  @JsonSetter(nulls = Nulls.SKIP)
  override var autoDisableOther: MutableList<String> = nonEmittingMutableListOf()
}
