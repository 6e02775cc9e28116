package com.quavodex.ses.scspt.utils

/**
 * This object represents the "Show Report" destination with additional route details.
 */
object ShowReport : AppDestination {
    /**
     * The route still holds {viewUUID}/{title}, which SHOW_REPORT_FORMAT fills.
     */
    override val route: String = "${Routes.SHOW_REPORT}"
}
