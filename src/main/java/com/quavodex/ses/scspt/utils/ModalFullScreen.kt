/*
 * Full-screen modal destination that adds an isFullscreen segment after viewUUID and title.
 */
package com.quavodex.ses.scspt.utils

object ModalFullScreen : AppDestination {
    override val route: String = "modal_view_fullscreen/{viewUUID}/{title}/{isFullscreen}"
}
