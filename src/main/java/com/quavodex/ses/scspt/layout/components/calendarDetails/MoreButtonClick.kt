/*
 * Click callback that passes a button to the data manager's onClick inside a coroutine launched on
 * the given scope.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreButtonClick (
    private val composableScope: CoroutineScope,
    private val dataManagerProvider: DataManagerProvider
) : (AppButton) -> Unit{
    override fun invoke(buttonDTO: AppButton) {
        composableScope.launch {
            // The cast needs the button to be an AppContainer, otherwise ClassCastException is
            // thrown.
            dataManagerProvider.getDataManager().onClick(buttonDTO as AppContainer)
        }
    }

}
