/*
 * Holds the argument keys used in navigation routes and bundles, grouped under the destination
 * that reads them.
 */
package com.quavodex.ses.scspt.utils

object Args {

    const val URL = "url"
    const val TITLE = "title"

    object Pin {
        const val SCREEN_TYPE = "screenType"
    }

    object ClientSelection {
        /**
         * Placeholder name in the ClientSelection route template; the filled routes put true or
         * false where it stands.
         */
        const val FROM_LOGIN = "fromLogin"
    }

    object NavTransition {
        const val ENTER = "enterTransition"
        const val EXIT = "exitTransition"
    }

    object Loading {
        const val isFirstTimeArg = "isFirstTime"
    }

    object Picker {
        const val DATE = "date"
        const val SELECTED_DATE = "selected_date"
        const val DAY = "day"
        const val MONTH = "month"
        const val YEAR = "year"
        const val RANGE = "date_range"
    }

    object Home{
        const val VIEW_UUID = "viewUUID"
        const val TARGET_UUID = "targetUUID"
        const val SCREEN_TYPE = "screenType"
        const val IS_FULLSCREEN = "isFullscreen"
        const val HAS_ELEVATION = "elevation"
        const val POPOVER_RELATIVE_LOCATION = "popOverRelativeLocation"
    }
}
