/*
 * Turns each emitted string into a loading-bar flag and logs that flag with the use-case tag.
 * Null, or any text other than "true" in any letter case, hides the bar.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BookingProgressCollector(private val controller: ClockTimeController) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val show = value?.toBoolean() ?: false
        controller.showLoadingBar(show)
        Timber.d(controller.useCaseTag + " Show booking progress: " + show)
    }
}
