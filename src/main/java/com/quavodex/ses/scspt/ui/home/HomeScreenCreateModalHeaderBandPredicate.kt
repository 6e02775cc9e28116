package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand

/**
 * Matches any AppHeaderBand, the same test as HomeScreenCreateModalRefreshHeaderBandPredicate.
 */
private object HomeScreenCreateModalHeaderBandPredicate : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean = container is AppHeaderBand
}
