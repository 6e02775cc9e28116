/*
 * Loading destination with a ready-made first-time route and an accessor for the argument key.
 */
package com.quavodex.ses.scspt.utils

/**
 * The loading screen
 */
object Loading : AppDestination {
    private const val isFirstTimeArg = "isFirstTime"
    override val route: String = "loading?{$isFirstTimeArg}"
    /**
     * The %b format with true gives loading?true.
     */
    val routeFirstTime = String.format("loading?%b", true)

    fun getIsFirstTimeArg(): String {
        return isFirstTimeArg
    }
}
