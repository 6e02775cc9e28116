/*
 * Passes deputy state from DeputyInteractor to the UI and forwards the UI's actions back. The
 * container is read once at construction. clicked is a StateFlow that starts as null and is
 * collected eagerly in viewModelScope. Updates go straight to the interactor, and navigating up
 * runs in a coroutine that lives as long as the view model.
 */
package com.quavodex.ses.scspt.ui.deputy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.DeputyInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DeputyViewModel(
    val interactor: DeputyInteractor,
    val navigationInteractor: NavigationInteractor,
    val accessibility: NavigationBarBackA11yModel
) : ViewModel() {

    /**
     * This is read only when the view model is built, so a later updateContainer call does not
     * change this field.
     */
    val container: AppContainer? = interactor.getDeputyContainer()

    val clicked: StateFlow<AppContainer?> =
        interactor.getClicked().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun updateContainer(container: AppContainer) {
        interactor.onDeputyChange(container)
    }

    fun navigateUp() {
        viewModelScope.launch {
            navigationInteractor.navigateUp()
        }
    }

}
