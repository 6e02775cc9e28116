package com.quavodex.ses.scspt.layout.components.statusBar

import V6.Z_2
import Y6.A0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes the interactor's status bar items as state and forwards cancel requests; the collection
 * lives only as long as viewModelScope.
 */
class StatusBarViewModel(
    private val interactor: StatusBarInteractor,
) : ViewModel() {
    private val _items = interactor.statusBarItems

    /**
     * Holds an empty list until the first emission arrives.
     */
    val items = _items.stateIn(viewModelScope, A0_2.a, emptyList())

    fun cancel(cancelItem: StatusBarModel) {
        viewModelScope.launch(Z_2.b) {
            interactor.cancelItem(cancelItem)
        }
    }
}
