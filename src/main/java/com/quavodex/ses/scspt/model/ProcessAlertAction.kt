/*
 * Shows an alert by casting the container to AppAlert and passing it to the AlertManager
 * singleton; the cast throws ClassCastException for any other container type.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert

internal class ProcessAlertAction(private val appContainer: AppContainer) {
    suspend fun run() {
            AlertManager.getInstance().show(appContainer as AppAlert)
    }
}
