package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges the upstream container collector to the downstream selection collector, holding the DTO
 * to map when an emission is no frame area container.
 */
internal class BottomBarMappedCollector(
    private val collector: FlowCollector<AppSelectOne?>,
    private val interactor: BottomBarInteractor,
    private val dto: AppFrameAreaContainer
) : FlowCollector<AppContainer> {
    // Every upstream emission maps the container it carries, the latest one under the DTO's uuid.
    override suspend fun emit(value: AppContainer) {
        // Mapping runs in the emitting coroutine, so a slow mapper delays upstream.
        val selectOne = interactor.mapToSelectOne(value as? AppFrameAreaContainer ?: dto)
        // The choice items got their areas in place; re-adding them has their own views read them (a new
        // desktop's items may have been emitted before this mapping).
        selectOne?.choiceItems?.forEach { JSONParser.getInstance().appContainerDecorator.addAppContainer(it) }
        collector.emit(selectOne)
    }
}
