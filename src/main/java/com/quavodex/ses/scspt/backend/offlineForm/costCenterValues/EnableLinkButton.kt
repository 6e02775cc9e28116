/*
 * Applies an enable or disable state to one use-case link button and, when disabling, starts a
 * watch coroutine on the given scope. The new flag is written to the button's latest container
 * version, which is then registered again with the parser's decorator. When the watch ends, its
 * completion handler, EnableLinkButtonStopWatch, clears the marker attribute, so a later disable
 * can start a new watch.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

import timber.log.Timber

internal class EnableLinkButton(
    private val enable: Boolean,
    private val debugTag: String,
    private val thisEnableBookingUseCaseButtonLinks: CoroutineScope
) : (AppButton) -> Unit {
    override fun invoke(button: AppButton) {
        val state = if (enable) "X-Enable" else "X-Disable"
        val btnInfo = "${button.moldDetails}/${button.uuid}"
        // A button already in the wanted state skips the update, so repeated calls don't register
        // the container again.
        if (button.enabled != enable) {
            Timber.d("$debugTag $state use-case link $btnInfo")
            // latest() may return a newer version of the button; when it returns null, the passed
            // button itself is updated.
            val container: AppContainer = button.latest() ?: button
            val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
            (container as AppButton).enabled = enable
            appContainerDecorator.addAppContainer(container)
        }
        // The marker keeps a single watch running per disabled button
        if (!enable && button.technicalAttributes["disabled-as-cost-center-use-case-link"] == null) {
            button.technicalAttributes["disabled-as-cost-center-use-case-link"] = Unit

            Timber.d("$debugTag $state START WATCH disable use-case link $btnInfo")
            thisEnableBookingUseCaseButtonLinks
                .launch {
                    startUseCaseLinkWatch(button, debugTag, state, btnInfo)
                }
                .invokeOnCompletion(
                    EnableLinkButtonStopWatch(
                        debugTag,
                        state,
                        btnInfo,
                        button
                    )
                )
        }
    }
}
