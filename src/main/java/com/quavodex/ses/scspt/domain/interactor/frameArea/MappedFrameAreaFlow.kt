/*
 * Turns a flow of AppFrameArea into a flow of FrameAreaUIModel by wrapping each collector. On
 * every upstream emission, the interactor's mapper re-maps the captured dto.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFrameAreaFlow(
    private val upstream: Flow<AppFrameArea>,
    private val interactor: FrameAreaInteractor,
    private val dto: AppFrameArea
) : Flow<FrameAreaUIModel> {
    override suspend fun collect(collector: FlowCollector<FrameAreaUIModel>) {
        // Each call to collect starts a new collection of upstream.
        upstream.collect(MappedFrameAreaCollector(collector, interactor, dto))
    }
}
