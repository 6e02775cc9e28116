/*
 * Lists the top bar styles a TopBarConfig can select.
 */
package com.quavodex.ses.scspt.layout.components.topBar

enum class TopBarType {
    NONE,
    DEFAULT,
    MEDIUM,
}
