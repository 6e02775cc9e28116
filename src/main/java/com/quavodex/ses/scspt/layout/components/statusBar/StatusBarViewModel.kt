/*
 * Mirrors the interactor's status bar items as a state flow for the UI and sends cancel requests
 * back to the interactor.
 */
package com.quavodex.ses.scspt.layout.components.statusBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StatusBarViewModel(
    private val interactor: StatusBarInteractor,
) : ViewModel() {
    private val _items = interactor.statusBarItems

    /**
     * Eager sharing starts collecting when the view model is built. Until the interactor's flow
     * first emits, readers see an empty list.
     */
    val items = _items.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun cancel(cancelItem: StatusBarModel) {
        // Runs the cancel call on the IO dispatcher, off the calling thread.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.cancelItem(cancelItem)
        }
    }
}
