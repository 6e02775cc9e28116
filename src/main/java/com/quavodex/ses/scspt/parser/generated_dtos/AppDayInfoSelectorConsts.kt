/*
 * JSON property names for the two child components of AppDayInfoSelector.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object AppDayInfoSelectorConsts {

    const val JSON_PROP_DAY_INFO_TABLE = "dayInfoTable"

    const val JSON_PROP_SELECTED_DATE = "selectedDate"

}
