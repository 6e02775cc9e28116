/*
 * Copies each model emitted by the duration flow into the view model's state and leaves openPicker
 * as it was, so an open dialog stays open.
 */
package com.quavodex.ses.scspt.layout.components.time.minutesduration

import com.quavodex.ses.scspt.domain.model.time.MinutesDurationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MinutesDurationCollector(
    private val viewModel: AppMinutesDurationViewModel,
) : FlowCollector<MinutesDurationModel> {

    override suspend fun emit(value: MinutesDurationModel) {
        viewModel._state.update { state ->
            state.copy(model = value)
        }
    }
}
