/*
 * Wraps an AppCheckbox DTO in a view model whose single stateHolder backs the base class, the
 * AppCheckBoxStateHolder delegation and check changes.
 */
package com.quavodex.ses.scspt.layout.components.appCheckBox

import com.quavodex.ses.scspt.domain.stateHolder.components.AppCheckBoxStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppCheckBoxStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

class AppCheckBoxViewModel(
    override val dto: AppCheckbox,
    private val stateHolder: AppCheckBoxStateHolderImpl,
) : AppContainerStateHolderViewModel<AppCheckbox>(dto, stateHolder),
    AppCheckBoxStateHolder by stateHolder {


    /**
     * Forwards the checkbox uuid, its registered event names and the new checked value to the
     * state holder exactly as given.
     */
    fun onCheckChanged(uuid: String, registeredEvents: Set<String>, newValue: Boolean) =
        stateHolder.onCheckChanged(uuid, registeredEvents, newValue)


}
