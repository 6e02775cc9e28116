/*
 * Status group component read from JSON: a title, a message type, an examination status type and a
 * list of AppTableRowStatusEntry rows, each of which can carry its own detail rows. resourceType
 * names AppTableStatusGroupResource, the class that holds this group's binding keys.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport.MessageType
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Represents the table status group component.
 *
 */
open class AppTableStatusGroup : AppDataComponent(), AppMessageTypeSupport {
  /**
   * Null when the JSON omits it, because no default constant is chosen.
   */
  @JsonProperty("examinationStatusType")
  var examinationStatusType: ExaminationStatusType? = null

  @JsonProperty("title")
  var title: String? = null

  @JsonProperty("type")
  override var type: MessageType? = null

  val resourceType: String = "AppTableStatusGroupResource"

  @JsonProperty("rows")
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var rows: List<AppTableRowStatusEntry>? = nonEmittingMutableListOf()

  enum class ExaminationStatusType {
    STATUS_VALIDATION,
    STATUS_NONE
  }
}
