/*
 * Container for a framed area with a title, an icon and color, and an optional icon overlay, each
 * bound to the same-named JSON key; AppFrameUserMenuArea extends it and overrides the icon
 * default.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.fasterxml.jackson.annotation.JsonProperty

open class AppFrameArea : AppContainer(), AppIconSupport, AppIconOverlaySupport {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("iconOverlay")
    override var iconOverlay: DAppIconOverlay? = null

    @JsonProperty("icon")
    override var icon: String? = null

    @JsonProperty("iconColor")
    override var iconColor: String? = null
}
