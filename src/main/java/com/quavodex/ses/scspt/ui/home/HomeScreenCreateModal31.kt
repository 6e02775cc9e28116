package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

/**
 * Matches containers that are either a timeline table or a card table.
 */
private object HomeScreenCreateModal31 : (AppContainer) -> Boolean {
    override fun invoke(p1: AppContainer): Boolean =
        p1 is AppTableTimeline || p1 is AppTableCard
}
