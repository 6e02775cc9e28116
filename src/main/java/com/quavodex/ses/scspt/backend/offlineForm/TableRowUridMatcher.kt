package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel

internal class TableRowUridMatcher(private val rowURID: String) : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        // Only table row panels can match; other containers with an equal URID are rejected.
        return container is AppTableRowPanel && container.URID == rowURID
    }
}
