/*
 * JSON keys bound by the three annotated properties of DAppInfoHistory.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppInfoHistoryConsts {
  const val JSON_PROP_TITLE = "title"
  const val JSON_PROP_FILE_ATTACHMENTS = "fileAttachments"
  const val JSON_PROP_TEXT = "text"

}
