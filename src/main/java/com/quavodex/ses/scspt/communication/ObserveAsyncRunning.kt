/*
 * Collects the flow that onPropertiesChangeFlow builds from the desktop's asyncRunning into
 * asyncRunningObserver, suspending until that flow completes.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop

suspend fun CommandProcessor.observeAsyncRunning(desktop: AppDesktop) {
    desktop.onPropertiesChangeFlow { asyncRunning }.collect(asyncRunningObserver)
}
