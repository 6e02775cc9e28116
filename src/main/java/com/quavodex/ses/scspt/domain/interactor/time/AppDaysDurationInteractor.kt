/*
 * Turns a days-duration container into a display model and writes picker choices back to it. Reads
 * go through getDaysDuration, which wraps the container's property-change flow in a
 * DaysDurationFlow that calls createDaysDurationModel for each emission. Set and clear first offer
 * the new value to the interval dispatcher. Only when it returns false is the value written to the
 * latest copy, registered with the parser's container decorator and passed to saveDuration. For
 * containers with an ON_CHANGE event, saveDuration either posts a validation status message or
 * forwards the value to the data manager.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.mapper.time.DaysDurationMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.domain.model.time.daysduration.DaysDurationModel
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.validation.validateBonds
import kotlinx.coroutines.flow.Flow

class AppDaysDurationInteractor(private val dataManagerProvider: DataManagerProvider,
                                private val daysDurationFormatterManager: DaysDurationFormatterManager,
                                private val daysDurationMapper: DaysDurationMapper, private val appContainersManager: AppContainerDecoratorAlias,
                                private val intervalInteractorDispatcher: AppIntervalInteractorDispatcher) {

    /**
     * A missing index falls back to -1 and a missing arrangement to ADAPTIVE, so the mapper always
     * receives concrete values.
     */
    fun createDaysDurationModel(appDaysDuration: AppDaysDuration): DaysDurationModel =
        daysDurationMapper.map(appDaysDuration, intervalInteractorDispatcher.getIndexFor(appDaysDuration) ?: -1,
            intervalInteractorDispatcher.getArrangementFor(appDaysDuration) ?: IntervalArrangement.ADAPTIVE,
            intervalInteractorDispatcher.hasReceiverFor(appDaysDuration))

    fun getDaysDuration(appDaysDuration: AppDaysDuration): Flow<DaysDurationModel> =
        DaysDurationFlow(appDaysDuration.onPropertiesChangeFlow(), this)

    /**
     * The flag is set before any check, so it is recorded even when the dispatcher takes the
     * change or the value is unchanged.
     */
    suspend fun setDaysDuration(appDaysDuration: AppDaysDuration, day: PickerTimeUnit.Day) {
        appDaysDuration.technicalAttributes.put("pickerValueSet", true)

        val bLValue = daysDurationFormatterManager.toBL(day.value.toString())

        // A true result means the dispatcher consumed the change, and the container itself is left
        // alone.
        if (!intervalInteractorDispatcher.dispatchChange(appDaysDuration, bLValue)) {
            // Compares against the latest copy's value, so picking the same day again causes no
            // save or onChange.
            if (bLValue != (appDaysDuration.latest() ?: appDaysDuration).value) {
                // The new value goes onto the latest copy, which is then registered with the decorator
                val backendLatest = appDaysDuration.latest() ?: appDaysDuration

                (backendLatest as AppDaysDuration).value = bLValue

                JSONParser.getInstance().appContainerDecorator.addAppContainer(backendLatest)
                // Saves the latest copy, so the new value is what gets validated and sent.
                saveDuration(backendLatest, false)
            }
        }
    }

    /**
     * Unlike setDaysDuration there is no equality check, and isClear is true, so saveDuration
     * skips validation and goes straight to onChange.
     */
    suspend fun clearDaysDuration(appDaysDuration: AppDaysDuration) {
        if (!intervalInteractorDispatcher.dispatchChange(appDaysDuration, "")) {
            val backendLatest = appDaysDuration.latest() ?: appDaysDuration

            (backendLatest as AppDaysDuration).value = ""

            JSONParser.getInstance().appContainerDecorator.addAppContainer(backendLatest)
            saveDuration(backendLatest, true)
        }
    }

    /**
     * Does nothing unless the container has an ON_CHANGE event. If a status message is posted, the
     * method returns before onChange, so an invalid value is never forwarded.
     */
    suspend fun saveDuration(appDaysDuration: AppDaysDuration, isClear: Boolean) {
        if (appDaysDuration.hasEvent(AppEvents.AppEvent.ON_CHANGE)) {
            if (!isClear) {
                appDaysDuration.validationInfo?.let { validationInfo ->
                    var localValidationStatusMessage: AppStatusMessage? = null

                    var minimumValue = 0
                    var maximumValue = 0

                    val value = appDaysDuration.value
                    val resource = appContainersManager.getResourceByType<Any?>(appDaysDuration.resourceType)

                    run {
                        if (resource is AppDaysDurationResource) {
                            resource.messages?.let { messages ->
                                if (messages.isNotEmpty()) {
                                    // Removes this resource's messages from the container first,
                                    // so an earlier validation result does not linger beside the
                                    // new one.
                                    appDaysDuration.statusMessages.removeCommonItemsAndNotify(resource.messages, appDaysDuration)

                                    //// validate based on min/max values
                                    minimumValue = appDaysDuration.validationState?.minimumValue!!.toInt()
                                    maximumValue = appDaysDuration.validationState?.maximumValue!!.toInt()
                                    // An empty or null value is validated as 0.
                                    val currentValue = appDaysDuration.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

                                    localValidationStatusMessage = when {
                                        // This range is non-empty only when minimum exceeds
                                        // maximum + 1. For example, with min 10 and max 5, value 7
                                        // falls in 6 until 10 and gets N619, value 12 gets N604,
                                        // and value 3 reaches the min > max case. With min 2 and
                                        // max 8, value 9 gets N604, value 1 gets N603 and value 5
                                        // gets null.
                                        currentValue in (maximumValue + 1) until minimumValue ->
                                            messages.getValue("N619")

                                        currentValue > maximumValue ->
                                            messages.getValue("N604")

                                        minimumValue > maximumValue ->
                                            messages.getValue("5050")

                                        currentValue < minimumValue ->
                                            messages.getValue("N603")

                                        else -> null
                                    }
                                }
                            }
                        }
                    }

                    // Bond check on the current value; its third argument says whether the min/max
                    // step found nothing.
                    val localStatusMessage: AppStatusMessage? =
                        appDaysDuration.validationInfo?.let { currentValidationInfo ->
                            validateBonds(
                                currentValidationInfo, appDaysDuration.value,
                                localValidationStatusMessage == null, appDaysDuration,
                                appContainersManager
                            )
                        }

                    // A bond message replaces the min/max one. Whichever is kept is tagged
                    // isLocalStatusMessage.
                    run {
                        if (localStatusMessage != null) {
                            localValidationStatusMessage = localStatusMessage
                            localStatusMessage.technicalAttributes.put("isLocalStatusMessage", true)
                        } else if (localValidationStatusMessage != null) {
                            localValidationStatusMessage?.let { message ->
                                message.technicalAttributes.put("isLocalStatusMessage", true)
                            }
                        }
                    }

                    // Uses the validationInfo and value captured at the start. Its third argument
                    // is recomputed after the override above.
                    val validationStatusMessage =
                        validateBonds(
                            validationInfo,
                            value,
                            localValidationStatusMessage == null,
                            appDaysDuration,
                            appContainersManager
                        )

                    (validationStatusMessage ?: localValidationStatusMessage)?.let { message ->
                        appDaysDuration.statusMessages.addAndNotify(message, appDaysDuration)
                        // Returns from saveDuration itself, so a posted message skips onChange.
                        return
                    }
                }
            }

            // Reached on clear, when there is no validationInfo, or when every check produced no
            // message.
            dataManagerProvider.dataManager.onChange(appDaysDuration.uuid, appDaysDuration.value)
        }
    }

}

/**
 * The alias is private to this file and only shortens the constructor parameter type.
 */
private typealias AppContainerDecoratorAlias = com.quavodex.ses.scspt.parser.AppContainerDecorator
