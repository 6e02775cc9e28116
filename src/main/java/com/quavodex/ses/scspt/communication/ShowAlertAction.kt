/*
 * Casts the container to AppAlert and hands it to alertManager.show; any other container type
 * throws.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert

suspend fun CommandProcessor.showAlert(appContainer: AppContainer) = alertManager.show(appContainer as AppAlert)
