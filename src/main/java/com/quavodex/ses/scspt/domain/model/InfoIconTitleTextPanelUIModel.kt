/*
 * Holds the display data for one card variant of the sealed InfoIconTitleTextUIModel: a title,
 * optional subtitle, a list of further text lines, and icon, color, overlay and animation values.
 * The sizeStyle chooses the DEFAULT, SMALL or SMALL_HIGHLIGHTED layout. Equality and copy come
 * from the data class, and only toString is written by hand.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.ui.compose.ImmutableList

/**
 * Component for displaying a card with icon, title, subtitle, others, and animation.
 */
data class InfoIconTitleTextPanelUIModel(
    val title: String,
    val subtitle: String?,
    val others: ImmutableList<String>,
    val shouldAnimate: Boolean,
    val icon: String?,
    val iconColor: String?,
    val iconOverlay: String?,
    val iconAnimate: String?,
    val iconOverlayColor: String?,
    val sizeStyle: InfoIconTitleTextPanelVariant,
) : InfoIconTitleTextUIModel() {
    /**
     * Prints all ten properties in declaration order, and a null property appears as the text
     * null.
     */
    override fun toString(): String = buildString {
        append("InfoIconTitleTextPanelUIModel(")
        append("title=")
        append(title)
        append(", subtitle=")
        append(subtitle)
        append(", others=")
        append(others)
        append(", shouldAnimate=")
        append(shouldAnimate)
        append(", icon=")
        append(icon)
        append(", iconColor=")
        append(iconColor)
        append(", iconOverlay=")
        append(iconOverlay)
        append(", iconAnimate=")
        append(iconAnimate)
        append(", iconOverlayColor=")
        append(iconOverlayColor)
        append(", sizeStyle=")
        append(sizeStyle)
        append(")")
    }
}
