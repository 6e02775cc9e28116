package com.quavodex.ses.scspt.domain.model

/**
 * Model for a bottom bar item with icon, title, optional badge and selection state.
 */
data class InfoIconTitleTextBottomBarUIModel(
    val title: String,
    val icon: String,
    val badge: String?,
    val isSelected: Boolean,
    val testId: String,
) : InfoIconTitleTextUIModel()
