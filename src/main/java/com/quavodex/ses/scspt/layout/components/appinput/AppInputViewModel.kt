/*
 * Connects an AppInput DTO to its state holder for the UI. The base view model receives both the
 * DTO and the holder. The AppInputStateHolder interface is delegated to the holder, and the clear,
 * change and changing events are forwarded to it unchanged, apart from null becoming empty text.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import com.quavodex.ses.scspt.domain.stateHolder.components.AppInputStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppInputStateHolderImpl
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput

class AppInputViewModel(
    override val dto: AppInput,
    private val stateHolder: AppInputStateHolderImpl
) :
    AppContainerStateHolderViewModel<AppInput>(dto, stateHolder),
    AppInputStateHolder by stateHolder {

    fun onClear() {
        stateHolder.onClear()
    }

    /**
     * A null value is passed on as the empty text.
     */
    fun onChange(value: String?) {
        stateHolder.onChange(value.orEmpty())
    }

    fun onChanging(value: String) {
        stateHolder.onChanging(value)
    }
}
