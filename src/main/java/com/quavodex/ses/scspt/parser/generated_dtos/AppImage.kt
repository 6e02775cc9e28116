/*
 * An image component whose Jackson-mapped fields hold an icon, icon color, icon overlay and source
 * string. It implements the icon and icon-overlay interfaces, and each field stays null until the
 * input supplies it.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppComponent
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A plain and simple image
 */
open class AppImage() : AppComponent(), AppIconSupport, AppIconOverlaySupport {

    @JsonProperty("icon")
    override var icon: String? = null

    @JsonProperty("iconColor")
    override var iconColor: String? = null

    @JsonProperty("iconOverlay")
    override var iconOverlay: DAppIconOverlay? = null

    @JsonProperty("source")
    open var source: String? = null

}
