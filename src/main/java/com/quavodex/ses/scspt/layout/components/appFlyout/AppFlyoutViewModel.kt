/*
 * Holds the UI state for a flyout built from a parsed AppFlyout. The state is seeded synchronously
 * from mapFlyout, then replaced by each value collected from getFlyout on an IO coroutine.
 * showAlert shows the dialog on the main thread, marks the current Alert state consumed, and
 * passes the clicked button's uuid to the flyout interactor.
 */
package com.quavodex.ses.scspt.layout.components.appFlyout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavodex.ses.scspt.domain.interactor.AppAlertInteractor
import com.quavodex.ses.scspt.domain.interactor.AppFlyoutInteractor
import com.quavodex.ses.scspt.domain.model.AppFlyoutUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppFlyoutViewModel(
    private val dto: AppFlyout,
    private val flyoutInteractor: AppFlyoutInteractor,
    private val alertInteractor: AppAlertInteractor,
) : ViewModel() {
    /**
     * Seeding from mapFlyout gives state a value before the first emission arrives.
     */
    private val _state = MutableStateFlow(flyoutInteractor.mapFlyout(dto))
    val state: StateFlow<AppFlyoutUIModel> = _state.asStateFlow()

    init {
        // Collection lasts until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            flyoutInteractor.getFlyout(dto).collect {
                _state.value = it
            }
        }
    }

    fun showAlert(alert: AppFlyoutUIModel.Alert) {
        if (alert.isConsumed) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The alert dialog is shown on the main thread; wait for the clicked button.
            val result = withContext(Dispatchers.Main) {
                alertInteractor.showAndAwaitForClick(
                    title = alert.title,
                    text = alert.message,
                    buttons = alert.buttons,
                )
            }

            // If the state is no longer an Alert, it is left unchanged.
            _state.update {
                if (it is AppFlyoutUIModel.Alert) {
                    it.copy(isConsumed = true)
                } else {
                    it
                }
            }

            // A null uuid skips the button submission.
            result.uuid?.let {
                flyoutInteractor.onSubmitBandButtonClick(flyout = dto, btnUuid = it)
            }
        }
    }
}
