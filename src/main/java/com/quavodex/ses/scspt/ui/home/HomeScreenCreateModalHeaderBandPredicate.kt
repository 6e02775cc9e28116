package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand

/**
 * Matches any AppHeaderBand, the same test as HomeScreenCreateModal2122.
 */
private object HomeScreenCreateModalHeaderBandPredicate : (AppContainer) -> Boolean {
    override fun invoke(p1: AppContainer): Boolean = p1 is AppHeaderBand
}
