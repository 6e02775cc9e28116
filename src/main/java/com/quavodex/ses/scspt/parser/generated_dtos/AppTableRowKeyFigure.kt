/*
 * Holds one key-figure table row read from JSON: a text value plus the URID, active and actions
 * members that AppTableRowBaseSupport requires.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Table row render component for keyfigures.
 *
 */
open class AppTableRowKeyFigure : AppContainer(), AppTableRowBaseSupport {
  @JsonProperty("URID")
  override var URID: String? = null

  @JsonProperty("value")
  var value: String? = null

  /**
   * A row counts as active unless the JSON sets false.
   */
  @JsonProperty("active")
  override var active: Boolean? = true

  /**
   * Nulls.AS_EMPTY turns a JSON null into an empty list, and a present array is parsed through
   * ArdArrayComponentAsMemberDeserializer.
   */
  @JsonProperty("actions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  override var actions: List<AppButton>? = nonEmittingMutableListOf()
}
