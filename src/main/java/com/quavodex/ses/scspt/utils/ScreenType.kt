package com.quavodex.ses.scspt.utils

/** Used to differentiate between the various ways in which the Home wrapper can be displayed */
object ScreenType {
    /** Used for various [Home] views */
    object Home {
        /**
         * These values are passed as the %d screenType in HOME_FORMAT, PIN_FORMAT and
         * PIN_DIALOG_FORMAT.
         */
        const val HOME = 0
        const val MODAL = 1
        const val POPOVER = 2
    }
}
