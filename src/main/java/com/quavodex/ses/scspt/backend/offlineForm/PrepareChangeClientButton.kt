/*
 * Enables the change-client button according to connectivity and then keeps its visibility in step
 * with the client flow, but only when active is true.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.prepareChangeClientButton(
    active: Boolean,
    changeClientBtn: AppContainer,
    isOnline: Boolean,
    controller: FrameAreaUserMenuController,
) {
    if (!active) {
        return
    }
    var container: AppContainer =
        changeClientBtn
    container = container.latest() ?: container
    val jsonParser: AppContainerDecorator =
        JSONParser.getInstance().appContainerDecorator
    container.enabled = isOnline
    jsonParser.addAppContainer(container)
    // Launched as a child of the receiver scope, so the enabled flag is stored right away while
    // observation continues in the background; observeClients gets the original button and
    // re-resolves it per emission.
    launch {
        observeClients(
            controller,
            changeClientBtn,
        )
    }
}
