/*
 * Waits animationDelay milliseconds, then copies the captured isLoading into shouldShowLoading;
 * cancellation during the wait leaves the flag unchanged.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class ShowLoadingEffect(
    private val animationDelay: Long,
    private val isLoading: Boolean,
    private val shouldShowLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(animationDelay)
        shouldShowLoading.value = isLoading
    }
}
