package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.GlyphIconOverlayType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Optional overlays for icons to indicate e.g. unread messages
 */
@Suppress("unused")
open class DAppIconOverlay: DAppBase() {
  /**
   * Name of icon location for the overlay icon. It is optional and if not set, no overlay icon will be drawn, but the overlayText still can.
   */
  @JsonProperty(DAppIconOverlayConsts.JSON_PROP_OVERLAY_ICON)
  var overlayIcon: String? = null

  /**
   * Color of the overlay icon as hex string from Dapp
   */
  @JsonProperty(DAppIconOverlayConsts.JSON_PROP_OVERLAY_ICON_COLOR)
  var overlayIconColor: String? = null

  /**
   * Text shown in the overlay, typically given as a text(-key), e.g. "5+" or "3" or "Unread" and so on
   */
  @JsonProperty(DAppIconOverlayConsts.JSON_PROP_OVERLAY_TEXT)
  var overlayText: String? = null

  /**
   * Position information on where to show the overlay in relation to the main icon location
   */
  @JsonProperty(DAppIconOverlayConsts.JSON_PROP_OVERLAY_TYPE)
  var overlayType: GlyphIconOverlayType? = null

  /**
   * Set to false to disable animated transitions on individual value changes
   */
  @JsonProperty(DAppIconOverlayConsts.JSON_PROP_ANIMATED)
  var animated: Boolean = true

}
