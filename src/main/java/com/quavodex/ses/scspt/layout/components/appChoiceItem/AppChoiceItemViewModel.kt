/*
 * Holds the state for one app choice item. The interactor's flow for the dto becomes a StateFlow
 * in viewModelScope, and its first value is the interactor's bottom bar item for the same dto. The
 * nested factory builds instances per dto, and providesFactory wraps that factory and a dto in a
 * ViewModelProvider.Factory.
 */
package com.quavodex.ses.scspt.layout.components.appChoiceItem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppChoiceItemViewModel(
    private val dto: AppChoiceItem,
    private val interactor: AppChoiceItemInteractor,
    val factory: InfoIconTitleTextViewModel.InfoIconTitleTextFactory,
) : ViewModel() {

    private val _state = interactor.getAppChoice(dto)
    /**
     * Eagerly starts collecting as soon as the view model is built, so the state keeps updating
     * with no collector until viewModelScope is cancelled.
     */
    val state = _state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        interactor.toBottomBarItem(dto)
    )


    interface AppChoiceItemViewModelFactory {
        fun create(dto: AppChoiceItem): AppChoiceItemViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: AppChoiceItemViewModelFactory,
            dto: AppChoiceItem,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and the cast is unchecked, so asking for another class
                    // fails later, where the caller uses the result.
                    return assistedFactory.create(dto) as T
                }
            }
        }
    }
}
