/*
 * Home destination, with a builder that fills the route pattern with concrete values.
 */
package com.quavodex.ses.scspt.utils

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object Home: AppDestination {
    override val route: String = "home{screenType}?{viewUUID}/{title}?{targetUUID}"
    fun buildRoute(
        viewUUID: String? = null, title: String? = null
    ): String {

        return String.format(
            "home%d?%s/%s?%s",
            0,
            viewUUID,
            URLEncoder.encode(title ?: "", StandardCharsets.UTF_8.toString()),
            null
        )
    }
}
