package com.quavodex.ses.scspt.domain.model

/**
 * Base sealed class for information components that display icon, title, subtitle, and text.
 * Used for components like cards that show information with optional icons and animations.
 */
sealed class InfoIconTitleTextUIModel
