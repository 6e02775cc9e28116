/*
 * Constants for the four JSON property names of AppTableStatusGroup; resourceType has no
 * @JsonProperty and therefore no constant.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * Represents the table status group component.
 *
 */
@Suppress("unused")
object AppTableStatusGroupConsts {
  const val JSON_PROP_EXAMINATION_STATUS_TYPE = "examinationStatusType"

  const val JSON_PROP_TITLE = "title"

  const val JSON_PROP_TYPE = "type"

  const val JSON_PROP_ROWS = "rows"
}
