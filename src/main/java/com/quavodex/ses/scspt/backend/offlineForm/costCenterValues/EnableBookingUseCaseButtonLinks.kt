/*
 * Launches coroutines in the caller's scope that react to property changes of parsed UI
 * containers. One hands each changed workspace frame to a callback, and the other watches a
 * button's enabled flag. Each returns its Job and collects until its flow ends or the scope is
 * cancelled.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import timber.log.Timber

internal fun CoroutineScope.enableBookingUseCaseButtonLinks(
    frame: AppFrameWorkspaceArea,
    frameActionUseCases: (AppFrameWorkspaceArea) -> Unit,
) = launch {
    frame.onPropertiesChangeFlow().collect {
        frameActionUseCases(it)
    }
}

// Keeps the link button disabled: whenever the server enables it again, it is disabled once more.
internal fun CoroutineScope.startUseCaseLinkWatch(
    button: AppButton,
    debugTag: String,
    state: String,
    btnInfo: String,
) = launch {
    button.onPropertiesChangeFlow { enabled }
        .filter { it }
        .collect {
            Timber.d("$debugTag $state server re-enabled use-case link $btnInfo. Disable it again.")
            delay(50)
            // Writes enabled = false onto the newest known instance of the button, or onto the
            // captured one if latest() yields null, then sends it back through addAppContainer.
            val upToDateButton = button.latest() ?: button
            with(JSONParser.getInstance().appContainerDecorator) {
                upToDateButton.enabled = false
                addAppContainer(upToDateButton)
            }
        }
}
