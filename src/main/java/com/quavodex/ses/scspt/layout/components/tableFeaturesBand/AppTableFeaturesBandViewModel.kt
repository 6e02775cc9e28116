/*
 * Drives the table features band for one AppTableFeaturesBand dto, handing mode changes to the
 * band interactor. The band's current mode is held in the interactor's event flow for this dto.
 * enterFilter and exitFilter write FILTER or IDLE there directly, while enterSearch uses an
 * interactor method. navigateUp reads that flow to decide whether a back press leaves search,
 * closes the keyboard or navigates up.
 */
package com.quavodex.ses.scspt.layout.components.tableFeaturesBand

import android.os.IBinder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor
import com.quavodex.ses.scspt.domain.interactor.getFlyout
import com.quavodex.ses.scspt.domain.model.Event
import com.quavodex.ses.scspt.layout.components.searchSelect.isPermanentOpen
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppTableFeaturesBandViewModel(
    private val dto: AppTableFeaturesBand,
    private val bandInteractor: AppTableFeaturesBandInteractor,
    private val navInteractor: NavigationInteractor,
    private val keyboardInteractor: SoftKeyboardInteractor,
    private val dataManagerProvider: DataManagerProvider
) : ViewModel() {

    private val _state = bandInteractor.getModel(dto)
    /**
     * Eagerly starts collecting when the view model is built, so observers get getUiModel(dto) at
     * once and then every value the model flow emits until viewModelScope ends.
     */
    val state = _state.stateIn(viewModelScope, SharingStarted.Eagerly, bandInteractor.getUiModel(dto))

    fun enterFilter() {
        // The event is set before the coroutine starts, so the band switches to filter mode at
        // once and the backend request follows afterwards.
        bandInteractor.getEventFlow(dto).value = Event.FILTER
        viewModelScope.launch {
            // walk up to the enclosing block container, if any
            var candidate: AppContainer = dto
            while (candidate.parent != null && candidate !is AppBlockContainer) {
                candidate = candidate.parent!!
            }
            // If the walk reaches a root that is not an AppBlockContainer, the cast gives null and
            // no flyout data is requested.
            val block = (candidate as? AppBlockContainer)
            block?.getFlyout()?.uuid?.let {
                val dataManager = dataManagerProvider.dataManager
                // Opening the filter flyout asks the backend for its data.
                dataManager.onOpen(it)
            }
        }
    }

    fun enterSearch() {
        bandInteractor.enterSearchMode(dto)
    }

    fun exitFilter() {
        bandInteractor.getEventFlow(dto).value = Event.IDLE()
    }

    fun navigateUp(viewContainer: AppContainer, windowToken: IBinder?, animatedNavigateUp: ((String?, Boolean) -> Unit)?) {
        viewModelScope.launch {
            when (val event = bandInteractor.getEventFlow(dto).value) {
                is Event.SEARCH_MODE -> {
                    val isOpen = keyboardInteractor.isOpen()
                    val filter = dto.searchFilter
                    // Focused search with a non-permanent search filter and the keyboard already
                    // closed only leaves search mode and does not navigate.
                    if (event.focused && filter != null && !filter.isPermanentOpen && !isOpen) {
                        bandInteractor.exitSearchMode(dto)
                        // if the keyboard is open, close it but don't navigate any further
                    } else if (isOpen) {
                        windowToken?.let { keyboardInteractor.close(it) }
                        bandInteractor.exitSearchMode(dto)
                    } else {
                        if (animatedNavigateUp != null) {
                            animatedNavigateUp.invoke(viewContainer.uuid, false)
                        } else {
                            navInteractor.navigateUp(viewContainer, windowToken)
                        }
                    }
                    // if we were idle, just navigate
                }
                is Event.IDLE -> {
                    if (animatedNavigateUp != null) {
                        animatedNavigateUp.invoke(viewContainer.uuid, false)
                    } else {
                        navInteractor.navigateUp(viewContainer, windowToken)
                    }
                }
                else -> {
                    // Any other event, such as FILTER, only exits search mode through the
                    // interactor.
                    bandInteractor.exitSearchMode(dto)
                }
            }
        }
    }

    fun selectAllClicked() {
        // The select-all handling runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            bandInteractor.onSelectAllClick(dto)
        }
    }
}
