/*
 * Suspends for as long as the controller's client flow runs, feeding each Boolean from
 * hasAtLeastOneClientFlow into a ChangeClientButtonCollector that sets the button's visibility.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.domain.interactor.hasAtLeastOneClientFlow
import com.quavodex.ses.scspt.parser.AppContainer

suspend fun observeClients(
    controller: FrameAreaUserMenuController,
    changeClientBtn: AppContainer,
) {
    controller.clientsInteractor.clientsFlow().hasAtLeastOneClientFlow().collect(
        ChangeClientButtonCollector(
            changeClientBtn = changeClientBtn,
        ),
    )
}
