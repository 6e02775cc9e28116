/*
 * Stateless singleton, so one instance serves every lookup.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand

/**
 * Predicate for findComponent that matches any AppHeaderBand.
 */
internal object HomeScreenCreateModalRefreshHeaderBandPredicate : (AppContainer) -> Boolean {
    /**
     * An is check, so subclasses of AppHeaderBand match as well.
     */
    override fun invoke(container: AppContainer): Boolean = container is AppHeaderBand
}
