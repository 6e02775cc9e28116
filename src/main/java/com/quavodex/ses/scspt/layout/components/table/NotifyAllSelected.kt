/*
 * Passes the table's all-selected flag to a callback, but only for states that support multiple
 * selection.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.domain.model.TableDataMultiSelectionUIModel
import com.quavodex.ses.scspt.domain.model.TableDataUIModel

internal fun notifyAllSelected(
    state: TableDataUIModel,
    onAllSelected: (Boolean) -> Unit,
) {
    (state as? TableDataMultiSelectionUIModel)
        ?.apply {
            // Any other state skips this, so the callback is not called.
            onAllSelected(isAllSelected)
        }
}
