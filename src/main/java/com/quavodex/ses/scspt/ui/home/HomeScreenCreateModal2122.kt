package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand

/**
 * Predicate for findComponent that matches any AppHeaderBand.
 */
internal object HomeScreenCreateModal2122 : (AppContainer) -> Boolean {
    override fun invoke(p1: AppContainer): Boolean = p1 is AppHeaderBand
}
