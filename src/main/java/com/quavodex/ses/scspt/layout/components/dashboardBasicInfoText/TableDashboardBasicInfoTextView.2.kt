package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

/** Maximum font scale for dashboard basic info text content. */
private const val FONT_SCALE_LIMIT = 1.15f
