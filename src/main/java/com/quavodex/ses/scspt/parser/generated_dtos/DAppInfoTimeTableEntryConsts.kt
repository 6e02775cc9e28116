/*
 * JSON key names for DAppInfoTimeTableEntry, sorted alphabetically; each one equals the property
 * name it annotates.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoTimeTableEntryConsts {

    const val JSON_PROP_DOT_ICON: String = "dotIcon"

    const val JSON_PROP_DOT_ICON_COLOR: String = "dotIconColor"

    const val JSON_PROP_MOLD: String = "mold"

    const val JSON_PROP_MOLD_DETAILS: String = "moldDetails"

    const val JSON_PROP_TEXT: String = "text"

    const val JSON_PROP_TIME_FROM: String = "timeFrom"

    const val JSON_PROP_TIME_TO: String = "timeTo"

}
