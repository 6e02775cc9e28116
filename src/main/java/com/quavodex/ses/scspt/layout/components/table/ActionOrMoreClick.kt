/*
 * Decides what a tap on a row action does: for the more button, the row's actionSheetActions go to
 * moreClicked instead of the tapped button; any other button goes to handleClick.
 */
package com.quavodex.ses.scspt.layout.components.table

import com.quavodex.ses.scspt.domain.mapper.MoreButtonHelperMapper
import com.quavodex.ses.scspt.domain.model.TableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class ActionOrMoreClick(
    private val action: AppButton,
    private val moreClicked: (List<AppButton>) -> Unit,
    private val state: TableRow,
    private val handleClick: (AppButton) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when {
            MoreButtonHelperMapper.isMoreButton(action) -> moreClicked(state.actionSheetActions)
            else -> handleClick(action)
        }
    }
}
