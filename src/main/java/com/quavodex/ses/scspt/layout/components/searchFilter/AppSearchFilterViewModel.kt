/*
 * A view model for a search filter field: it debounces typed text into searches through the search
 * interactor and exposes the label, search mode, enabled flag and accessibility model as one
 * StateFlow. When the filter's parent is an AppTableFeaturesBand, init collects that band's events
 * and the container's enabled property into the state. Focus and clear calls push search-mode
 * changes back to the band through the same band interactor that emits those events. The search
 * interactor is initialized whatever the parent is.
 */
package com.quavodex.ses.scspt.layout.components.searchFilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.data.datasource.CachedDataSource
import com.quavodex.ses.scspt.domain.interactor.AppSearchFilterInteractor
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor
import com.quavodex.ses.scspt.domain.model.Event
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory
import com.quavodex.ses.scspt.layout.components.searchSelect.realUUID
import com.quavodex.ses.scspt.layout.components.searchSelect.isPermanentOpen
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppSearchFilterViewModel(
    val dto: AppSearchFilter,
    private val searchFilterInteractor: AppSearchFilterInteractor,
    private val topAppBarInteractor: AppTableFeaturesBandInteractor,
    private val cachedDataSource: CachedDataSource,
    private val navigationBarA11yModel: NavigationBarA11yModelFactory,
) : ViewModel() {

    /**
     * Holds the pending debounced search. onValueChange replaces it and onClear cancels it, so at
     * most one delayed search started here is waiting.
     */
    private var searchJob: Job? = null
    private val _state = MutableStateFlow(
        State(label = dto.label ?: "", accessibility = navigationBarA11yModel.create(false))
    )
    /**
     * Latest typed text. The delayed search reads it when it fires, not when it was launched.
     */
    private var searchValue: String = ""
    val state = _state.asStateFlow()

    data class State(
        val label: String,
        val inSearchMode: Boolean = false,
        val enabled: Boolean = true,
        val accessibility: NavigationBarA11yModel,
    )

    init {
        (dto.parent as? AppTableFeaturesBand)?.let { topBand ->
            viewModelScope.launch(Dispatchers.Default) {
                topAppBarInteractor.getEventFlow(topBand).collect {
                    // SEARCH_MODE copies the event's focus flag and switches accessibility to the
                    // active variant. IDLE runs an empty-query search and switches accessibility
                    // back, leaving inSearchMode unchanged.
                    when (it) {
                        is Event.SEARCH_MODE -> {
                            _state.update { state ->
                                state.copy(
                                    inSearchMode = it.focused,
                                    accessibility = navigationBarA11yModel.create(true)
                                )
                            }
                        }

                        is Event.IDLE -> {
                            searchFilterInteractor.search(dto, "")
                            _state.update { state ->
                                state.copy(accessibility = navigationBarA11yModel.create(false))
                            }
                        }

                        else -> Unit
                    }
                }
            }
            viewModelScope.launch(Dispatchers.Default) {
                // Enabled follows the container's property only if a container is cached and its
                // change flow is non-null; otherwise enabled stays true.
                cachedDataSource.getAppContainer(dto.realUUID)?.let {
                    it.onPropertiesChangeFlow { it.enabled }?.collect { enabled ->
                        _state.update { state -> state.copy(enabled = enabled) }
                    }
                }
            }
        }
        viewModelScope.launch(Dispatchers.Default) {
            searchFilterInteractor.initialize(dto)
        }
    }

    fun onClear() {
        searchJob?.cancel()
        // A permanently open filter empties its text through onValueChange, which also queues a
        // debounced empty search.
        if (dto.isPermanentOpen) onValueChange("")
        (dto.parent as? AppTableFeaturesBand)?.let { topBand ->
            viewModelScope.launch {
                // Only non-permanent filters leave search mode on clear; the empty search below
                // runs in both cases.
                if (!dto.isPermanentOpen) {
                    topAppBarInteractor.exitSearchMode(topBand)
                }
                searchFilterInteractor.search(dto, "")
            }
        }
    }

    fun onFocusChanged(value: Boolean) {
        (dto.parent as? AppTableFeaturesBand)?.let { topBand ->
            if (value) topAppBarInteractor.enterSearchMode(topBand)
            else topAppBarInteractor.exitSearchMode(topBand)
        }
    }

    fun onValueChange(value: String) {
        searchValue = value
        // Restart the pending search so only the latest input is searched after the delay
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            // Example: typing "a" and then "ab" 200 ms later cancels the first job, so only one
            // search, for "ab", runs 350 ms after the last keystroke.
            delay(THROTTLE_MS)
            searchFilterInteractor.search(dto, searchValue)
        }
    }

    companion object {
        private const val THROTTLE_MS = 350L
    }
}
