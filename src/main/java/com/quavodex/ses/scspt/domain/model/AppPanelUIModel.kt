/*
 * Sealed base class for the colour, size matching, padding and margin that every panel variant
 * carries.
 */
package com.quavodex.ses.scspt.domain.model

sealed class AppPanelUIModel(
    open val backgroundColor: Int?,
    open val shouldMatchParent: Boolean,
    open val padding: SpacingModel,
    open val margin: SpacingModel,
)
