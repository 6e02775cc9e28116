package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Button mapped from the captured button, not from the value received.
 */
internal class ButtonMappedCollector(
    private val collector: FlowCollector<Button>,
    private val interactor: ButtonInteractor,
    private val buttonInlined: AppButton
) : FlowCollector<AppButton> {
    // Every upstream emission re-maps the captured button; the emitted value itself is ignored.
    override suspend fun emit(value: AppButton) {
        // Uses the mapper directly rather than mapButton; both call createButton on the same
        // mapper.
        collector.emit(interactor.mapper.createButton(buttonInlined))
    }
}
