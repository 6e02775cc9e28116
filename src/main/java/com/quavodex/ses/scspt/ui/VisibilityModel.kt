package com.quavodex.ses.scspt.ui

// Generic model for showing and hiding object.
data class VisibilityModel(val isVisible: Boolean) {
    val visibility get() = isVisible
    /**
     * The down-arrow icon is shown only while hidden; an empty name means no icon when visible.
     */
    fun arrowIcon() = if (isVisible) "" else "ICON_DOWNARROW_PLAIN"
}
