/*
 * Chooses whether an icon sits on the start or end side.
 */
package com.quavodex.ses.scspt.ui.compose

enum class IconPosition {
    Start,
    End,
}
