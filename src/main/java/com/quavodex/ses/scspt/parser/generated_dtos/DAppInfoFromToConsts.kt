package com.quavodex.ses.scspt.parser.generated_dtos

/**
 * JSON key names for DAppInfoFromTo. Each value must match the key used on the wire.
 */
@Suppress("unused", "SpellCheckingInspection")
object DAppInfoFromToConsts {
  const val JSON_PROP_FROM_ICON = "fromIcon"
  const val JSON_PROP_FROM_ICON_COLOR = "fromIconColor"
  const val JSON_PROP_FROM_TITLE = "fromTitle"
  const val JSON_PROP_TO_ICON = "toIcon"
  const val JSON_PROP_TO_ICON_COLOR = "toIconColor"
  const val JSON_PROP_TO_TITLE = "toTitle"
  const val JSON_PROP_ARROW_ICON = "arrowIcon"
  const val JSON_PROP_FROM_DETAIL_COMPONENTS = "fromDetailComponents"
  const val JSON_PROP_TO_DETAIL_COMPONENTS = "toDetailComponents"

}
