/*
 * Status entry read from JSON, made of a text, a message type, a busy flag from
 * AppAsyncStateSupport and a list of AppTableRowStatusDetail children. The detail rows are parsed
 * by ArdArrayComponentAsMemberDeserializer and sit under this entry, and a status group in turn
 * holds entries of this type.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport.MessageType
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Represents a status entry in a status group component.
 *
 */
open class AppTableRowStatusEntry : AppComponent(), AppAsyncStateSupport, AppMessageTypeSupport {
  @JsonProperty("URID")
  var URID: String? = null

  @JsonProperty("text")
  var text: String? = null

  @JsonProperty("type")
  override var type: MessageType? = null

  /**
   * An explicit JSON null for rows is skipped, so the default list is kept.
   */
  @JsonProperty("rows")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var rows: List<AppTableRowStatusDetail>? = nonEmittingMutableListOf()

  /**
   * The entry is not busy unless the JSON says so.
   */
  @JsonProperty("busy")
  override var busy: Boolean? = false
}
