package com.quavodex.ses.scspt.parser

/**
 * Glyph icon overlay type.
 */
enum class GlyphIconOverlayType {
    /**
     * Same user group as current user.
     */
    OVERLAY_USER_MENU_GROUP,

    /**
     * The icon is located on an OnBadge control.
     */
    OVERLAY_BADGE_STRING,

    /**
     * The icon is located on a clock in clock control (Glyph200 or Glyph202).
     */
    OVERLAY_CLOCKED_IN,

    /**
     * The icon is located on a clock out clock control (Glyph201 or Glyph203).
     */
    OVERLAY_CLOCKED_OUT,


    /**
     * Application code is displayed on a clocked application (Glyph208 in clocking
     * control or any Glyph in a control showing data for a clocked application).
     */
    OVERLAY_CLOCKED_CODE;
}
