/*
 * Groups one button's sizing, color, spacing, border, icon and text models with its registered
 * event names and BaseComponent flags.
 */
package com.quavodex.ses.scspt.domain.model

data class ButtonUIModel(
    val uuid: String?,
    val size: Int?,
    val minSize: Int?,
    val maxSize: Int?,
    val backgroundColor: Int?,
    val padding: SpacingModel?,
    val margin: SpacingModel?,
    val border: BorderModel?,
    val buttonIconModel: ButtonIconModel?,
    val buttonTextModel: ButtonTextModel?,
    val registeredEvents: Set<String>?,
    val accessibilityText: String,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent {
    /**
     * Builds a button from only its icon and text parts: enabled, visible, empty accessibility
     * text, and null uuid, sizes, color, spacing, border and registeredEvents.
     */
    constructor(
        buttonIconModel: ButtonIconModel,
        buttonTextModel: ButtonTextModel
    ) : this(
        uuid = null,
        size = null,
        minSize = null,
        maxSize = null,
        backgroundColor = null,
        padding = null,
        margin = null,
        border = null,
        buttonIconModel = buttonIconModel,
        buttonTextModel = buttonTextModel,
        registeredEvents = null,
        accessibilityText = "",
        isEnabled = true,
        isVisible = true
    )
}
