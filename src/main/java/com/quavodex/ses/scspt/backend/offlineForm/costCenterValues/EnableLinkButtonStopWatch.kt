/*
 * Completion handler for a use-case link watch. Whether the coroutine finishes, is cancelled or
 * fails, it logs and removes the marker attribute from the button.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

import timber.log.Timber

internal class EnableLinkButtonStopWatch(
    private val debugTag: String,
    private val state: String,
    private val btnInfo: String,
    private val button: AppButton
) : (Throwable?) -> Unit {
    /**
     * This key must match the one EnableLinkButton sets.
     */
    private val attrKey = "disabled-as-cost-center-use-case-link"

    override fun invoke(cause: Throwable?) {
        Timber.d("$debugTag $state STOP WATCH use-case link $btnInfo")
        button.technicalAttributes.remove(attrKey)
    }
}
