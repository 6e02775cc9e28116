/*
 * Private and stateless, so a single instance answers every call made from this file's package
 * scope.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

/**
 * Matches containers that are either a timeline table or a card table.
 */
private object HomeScreenCreateModalTimelineOrCardTablePredicate : (AppContainer) -> Boolean {
    /**
     * True for either type or their subtypes, and false for every other container.
     */
    override fun invoke(container: AppContainer): Boolean =
        container is AppTableTimeline || container is AppTableCard
}
