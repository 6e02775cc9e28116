/*
 * Jackson-mapped info element that adds two nullable strings and an attachment list to the
 * sizeStyle and arrange properties it inherits from DAppInfoElement.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * History entry with title, text and file attachments
 */
@Suppress("unused")
open class DAppInfoHistory: DAppInfoElement() {
  /**
   * Stays null when the title key is absent or given as null.
   */
  @JsonProperty(DAppInfoHistoryConsts.JSON_PROP_TITLE)
  var title: String? = null

  /**
   * Read through ArdArrayComponentAsMemberDeserializer; a JSON null is skipped, so the initial
   * list is kept.
   */
  @JsonProperty(DAppInfoHistoryConsts.JSON_PROP_FILE_ATTACHMENTS)
  @JsonSetter(nulls = Nulls.SKIP)
  @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
  var fileAttachments: MutableList<AppFileAttachment> = nonEmittingMutableListOf()

  @JsonProperty(DAppInfoHistoryConsts.JSON_PROP_TEXT)
  var text: String? = null

}
