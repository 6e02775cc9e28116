/*
 * Bridges the UI to a time state holder. The holder serves as the AppTimeStateHolder delegate and
 * as the base view model's holder, and clear and pick calls are forwarded unchanged.
 */
package com.quavodex.ses.scspt.layout.components.apptime

import com.quavodex.ses.scspt.domain.stateHolder.components.AppTimeStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppTimeStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime

class AppTimeViewModel(
    override val dto: AppTime,
    private val stateHolder: AppTimeStateHolderImpl
) : AppTimeStateHolder by stateHolder, AppContainerStateHolderViewModel<AppTime>(dto, stateHolder) {

    fun clearValue() {
        stateHolder.clearValue()
    }

    /**
     * Hour and minute are passed on without checks; any range rule belongs to the state holder.
     */
    fun updatePickedValue(hh: Int, mm: Int) {
        stateHolder.updatePickedValue(hh, mm)
    }
}
