/*
 * Contract for a checkbox state holder: the checkbox DTO container plus an observable CheckBox UI
 * state.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.mapper.CheckBox
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolder
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

import kotlinx.coroutines.flow.StateFlow

interface AppCheckBoxStateHolder : AppContainerStateHolder<AppCheckbox> {
    val state: StateFlow<CheckBox>
}
