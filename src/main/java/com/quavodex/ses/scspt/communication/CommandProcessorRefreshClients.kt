package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer

/**
 * Passes the container only while the server lacks VSB_366; once it has it, refreshClients
 * receives null, and the cast throws if the container isn't an AppStateContainer.
 */
internal suspend fun CommandProcessor.refreshClientsFor(elem: AppContainer) {
    // the container is only handed over while the server lacks feature VSB_366
    clientsInteractor.refreshClients(
        if (appContainersManager.hasServerFeatureId(AppFeatures.AppFeature.VSB_366)) {
            null
        } else {
            elem as AppStateContainer
        }
    )
}
