/*
 * JSON keys for DAppIconToggle's two icon ids, one for each boolean state.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppIconToggleConsts {
  const val JSON_PROP_ICON_FALSE = "iconFalse"
  const val JSON_PROP_ICON_TRUE = "iconTrue"

}
