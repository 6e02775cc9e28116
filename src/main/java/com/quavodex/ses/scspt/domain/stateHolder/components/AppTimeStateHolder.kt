/*
 * Declares the time component's holder contract, which exposes its UI model as a StateFlow that
 * always has a current value.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.mapper.time.AppTimeUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import kotlinx.coroutines.flow.StateFlow

interface AppTimeStateHolder : AppContainerStateHolder<AppTime> {
    val state: StateFlow<AppTimeUIModel>
}
