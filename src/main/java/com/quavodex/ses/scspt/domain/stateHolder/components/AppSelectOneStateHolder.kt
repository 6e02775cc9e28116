/*
 * Declares the state holder for a single-select component, exposing its state as a StateFlow of
 * unspecified type.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.StateFlow

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

interface AppSelectOneStateHolder : AppContainerStateHolder<AppSelectOne> {
    val state: StateFlow<*>
}
