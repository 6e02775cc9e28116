/*
 * Turns a date Gantt DTO into two UI state flows, the Gantt model and the expand button. The
 * interactor derives both from the DTO's flow, and each is seeded with a direct conversion of the
 * current DTO, so the UI has a value before the first emission. The class also mirrors the usable
 * width, scrolls the nearest scrollable ancestor, and toggles expansion by writing to the latest
 * DTO version and registering it again with the parser's decorator. All work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.DateGanttInteractor
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderPublisher
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.domain.model.DateGanttModel
import com.quavodex.ses.scspt.domain.model.ExpandButtonModel
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppDateGanttViewModel(
    val dto: AppTableGanttDate,
    private val interactor: DateGanttInteractor,
    applicationStatus: ApplicationStatus,
) : ViewModel() {

    private val _state: Flow<DateGanttModel> = interactor.getDateGantt(dto.flow(), dto)

    /**
     * Eagerly starts collecting at construction, not when the first subscriber arrives;
     * toGanttModel(dto) is the value until _state first emits.
     */
    val state: StateFlow<DateGanttModel> =
        _state.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            interactor.toGanttModel(dto),
        )

    private val _expandButtonState: Flow<ExpandButtonModel> = interactor.getExpandButton(dto.flow())

    val expandButtonState: StateFlow<ExpandButtonModel> =
        _expandButtonState.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            interactor.toExpandButtonModel(dto),
        )

    /**
     * Waits 300 ms, then walks up the parent chain from dto; if no container up to the root has a
     * ScrollStateHolderHelper, the loop ends with null and nothing scrolls.
     */
    fun scrollTo(value: Float) {
        viewModelScope.launch {
            delay(300)

            // nearest container up the tree whose state holder can scroll
            var container: AppContainer? = dto
            while (container != null &&
                AppContainerStateHolderPublisher.getStateHolder(container) !is ScrollStateHolderHelper
            ) {
                container = container.parent
            }
            val helper =
                container?.let {
                    // The holder is looked up again here; as? gives null, and so no scroll, if the
                    // holder changed type since the loop checked it.
                    AppContainerStateHolderPublisher.getStateHolder(it) as? ScrollStateHolderHelper
                }
            helper?.scrollTo(value)
        }
    }

    /**
     * Reads 0 until applicationStatus first emits a width.
     */
    val usableWidth: StateFlow<Int> =
        applicationStatus.usableWidthFlow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            0,
        )

    /**
     * Runs on Dispatchers.IO. The old flag is read from dto, while the new one is written to
     * dto.latest(), or to dto when that is null; a missing or non-Boolean flag counts as false, so
     * the first toggle writes true.
     */
    fun toggleExpand() {
        viewModelScope.launch(Dispatchers.IO) {
            val wasExpanded = dto.technicalAttributes["expanded"] as? Boolean ?: false
            val expandTarget = dto.latest() ?: dto
            val expandDecorator = JSONParser.getInstance().appContainerDecorator
            expandTarget.technicalAttributes["expanded"] = !wasExpanded
            expandDecorator.addAppContainer(expandTarget)

            // dto.latest() is looked up again after the first registration instead of reusing
            // expandTarget, then dto's expanderTextExpanded is copied onto it and registered.
            val startExpanded = dto.expanderTextExpanded
            val textTarget = dto.latest() ?: dto
            val textDecorator = JSONParser.getInstance().appContainerDecorator
            textTarget.expanderTextExpanded = startExpanded
            textDecorator.addAppContainer(textTarget)
        }
    }
}
