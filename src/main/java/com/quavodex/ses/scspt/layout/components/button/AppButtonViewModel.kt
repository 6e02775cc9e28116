/*
 * View model for one app button. It keeps the AppButton dto and a state holder, implements
 * AppButtonStateHolder by delegating to that holder, and forwards clicks to it.
 */
package com.quavodex.ses.scspt.layout.components.button

import com.quavodex.ses.scspt.domain.stateHolder.components.AppButtonStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppButtonStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class AppButtonViewModel(
    override val dto: AppButton,
    private val stateHolder: AppButtonStateHolderImpl
) :
    AppContainerStateHolderViewModel<AppButton>(dto, stateHolder),
    AppButtonStateHolder by stateHolder {

    /**
     * Handles the click event produced by the button.
     */
    fun onClick() {
        stateHolder.onClick()
    }
}
