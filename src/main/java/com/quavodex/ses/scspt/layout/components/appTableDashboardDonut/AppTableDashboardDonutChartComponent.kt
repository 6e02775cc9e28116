package com.quavodex.ses.scspt.layout.components.appTableDashboardDonut

/**
 * Upper bound on the font scale applied to the donut chart text.
 */
private const val FONT_SCALE_LIMIT = 1.15F
