package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that turns each upstream container emission into a freshly mapped bottom-bar selection
 * of that container.
 */
internal class BottomBarMappedFlow(
    private val source: Flow<AppContainer>,
    private val interactor: BottomBarInteractor,
    private val dto: AppFrameAreaContainer
) : Flow<AppSelectOne?> {
    /**
     * Collection is lazy: nothing is mapped until a downstream collector subscribes, and each
     * subscription collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<AppSelectOne?>) {
        source.collect(BottomBarMappedCollector(collector, interactor, dto))
    }
}
