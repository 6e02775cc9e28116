/*
 * Declares the state-holder contract for an AppButton, exposing its mapped Button model as a
 * StateFlow.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import kotlinx.coroutines.flow.StateFlow

import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

interface AppButtonStateHolder : AppContainerStateHolder<AppButton> {
    /**
     * Non-null, unlike the container holders, so a Button is always available.
     */
    val state: StateFlow<Button>
}
