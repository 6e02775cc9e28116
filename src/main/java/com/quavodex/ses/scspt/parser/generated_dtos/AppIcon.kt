/*
 * Data component showing an icon, its color and an optional overlay, each bound to the same-named
 * JSON key and null when absent.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.fasterxml.jackson.annotation.JsonProperty

open class AppIcon : AppDataComponent(), AppIconSupport, AppIconOverlaySupport {

    @JsonProperty("icon")
    override var icon: String? = null

    @JsonProperty("iconColor")
    override var iconColor: String? = null

    @JsonProperty("iconOverlay")
    override var iconOverlay: DAppIconOverlay? = null
}
