/*
 * Lists the state panel kinds and maps each one onto a status bar item type; CLIENT becomes
 * CLIENT_CHANGE, the others keep their names.
 */
package com.quavodex.ses.scspt.domain.model

enum class StatePanelType {
    LOGGING,
    LOGGING_UPLOAD,
    CLIENT,
    DEPUTY
}

fun StatePanelType.toStatusBarItemType(): StatusBarItemType {
    return when (this) {
        StatePanelType.LOGGING -> StatusBarItemType.LOGGING
        StatePanelType.LOGGING_UPLOAD -> StatusBarItemType.LOGGING_UPLOAD
        StatePanelType.CLIENT -> StatusBarItemType.CLIENT_CHANGE
        StatePanelType.DEPUTY -> StatusBarItemType.DEPUTY
    }
}
