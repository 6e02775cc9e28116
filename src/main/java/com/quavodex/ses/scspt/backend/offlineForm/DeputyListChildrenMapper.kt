/*
 * Maps a table row form to an array holding its children, in the same order as row.children.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm

object DeputyListChildrenMapper : (AppTableRowForm) -> Array<AppContainer> {
    override fun invoke(row: AppTableRowForm): Array<AppContainer> =
        row.children.toTypedArray()
}
