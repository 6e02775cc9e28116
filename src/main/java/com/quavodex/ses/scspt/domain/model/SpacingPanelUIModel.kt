/*
 * Describes a blank spacer panel: a white app panel that does not match its parent, with the given
 * padding, margin and optional height dimension string. Equality, hashing and text form are
 * written by hand over the same five properties, so panels with equal settings compare equal.
 */
package com.quavodex.ses.scspt.domain.model

import android.graphics.Color

/** A blank space separator panel. */
class SpacingPanelUIModel(
    override val padding: SpacingModel,
    override val margin: SpacingModel,
    val heightDimen: String?
) : AppPanelUIModel(
    backgroundColor = Color.WHITE,
    shouldMatchParent = false,
    padding = padding,
    margin = margin
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacingPanelUIModel) return false
        return backgroundColor == other.backgroundColor &&
                shouldMatchParent == other.shouldMatchParent &&
                padding == other.padding &&
                margin == other.margin &&
                heightDimen == other.heightDimen
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field, so field order affects the
        // hash, and a null property adds 0.
        var result = backgroundColor?.hashCode() ?: 0
        result = result * 31 + shouldMatchParent.hashCode()
        result = result * 31 + padding.hashCode()
        result = result * 31 + margin.hashCode()
        result = result * 31 + (heightDimen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SpacingPanelUIModel(backgroundColor=$backgroundColor, shouldMatchParent=$shouldMatchParent, " +
                "padding=$padding, margin=$margin, heightDimen=$heightDimen)"
}
