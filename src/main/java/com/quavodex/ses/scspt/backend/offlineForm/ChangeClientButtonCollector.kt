/*
 * Collects Boolean values into the visible flag of the change-client button and passes each
 * updated container to the shared JSONParser decorator.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import kotlinx.coroutines.flow.FlowCollector

class ChangeClientButtonCollector(
    private val changeClientBtn: AppContainer,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        var container: AppContainer =
            changeClientBtn
        // Re-resolved on every emission; falls back to the constructor's container when latest()
        // returns null.
        container = container.latest() ?: container
        val jsonParser: AppContainerDecorator =
            JSONParser.getInstance().appContainerDecorator
        container.visible = value
        jsonParser.addAppContainer(container)
    }
}
