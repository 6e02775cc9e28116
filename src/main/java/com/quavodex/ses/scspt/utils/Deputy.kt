/*
 * Destination for the fixed deputy route, which takes no arguments.
 */
package com.quavodex.ses.scspt.utils

object Deputy : AppDestination {
    override val route = "deputy"
}
