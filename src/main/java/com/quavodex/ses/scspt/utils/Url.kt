package com.quavodex.ses.scspt.utils

/**
 * This object represents the "URL" destination with query parameters.
 */
object Url : AppDestination {
    /**
     * The route keeps {title} and {url} as query arguments rather than path segments.
     */
    override val route: String = Routes.URL_VIEW
}
