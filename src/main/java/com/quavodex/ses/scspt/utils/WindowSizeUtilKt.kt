package com.quavodex.ses.scspt.utils

import android.app.Activity

/** Width classes of a window, with the Material breakpoints 600 dp and 840 dp. */
enum class WindowWidthSizeClass {
    compact, medium, expanded;

    companion object {
        fun fromWidthDp(widthDp: Int) = when {
            widthDp < 600 -> compact
            widthDp < 840 -> medium
            else -> expanded
        }
    }
}

/** Height classes of a window, with the Material breakpoints 480 dp and 900 dp. */
enum class WindowHeightSizeClass {
    compact, medium, expanded;

    companion object {
        fun fromHeightDp(heightDp: Int) = when {
            heightDp < 480 -> compact
            heightDp < 900 -> medium
            else -> expanded
        }
    }
}

/** The size classes of the activity's current configuration. */
fun Activity.computeWindowSizeClass(): WindowSizeClass = resources.configuration.let {
    WindowSizeClass(WindowWidthSizeClass.fromWidthDp(it.screenWidthDp), WindowHeightSizeClass.fromHeightDp(it.screenHeightDp))
}
