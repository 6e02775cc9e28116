/*
 * Exposes an AppSelectOne component's state and selection actions to the layout layer. A single
 * stateHolder instance backs both the base container view model and, through delegation, every
 * AppSelectOneStateHolder member. Selections made through this class therefore show up in the
 * state read through it.
 */
package com.quavodex.ses.scspt.layout.components.appselectone

import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectOneStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectOneStateHolderImpl
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel
import com.quavodex.ses.scspt.layout.utils.AppContainerStateHolderViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne

class AppSelectOneViewModel(
    override val dto: AppSelectOne,
    val factory: AppChoiceItemViewModel.AppChoiceItemViewModelFactory,
    private val stateHolder: AppSelectOneStateHolderImpl
) : AppContainerStateHolderViewModel<AppSelectOne>(dto, stateHolder),
    AppSelectOneStateHolder by stateHolder {

    /**
     * Passes the item's position in the list straight to the state holder, with no uuid lookup.
     */
    fun onItemSelected(index: Int) {
        stateHolder.onItemSelected(index)
    }

    /**
     * Use [onItemSelected], if the component is part of offline use-case,
     * parentUuid and selectedItemUuid may point to uuids that are already swapped by offline controllers
     */
    @Deprecated(
        message = """
       Use onItemSelected(index), if the component is part of offline use-case,
        parentUuid and selectedItemUuid may point to uuids that are already swapped by offline controllers 
    """,
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("onItemSelected(index)")
    )
    /**
     * Forwards both uuids to the state holder unchanged.
     */
    fun onItemSelected(parentUuid: String, selectedItemUuid: String) {
        stateHolder.onItemSelected(parentUuid, selectedItemUuid)
    }
}
