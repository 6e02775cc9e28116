/*
 * Holds the date interval's UI model as a StateFlow that starts with the interactor's toUIModel
 * result and then follows observeUIModel. On creation it registers a receiver with the dispatcher,
 * and onCleared removes it, so the two calls pair up. On init it also reconciles the unlimited
 * flag with the end date by writing a corrected value through the parser's container decorator.
 * Checkbox changes come back through checkData and go to the dispatcher as text.
 */
package com.quavodex.ses.scspt.layout.components.appdateinterval

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractorReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.model.date.AppDateIntervalUIModel
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppCheckboxModifier.Data
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class AppDateIntervalViewModel(
    private val appDateInterval: AppDateInterval,
    private val appContainersManager: AppContainerDecorator,
    private val dateIntervalManager: DateIntervalManager,
    private val appIntervalInteractorDispatcher: AppIntervalInteractorDispatcher,
    appIntervalDateInteractor: AppDateIntervalInteractor,
) : ViewModel() {
    /**
     * Gets viewModelScope, so any coroutines it launches in that scope are cancelled when this
     * view model is cleared.
     */
    private val appIntervalInteractorReceiver =
        AppDateIntervalInteractorReceiver(appDateInterval, viewModelScope, appIntervalDateInteractor)

    /**
     * Eagerly starts collecting in viewModelScope at once, even with no collector, so state is
     * already current before the first composition.
     */
    val state: StateFlow<AppDateIntervalUIModel> =
        appIntervalDateInteractor.observeUIModel(appDateInterval).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            appIntervalDateInteractor.toUIModel(appDateInterval)
        )

    init {
        appIntervalInteractorDispatcher.addReceiver(appIntervalInteractorReceiver)

        // Keep the unlimited checkbox and the open end date consistent with each other
        appDateInterval.toUnlimited?.let { toUnlimitedCheck ->
            val isToUnlimited = toUnlimitedCheck.value?.toBoolean() ?: false
            val dateToValue = appDateInterval.dateTo?.value ?: ""
            when {
                // Example: flag "true" and dateTo "" gives dateTo's latest entry the value
                // N_Y_HIGH, which is then re-added. When dateTo is null, nothing happens.
                isToUnlimited && dateToValue.isBlank() -> {
                    appDateInterval.dateTo?.let { dateTo ->
                        val latestDate = dateTo.latest() ?: dateTo

                        JSONParser.getInstance().appContainerDecorator.apply {
                            latestDate.value = "N_Y_HIGH"
                            addAppContainer(latestDate)
                        }
                    }
                }
                // This is the reverse case: the flag is false but the date holds N_Y_HIGH, so the
                // flag becomes "true". Every other combination leaves both values unchanged.
                !isToUnlimited && dateToValue == "N_Y_HIGH" -> {
                    val toUnlimited = toUnlimitedCheck.latest() ?: toUnlimitedCheck
                    JSONParser.getInstance().appContainerDecorator.apply {
                        toUnlimited.value = "true"
                        addAppContainer(toUnlimited)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Unregisters so the dispatcher stops delivering changes to this cleared view model's
        // receiver.
        appIntervalInteractorDispatcher.removeReceiver(appIntervalInteractorReceiver)
    }

    /**
     * The checkbox shows no status messages of its own; a change goes through the dispatcher as
     * the text "true" or "false".
     */
    val checkData: Data = Data(onChange = ::updateDateToUnlimited, showStatusMessage = false)

    /**
     * When toUnlimited is null the change is dropped; checking the box dispatches "true",
     * unchecking it "false".
     */
    private fun updateDateToUnlimited(isChecked: Boolean) {
        appDateInterval.toUnlimited?.let { appIntervalInteractorDispatcher.dispatchChange(it, isChecked.toString()) }
    }
}
