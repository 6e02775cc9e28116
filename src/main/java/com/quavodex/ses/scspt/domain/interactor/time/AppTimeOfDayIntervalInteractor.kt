/*
 * Keeps a from/to time-of-day interval in step as the user edits one of its two sub-fields.
 * onInteractionChange writes the new value to the edited field, may recompute the 'to' field when
 * day selection is automatic, validates each sub-field, then rebuilds the interval's own value
 * through the interval formatter. When asked to notify, runFieldOnChangeValidations checks range
 * and bond rules and sends the value to the data manager only if both pass. The other public
 * methods map the interval to UI models and set each sub-field's time frame selection flag from
 * the interval's shown option.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProviderImpl
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeOfDayIntervalMapper
import com.quavodex.ses.scspt.domain.mapper.time.saveHasTimeFrameSelection
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalResource
import com.quavodex.ses.scspt.validation.validateAppTimeOfDay
import com.quavodex.ses.scspt.validation.validateBonds

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Edited fields are passed to addAppContainer on the JSONParser singleton's decorator, while
 * lookups and validation use the injected appContainersManager.
 */
class AppTimeOfDayIntervalInteractor @Inject constructor(
    private val intervalFormatterManager: TimeOfDayIntervalFormatterManager,
    private val timeOfDayFormatterManager: TimeOfDayFormatterManager,
    private val provider: DataManagerProviderImpl,
    private val appContainersManager: AppContainerDecorator,
    private val timeOfDayIntervalMapper: AppTimeOfDayIntervalMapper
) : AppIntervalInteractor<AppTimeOfDayInterval> {

    fun observeIntervalUiModel(appDataComponent: AppTimeOfDayInterval): Flow<AppIntervalUIModel> {
        // Maps the interval again on every property change, so subscribers get a fresh UI model
        // each time.
        return appDataComponent.onPropertiesChangeFlow().map { timeOfDayIntervalMapper.map(it) }
    }

    fun toUiModel(interval: AppTimeOfDayInterval): AppIntervalUIModel {
        return timeOfDayIntervalMapper.map(interval)
    }

    override suspend fun onInteractionChange(
        dataComponent: AppDataComponent,
        selected: AppDataComponent,
        newValue: String,
        notifyChange: Boolean
    ) {
        // The cast throws ClassCastException if the component is not an AppTimeOfDayInterval.
        val interval = (dataComponent as AppTimeOfDayInterval)

        // Update field on which interaction happened
        val selectedField = selected.latest() ?: selected
        // Writes to the latest version of the selected field if one exists, otherwise to the field
        // itself, and then hands that same object to the container decorator.
        selectedField.value = newValue
        JSONParser.getInstance().appContainerDecorator.addAppContainer(selectedField)

        // Matches the interval subfields
        val selectedTimeOfDay = selected as AppTimeOfDay
        // The raw selected field is compared with the interval's from/to fields by equality. The
        // edited side of the pair is replaced by its latest version, while the other side stays as
        // stored. A missing counterpart, or a selection belonging to neither side, throws
        // IllegalStateException.
        val (startApp, endApp) = when (selectedTimeOfDay) {
            interval.timeOfDayFrom -> {
                selectedField to (interval.timeOfDayTo ?: throw IllegalStateException("$interval doesn't have a 'from' or a 'to' time of day field"))
            }

            interval.timeOfDayTo -> {
                (interval.timeOfDayFrom ?: throw IllegalStateException("$interval doesn't have a 'from' or a 'to' time of day field")) to selectedField
            }

            else -> throw IllegalStateException("$selectedTimeOfDay is not part of $interval")
        }

        // If the day selection is calculated automatically, we have to recompute the 'to' subfield
        if (interval.daySelectionOptionCalculated == AppTimeOfDayInterval.AppDaySelectionOptionCalculated.AUTOMATIC) {
            // Null or blank text gives null and skips the recompute; non-numeric text makes toInt
            // throw NumberFormatException.
            val startHour = startApp.value?.takeIf { it.isNotBlank() }?.toInt()
            val endHour = endApp.value?.takeIf { it.isNotBlank() }?.toInt()
            // Recomputes only when both ends parsed to hours.
            if (startHour !== null && endHour !== null) {
                (interval.timeOfDayTo?.latest() ?: interval.timeOfDayTo)?.apply {
                    // The result always replaces the latest version of the 'to' field, even when
                    // the user has just edited 'to'.
                    value = intervalFormatterManager.automaticComputeToValue(
                        fromValue = startHour,
                        toValue = endHour
                    )
                    JSONParser.getInstance()
                        .appContainerDecorator.addAppContainer(this)
                }
            }
        }

        // Each sub-field is validated on its own. An error is added to that field's statusMessages
        // and notified, and no earlier messages are removed here.
        interval.timeOfDayFrom?.let { timeOfDayFrom ->
            validateAppTimeOfDay(
                timeOfDayFrom,
                appContainersManager,
                timeOfDayFormatterManager
            )?.let { validationError -> timeOfDayFrom.statusMessages.addAndNotify(validationError, timeOfDayFrom) }
        }

        interval.timeOfDayTo?.let { timeOfDayTo ->
            validateAppTimeOfDay(
                timeOfDayTo,
                appContainersManager,
                timeOfDayFormatterManager
            )?.let { validationError -> timeOfDayTo.statusMessages.addAndNotify(validationError, timeOfDayTo) }
        }

        // Runs after the sub-field updates, so the interval value includes any automatically
        // computed 'to' value.
        interval.value = with(intervalFormatterManager) { interval.toBL() }

        // With notifyChange false, the value is updated locally, but no validation runs and
        // nothing is sent to the data manager.
        if (notifyChange) {
            runFieldOnChangeValidations(interval)
        }
    }

    private suspend fun runFieldOnChangeValidations(interval: AppTimeOfDayInterval) {
        // Runs only if the interval declares an ON_CHANGE event and its formatted value passes
        // isBlValid. Otherwise old messages stay as they are and nothing is sent.
        if (interval.hasEvent(AppEvents.AppEvent.ON_CHANGE) && intervalFormatterManager.isBlValid(interval.value)) {
            // The safe cast yields null when the resource for this type is missing or of another
            // kind, and range checks are then skipped.
            val validationBoundResources: AppTimeOfDayIntervalResource? =
                appContainersManager.getResourceByType(interval.resourceType) as? AppTimeOfDayIntervalResource

            // Validate range values
            var validationBoundMessage: AppStatusMessage? =
                if (validationBoundResources != null && validationBoundResources.messages.isNotEmpty()) {
                    // Remove previously shown messages of this resource
                    interval.statusMessages.removeCommonItemsAndNotify(
                        validationBoundResources.messages,
                        interval
                    )

                    // Absent or empty hours count as 0. If both ends are empty, the hours are 0
                    // and 0, which reaches the equality branch unless an earlier branch matches.
                    val startHour = interval.timeOfDayFrom?.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    val endHour = interval.timeOfDayTo?.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

                    // The first matching branch wins: a failing sub-field, then only one side
                    // present, then equal hours, then start after end. For example, 9 to 9 yields
                    // the equality message, 10 to 8 the ordering message, and 8 to 10 yields null.
                    when {
                        // Check if one of the fields fails its own validation
                        interval.timeOfDayFrom?.let { validateAppTimeOfDay(it, appContainersManager, timeOfDayFormatterManager) } != null ||
                                interval.timeOfDayTo?.let { validateAppTimeOfDay(it, appContainersManager, timeOfDayFormatterManager) } != null -> {

                            // A key the resource does not hold yields null, as in every branch
                            // here.
                            validationBoundResources.messages["G584"]
                        }

                        // Check if both fields are present
                        interval.timeOfDayFrom == null && interval.timeOfDayTo != null ||
                                interval.timeOfDayFrom != null && interval.timeOfDayTo == null -> {

                            validationBoundResources.messages["G037"]
                        }

                        // Check for equality of values
                        startHour == endHour -> {
                            validationBoundResources.messages["Z351"]
                        }

                        // Check for smaller value
                        startHour > endHour -> {
                            validationBoundResources.messages["Z353"]
                        }

                        else -> null
                    }
                } else null

            // Validate bonds
            val validationBondMessage: AppStatusMessage? = interval.validationInfo?.let {
                // The third argument is true only when no range message was found, so bond
                // validation is told whether range checks passed.
                validateBonds(
                    it,
                    interval.value,
                    validationBoundMessage?.let { false } ?: true,
                    interval,
                    appContainersManager
                )
            }

            when {
                // If bond validation fails, we only show it to the user
                validationBondMessage != null -> interval.statusMessages.addAndNotify(validationBondMessage, interval)

                // If bound validation fails, we show it to the user
                validationBoundMessage != null -> {
                    // A range message is shown only when bond validation produced nothing, or when
                    // the interval has no validationInfo; if both fail, only the bond message is
                    // added.
                    interval.statusMessages.addAndNotify(validationBoundMessage, interval)
                }

                else -> {
                    // No validation failed, send the new value
                    provider.dataManager.onChange(interval.uuid, interval.value)
                }
            }
        }
    }

    fun setupTimeFrameSelectionForInputs(interval: AppTimeOfDayInterval) {
        val shown = interval.daySelectionOptionShown

        // Each shown option sets a pair of flags for from and to; for example, FIRST_AND_LABEL
        // gives from YES and to YES_LABEL_ONLY. Missing sub-fields are skipped, and any other
        // option leaves existing flags unchanged.
        when (shown) {
            AppTimeOfDayInterval.AppDaySelectionOptionShown.NONE -> {
                interval.timeOfDayFrom?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.NO)
                interval.timeOfDayTo?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.NO)
            }
            AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST -> {
                interval.timeOfDayFrom?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.YES)
                interval.timeOfDayTo?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.NO)
            }
            AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST_AND_LABEL -> {
                interval.timeOfDayFrom?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.YES)
                interval.timeOfDayTo?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.YES_LABEL_ONLY)
            }
            AppTimeOfDayInterval.AppDaySelectionOptionShown.BOTH -> {
                interval.timeOfDayFrom?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.YES)
                interval.timeOfDayTo?.saveHasTimeFrameSelection(TimeOfDayModel.HasTimeFrameSelection.YES)
            }
            else -> { /* do nothing */ }
        }
    }
}
