/*
 * Holds what a block view container needs to draw: header transition bands, body and footer
 * containers, an optional status banner, flags for loading, scrolling, top padding and parent
 * matching, and accessibility data.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import kotlinx.collections.immutable.ImmutableList

import com.quavodex.ses.scspt.domain.model.accessibility.BlockViewContainerA11yModel

data class BlockViewContainerDataModel(
    val header: ImmutableList<AppViewTransitionBand>,
    val body: ImmutableList<AppContainer>,
    val footer: ImmutableList<AppContainer>,
    val shouldMatchParent: Boolean,
    val statusBanner: StatusBannerModel?,
    val showLoading: Boolean,
    val scrollable: Boolean,
    val hasScrollTopPadding: Boolean,
    val accessibility: BlockViewContainerA11yModel
)
