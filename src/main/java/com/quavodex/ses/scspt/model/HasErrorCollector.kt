package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

// Re-evaluates the error state on every emission; the emitted value itself is ignored.
private class HasErrorCollector(
    private val support: AppStatusMessageSupport,
    private val hasErrorState: MutableState<Boolean>,
) : FlowCollector<ImmutableList<*>?> {

    /**
     * emit needs no suspension, but the override has to keep suspend to match FlowCollector.
     */
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: ImmutableList<*>?) {
        // The state is read fresh from support each time, so a null list still triggers a
        // re-check.
        hasErrorState.value = support.hasErrorNow
    }
}
