package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the details to show for a status entry in a status group component.
 *
 */
open class AppTableRowStatusDetail : AppComponent() {
  @JsonProperty("URID")
  var URID: String? = null

  @JsonProperty("text")
  var text: String? = null
}
