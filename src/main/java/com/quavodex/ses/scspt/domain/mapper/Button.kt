/*
 * Models button variants as a sealed class, so a `when` over Button can cover each subclass
 * without an else branch. Every variant carries a nullable ButtonUIModel and mutable isEnabled and
 * isVisible flags that default to false. Some variants add their own layout options.
 */
package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.foundation.layout.Arrangement
import com.quavodex.ses.scspt.domain.model.ButtonUIModel

sealed class Button {
    /**
     * Declared var and defaulted to false in each subclass, so a button built from only its model
     * starts disabled and hidden. As data class constructor properties, these flags count in
     * equals and hashCode.
     */
    abstract var isEnabled: Boolean
    abstract var isVisible: Boolean
    /**
     * Nullable in every variant, so code that renders a Button must handle a missing model.
     */
    abstract val buttonModel: ButtonUIModel?

    data class StateBack(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button()

    data class Default(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button()

    data class Panel(
        override val buttonModel: ButtonUIModel?,
        val border: Border,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button() {
        enum class Border {
            BOTTOM,
            TOP_BOTTOM
        }
    }

    data class BlockLink(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false,
        var isStandAlone: Boolean = false
    ) : Button()

    data class Circular(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button()

    data class Dialog(
        override val buttonModel: ButtonUIModel?,
        val subType: Type,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button() {
        enum class Type {
            DEFAULT,
            APP_FLY_OUT
        }
    }

    data class IconOnly(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false
    ) : Button()

    data class InfoIconTitleText(
        override val buttonModel: ButtonUIModel?,
        override var isEnabled: Boolean = false,
        override var isVisible: Boolean = false,
        var isVertical: Boolean = false,
        var isHighlighted: Boolean = false,
        // opaque white as ARGB
        var highlightedBarColor: Int? = -1,
        var horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        var isTileVariant: Boolean = false,
        var isTileVariantTablet: Boolean = false
    ) : Button()
}
