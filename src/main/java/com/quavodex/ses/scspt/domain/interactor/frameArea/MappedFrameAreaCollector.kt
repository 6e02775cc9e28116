package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitted value is ignored, so the same dto is mapped again on every emission and the result
 * is emitted downstream.
 */
class MappedFrameAreaCollector(
    private val downstream: FlowCollector<FrameAreaUIModel>,
    private val interactor: FrameAreaInteractor,
    private val dto: AppFrameArea
) : FlowCollector<AppFrameArea> {
    override suspend fun emit(value: AppFrameArea) {
        // every upstream emission re-maps the captured dto; the emitted value itself is not used
        downstream.emit(interactor.mapper.toFrameAreaModel(dto))
    }
}
