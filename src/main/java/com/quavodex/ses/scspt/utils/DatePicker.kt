/*
 * Date picker destination whose route carries selected_date and date_range arguments.
 */
package com.quavodex.ses.scspt.utils

object DatePicker : AppDestination {
    override val route = "date_picker?{selected_date}?{date_range}"
}
