/*
 * Month picker destination that takes year and month as path segments.
 */
package com.quavodex.ses.scspt.utils

object MonthPicker : AppDestination {
    override val route = "month_picker/{year}/{month}"
}
