/*
 * Applies edits to a days-duration interval and reports the result. The raw text is written into
 * the latest version of the edited container, and that container is registered with the parser's
 * container decorator. When conversion is requested, the manager recomputes the interval's value.
 * A changed value then goes through the companion validator, which updates the interval's status
 * messages, and it is passed to the data manager only if it is valid and the interval has an
 * ON_CHANGE event. UI models come from the mapper, either once or as a flow that re-maps on every
 * property change.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor
import com.quavodex.ses.scspt.domain.mapper.time.AppDaysDurationIntervalMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.validation.validateBonds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class AppDaysDurationIntervalInteractor(
    private val dataManagerProvider: DataManagerProvider,
    private val daysDurationIntervalManager: DaysDurationIntervalManager,
    private val appContainersManager: AppContainerDecorator,
    private val mapper: AppDaysDurationIntervalMapper
) : AppIntervalInteractor<AppDaysDurationInterval> {

    /**
     * The validator changes the interval's status messages as a side effect, so every call can add
     * or remove messages even when it returns true.
     */
    private val validator = DEFAULT_VALIDATOR

    override suspend fun onInteractionChange(
        component: AppDataComponent,
        container: AppDataComponent,
        newValue: String,
        convert: Boolean
    ) {
        // The cast throws ClassCastException if any other component type arrives here.
        val appInterval = component as AppDaysDurationInterval
        // get actual container
        val destinationContainer = container.latest() ?: container
        val containerDecorator = JSONParser.getInstance().appContainerDecorator
        // The raw value is stored before the convert check, so an edit that is not converted still
        // reaches the container decorator.
        destinationContainer.value = newValue
        containerDecorator.addAppContainer(destinationContainer)

        if (!convert) return

        val parsedValue = daysDurationIntervalManager.toBL(appInterval)
        // An unchanged value returns early, skipping validation and the onChange notification.
        if (appInterval.value == parsedValue) return

        appInterval.value = parsedValue

        // Validation runs whether or not the interval has an ON_CHANGE event, so its status
        // messages stay current either way.
        val isValid = validator(appInterval, appContainersManager)
        if (isValid && appInterval.hasEvent(AppEvent.ON_CHANGE)) {
            dataManagerProvider.dataManager.onChange(
                appInterval.uuid,
                appInterval.value
            )
        }
    }

    override fun getComponentIndex(
        component: AppDataComponent,
        subcomponent: AppDataComponent
    ): Int {
        val appInterval = component as AppDaysDurationInterval
        // The when branches compare with equals: the min field maps to 0 and the max field to 1,
        // and any other subcomponent falls back to getSubcomponentIndex.
        return when (subcomponent) {
            appInterval.daysDurationMin -> 0
            appInterval.daysDurationMax -> 1
            else -> getSubcomponentIndex(subcomponent)
        }
    }

    fun observeInterval(interval: AppDaysDurationInterval): Flow<AppIntervalUIModel> {
        return interval.onPropertiesChangeFlow().map(mapper::map)
    }

    fun toUIModel(interval: AppDaysDurationInterval): AppIntervalUIModel {
        return mapper.map(interval)
    }

    companion object {

        /**
         * Returns true at once when the interval has no validationInfo, leaving its status
         * messages untouched.
         */
        private val DEFAULT_VALIDATOR: (
            appInterval: AppDaysDurationInterval,
            containerDecorator: AppContainerDecorator
        ) -> Boolean = validator@{ appInterval, containerDecorator ->
            if (appInterval.validationInfo == null) return@validator true
            val resource =
                containerDecorator.getResourceByType(appInterval.resourceType) as AppDaysDurationIntervalResource?
            var validationError = resource?.messages
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The resource's messages are first cleared from the interval, so a message
                    // from an earlier run does not linger. This happens only when the resource
                    // exists and has messages.
                    appInterval.statusMessages.removeCommonItemsAndNotify(
                        items = resource.messages,
                        container = appInterval
                    )
                    // A blank field counts as 0, so the ordering check runs first. With min "10"
                    // and max "5", 10 > 5 gives "9229". With min "3" and max "", 3 > 0 also gives
                    // "9229". With min "" and max "4", 0 > 4 is false, so the empty-field branch
                    // gives "G037". Non-numeric text makes toInt throw, and a missing key makes
                    // getValue throw.
                    when {
                        // Start duration > end duration
                        (appInterval.daysDurationMin?.value
                            .orEmpty()
                            .ifEmpty { null }
                            ?.toInt() ?: 0) > (appInterval.daysDurationMax?.value.orEmpty()
                            .ifEmpty { null }
                            ?.toInt() ?: 0) -> resource.messages.getValue("9229")
                        // Empty fields
                        (appInterval.daysDurationMin?.value.isNullOrEmpty() ||
                                appInterval.daysDurationMax?.value.isNullOrEmpty()) -> resource.messages.getValue(
                            "G037"
                        )

                        else -> null
                    }
                }
            // validateBonds is told whether the simple check passed. validationInfo cannot be null
            // here because of the early return.
            val intervalBondsValidationResult = appInterval.validationInfo?.let { validationInfo ->
                validateBonds(
                    validationInfo,
                    appInterval.value,
                    validationError == null,
                    appInterval,
                    containerDecorator
                )
            }
            // A bond result replaces the simple error. Whichever message wins is marked as a local
            // status message.
            if (intervalBondsValidationResult != null) {
                validationError = intervalBondsValidationResult.apply {
                    technicalAttributes["isLocalStatusMessage"] = true
                }
            } else if (validationError != null) {
                validationError.technicalAttributes["isLocalStatusMessage"] =
                    true
            }

            if (validationError != null) {
                Timber.d("simple validation result is not null")
                appInterval.statusMessages.addAndNotify(
                    item = validationError,
                    container = appInterval
                )
            }

            // Returns true only when neither check produced a message.
            validationError == null
        }
    }
}
