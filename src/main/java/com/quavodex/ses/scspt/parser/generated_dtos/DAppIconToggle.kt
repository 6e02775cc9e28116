package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Create a glyph icon for the given status, using separate icons for true and false
 */
@Suppress("unused")
open class DAppIconToggle: DAppBase() {
  /**
   * iconId, name of the icon location that will be shown when value == false / status :: false
   */
  @JsonProperty(DAppIconToggleConsts.JSON_PROP_ICON_FALSE)
  var iconFalse: String? = null

  /**
   * iconId, name of the icon location that will be shown when value == true / status :: true
   */
  @JsonProperty(DAppIconToggleConsts.JSON_PROP_ICON_TRUE)
  var iconTrue: String? = null

}
