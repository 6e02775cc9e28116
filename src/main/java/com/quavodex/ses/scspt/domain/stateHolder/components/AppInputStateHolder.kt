/*
 * Contract for the input component's holder: a container holder over the AppInput dto that
 * publishes its UI model as a StateFlow.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import kotlinx.coroutines.flow.StateFlow

interface AppInputStateHolder : AppContainerStateHolder<AppInput> {

    val state: StateFlow<AppInputUIModel>

}
