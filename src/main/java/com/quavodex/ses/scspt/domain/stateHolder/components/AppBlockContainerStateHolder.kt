/*
 * Declares the state-holder contract for an AppBlockContainer, exposing its observable UI model
 * alongside the generic container state-holder behaviour.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.StateFlow

import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer

interface AppBlockContainerStateHolder : AppContainerStateHolder<AppBlockContainer> {
    /**
     * Nullable, so observers must handle a container with no UI model.
     */
    val state: StateFlow<AppBlockContainerUIModel?>
}
