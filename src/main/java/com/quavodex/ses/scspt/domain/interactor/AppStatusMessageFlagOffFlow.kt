/*
 * Cold flow that maps a fixed DTO again, with the flag false, each time its source emits. Nothing
 * happens until collect is called, and each collect subscribes to the source again.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList

class AppStatusMessageFlagOffFlow(
    private val source: Flow<*>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : Flow<ImmutableList<AppStatusMessageUIModel>> {
    override suspend fun collect(collector: FlowCollector<ImmutableList<AppStatusMessageUIModel>>) {
        // Source values are star-projected, so they are typed as Any? to fit the collector. A
        // source that completes without emitting, such as an empty flow, produces no list at all,
        // not even an initial one.
        source.collect(AppStatusMessageFlagOffCollector<Any?>(collector, interactor, dto))
    }
}
