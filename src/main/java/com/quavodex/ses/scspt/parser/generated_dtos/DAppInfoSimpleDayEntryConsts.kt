/*
 * JSON keys for DAppInfoSimpleDayEntry; each one equals the property name it annotates.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object DAppInfoSimpleDayEntryConsts {

    const val JSON_PROP_DATE: String = "date"

    const val JSON_PROP_DOT_ICON: String = "dotIcon"

    const val JSON_PROP_DOT_ICON_COLOR: String = "dotIconColor"

    const val JSON_PROP_EMPTY: String = "empty"

    const val JSON_PROP_LABEL: String = "label"

}
