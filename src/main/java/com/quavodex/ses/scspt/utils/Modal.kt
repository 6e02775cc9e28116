/*
 * Modal destination addressed by viewUUID and title path segments.
 */
package com.quavodex.ses.scspt.utils

object Modal : AppDestination {
    override val route: String = "modal_view/{viewUUID}/{title}"
}
