/*
 * Compile-time JSON keys that DAppIconOverlay's five properties bind to; renaming one changes the
 * wire format of that property.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

@Suppress("unused", "SpellCheckingInspection")
object DAppIconOverlayConsts {
  const val JSON_PROP_OVERLAY_ICON = "overlayIcon"
  const val JSON_PROP_OVERLAY_ICON_COLOR = "overlayIconColor"
  const val JSON_PROP_OVERLAY_TEXT = "overlayText"
  const val JSON_PROP_OVERLAY_TYPE = "overlayType"
  const val JSON_PROP_ANIMATED = "animated"

}
