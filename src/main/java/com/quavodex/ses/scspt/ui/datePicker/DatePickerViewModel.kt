/*
 * Passes a picked date back to the screen beneath the picker and exposes whether the app's height
 * is compact. setDate writes the formatted date to the previous entry's saved state and then pops
 * the picker.
 */
package com.quavodex.ses.scspt.ui.datePicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.formatter
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DatePickerViewModel(
    val navigationInteractor: NavigationInteractor,
    val applicationStatus: ApplicationStatus
) : ViewModel() {

    /**
     * Eager sharing starts collecting when the view model is created, so the value reads false
     * only until the first emission.
     */
    val isCompact: StateFlow<Boolean> = applicationStatus.isHeightCompact.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    fun setDate(date: Long) {
        // When no controller is current, nothing is written and no screen is popped.
        navigationInteractor.currentNavController?.apply {
            // Hand the picked date back to the previous screen before leaving
            previousBackStackEntry?.savedStateHandle?.set("date", formatter.format(date))
            popBackStack()
        }
    }
}
