/*
 * Cold flow that emits, for each upstream emission, a Button freshly mapped from the captured
 * buttonInlined through ButtonMappedCollector. It collects as long as the source flow does.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonMappedFlow(
    private val source: Flow<AppButton>,
    private val interactor: ButtonInteractor,
    private val buttonInlined: AppButton
) : Flow<Button> {
    override suspend fun collect(collector: FlowCollector<Button>) {
        source.collect(ButtonMappedCollector(collector, interactor, buttonInlined))
    }
}
