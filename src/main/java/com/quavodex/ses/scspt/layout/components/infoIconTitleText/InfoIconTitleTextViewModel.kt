/*
 * Backs one info row with icon, title and text. The interactor's flow for the element becomes a
 * StateFlow, and selecting the row records the row's parent as the chosen option of its enclosing
 * AppSelectOne. The companion wraps the assisted factory so ViewModelProvider can build the view
 * model with its element.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleText

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextInteractor
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class InfoIconTitleTextViewModel @AssistedInject constructor(
    @Assisted private val infoElement: DAppInfoIconTitleText,
    private val interactor: InfoIconTitleTextInteractor,
    private val selectOneInteractor: AppSelectOneInteractor
) : ViewModel() {

    private val _state = interactor.getInfoIconTitleText(infoElement)

    /**
     * Started eagerly, so collection begins when the view model is created; until the flow emits,
     * state holds the element mapped directly by the interactor.
     */
    val state = _state.stateIn(viewModelScope, SharingStarted.Eagerly, interactor.mapToUiModel(infoElement))

    fun onItemSelected() {
        viewModelScope.launch(Dispatchers.Default) {
            // An element with no parent has no item to select, so nothing is saved.
            val item = infoElement.parent ?: return@launch
            // Throws if the item's parent is not an AppSelectOne.
            val selectOne = item.parent as AppSelectOne

            // First save state...
            selectOneInteractor.saveSelectedUuid(selectOne.uuid, item.uuid)

            // ... then update state in pojo
            var itemToChange = selectOne.latest() ?: selectOne
            JSONParser.getInstance().appContainerDecorator.let {
                (itemToChange as AppSelectOne).selectedUuid = item.uuid
                it.addAppContainer(itemToChange as AppContainer)
            }
        }
    }

    @AssistedFactory
    interface InfoIconTitleTextFactory {
        fun create(dto: DAppInfoIconTitleText): InfoIconTitleTextViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: InfoIconTitleTextFactory,
            dto: DAppInfoIconTitleText
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored: the result is always this view model, cast to the
                    // requested type.
                    return assistedFactory.create(dto) as T
                }
            }
        }
    }
}
