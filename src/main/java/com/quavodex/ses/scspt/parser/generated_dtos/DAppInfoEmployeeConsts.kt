/*
 * JSON keys for the nine annotated properties of DAppInfoEmployee, one const per property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppInfoEmployeeConsts {
  const val JSON_PROP_MOLD_DETAILS = "moldDetails"
  const val JSON_PROP_MOLD = "mold"
  const val JSON_PROP_STYLES = "styles"
  const val JSON_PROP_ICON = "icon"
  const val JSON_PROP_ICON_COLOR = "iconColor"
  const val JSON_PROP_IMAGE = "image"
  const val JSON_PROP_NAME = "name"
  const val JSON_PROP_DEPARTMENT = "department"
  /**
   * DAppInfoHistory uses the same key, but here it is bound to a list of strings.
   */
  const val JSON_PROP_TEXT = "text"

}
