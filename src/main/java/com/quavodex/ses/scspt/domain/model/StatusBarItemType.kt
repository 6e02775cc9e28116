/*
 * Names the status bar item kinds, each with a priority from 0 to 6 and a flag; only the two
 * offline indicators are temporary.
 */
package com.quavodex.ses.scspt.domain.model

enum class StatusBarItemType(val priority: Int, private val isTemporary: Boolean) {
    OFFLINE_INDICATOR_LINE(0, true),
    OFFLINE_INDICATOR(1, true),
    DEPUTY(2, false),
    CLIENT_CHANGE(3, false),
    LOGGING_UPLOAD(4, false),
    LOGGING(5, false),
    LOGGING_LOCAL(6, false)
    ;

    fun isTemporary(): Boolean {
        return isTemporary
    }

    companion object
}
