package com.quavodex.ses.scspt.domain.model

/**
 * Picks panel layout; new constants force every exhaustive when over this enum to handle them.
 */
enum class InfoIconTitleTextPanelVariant {
    DEFAULT,                // Standard panel with icon, title, subtitle, and others
    SMALL,                  // Compact panel with horizontal layout
    SMALL_HIGHLIGHTED,      // Compact panel with colored background, horizontal layout
}
