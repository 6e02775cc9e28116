/*
 * Singleton panel with no background colour, no parent matching and default spacing.
 */
package com.quavodex.ses.scspt.domain.model

data object DividerPanelUIModel : AppPanelUIModel(
    backgroundColor = null,
    shouldMatchParent = false,
    padding = SpacingModel.defaultSpacing(),
    margin = SpacingModel.defaultSpacing()
)
