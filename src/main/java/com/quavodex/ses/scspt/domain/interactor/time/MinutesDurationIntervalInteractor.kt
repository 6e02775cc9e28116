/*
 * Handles edits to an interval made of a lower and an upper minutes boundary, and exposes it to
 * the UI. onInteractionChange writes the raw value onto the parent's latest container. For user
 * input only, it then converts the interval through the manager, checks its boundaries against its
 * resource's messages and validateBonds, and attaches any resulting status message. onChange
 * reaches the data manager only when no message results. The mapper turns the interval into one UI
 * model or a stream of them.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor
import com.quavodex.ses.scspt.domain.mapper.time.AppMinutesDurationIntervalMapper
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.validation.validateBonds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every method casts the incoming component to AppMinutesDurationInterval, so other component
 * types fail with ClassCastException.
 */
class MinutesDurationIntervalInteractor(
    private val dataManagerProvider: DataManagerProvider,
    private val minutesDurationIntervalManager: MinutesDurationIntervalManager,
    private val appContainersManager: AppContainerDecorator,
    private val mapper: AppMinutesDurationIntervalMapper
) : AppIntervalInteractor<AppMinutesDurationInterval> {

    /**
     * newValue is stored on the container as given, while the interval's own value is recomputed
     * by minutesDurationIntervalManager.toBL.
     */
    override suspend fun onInteractionChange(
        component: AppDataComponent,
        parentComponent: AppDataComponent,
        newValue: String,
        isUserInput: Boolean
    ) {
        var containerForComponent: AppContainer = parentComponent
        val appMinutesDurationInterval: AppMinutesDurationInterval = component as AppMinutesDurationInterval

        // Prefers the newest version of the parent returned by latest(), falling back to the
        // parent itself.
        containerForComponent = (parentComponent.latest() ?: containerForComponent)

        val appContainerDecorator = JSONParser.getInstance().appContainerDecorator
        (containerForComponent as AppDataComponent).value = newValue
        appContainerDecorator.addAppContainer(containerForComponent)

        // Non-user changes update the container but trigger no validation, status messages or
        // onChange.
        if(isUserInput) {
            val newValueString = minutesDurationIntervalManager.toBL(appMinutesDurationInterval)

            // When the converted value equals the stored one, nothing further happens, so repeated
            // identical input adds no messages or events.
            if (appMinutesDurationInterval.value != newValueString) {
                appMinutesDurationInterval.value = newValueString

                var localStatusMessage: AppStatusMessage? = null


                // Without validationInfo, localStatusMessage stays null and onChange may fire.
                appMinutesDurationInterval.validationInfo?.also {

                    appContainersManager.getResourceByType<Any?>(
                        appMinutesDurationInterval.resourceType
                    )
                        ?.let { it as? AppMinutesDurationIntervalResource }
                        ?.also { appNumberIntervalResource ->

                            val messages = appNumberIntervalResource.messages
                            // A resource with null or empty messages yields no local message,
                            // leaving the outcome to validateBonds.
                            if(messages?.isNotEmpty() == true) {
                                // Messages the interval shares with the resource's set are removed
                                // first, so a message from an earlier edit does not linger beside
                                // the new one.
                                localStatusMessage = messages.let { localMessages ->
                                    appMinutesDurationInterval.statusMessages.removeCommonItemsAndNotify(
                                        localMessages,
                                        appMinutesDurationInterval
                                    )

                                    // Branch order matters because empty or null boundaries count
                                    // as 0 in the comparison. Min "10" with max empty gives 10 > 0
                                    // and selects "9229". Min empty with max "20" gives 0 > 20,
                                    // which is false, and falls through to "G037". Min "5" with
                                    // max "20" yields null.
                                    when {
                                        /**
                                         * The lower boundary is greater than the upper boundary
                                         */
                                        (appMinutesDurationInterval.minutesDurationMin?.value?.takeIf {
                                            it.isNotEmpty()
                                        }
                                            ?.toInt()
                                            ?: 0) > (appMinutesDurationInterval.minutesDurationMax?.value?.takeIf {
                                            it.isNotEmpty()
                                        }
                                            ?.toInt()
                                            ?: 0) -> {
                                            localMessages.getValue("9229")
                                        }

                                        /**
                                         * One of the boundaries is missing
                                         */
                                        appMinutesDurationInterval.minutesDurationMin?.value.isNullOrEmpty() ||
                                                appMinutesDurationInterval.minutesDurationMax?.value.isNullOrEmpty()
                                        -> {
                                            localMessages.getValue("G037")
                                        }

                                        else -> {
                                            null
                                        }
                                    }
                                }
                            } else {
                                localStatusMessage = null
                            }
                        }

                // The third argument tells validateBonds whether a local message already exists.
                // If it returns null, the message from the boundary check is kept.
                localStatusMessage = (appMinutesDurationInterval.validationInfo?.let {
                    return@let validateBonds(
                        it,
                        appMinutesDurationInterval.value,
                        (localStatusMessage == null),
                        appMinutesDurationInterval,
                        appContainersManager
                    )
                } ?: localStatusMessage)?.also {
                    // Whichever message wins is tagged before it is added to statusMessages.
                    it.technicalAttributes["isLocalStatusMessage"] =
                        true
                }

                    localStatusMessage?.also {
                        appMinutesDurationInterval.statusMessages.addAndNotify(
                            it,
                            appMinutesDurationInterval
                        )
                    }

                }

                // Notifies the data manager with the uuid and converted value only when no status
                // message was produced and the interval declares ON_CHANGE.
                if (localStatusMessage == null && appMinutesDurationInterval.hasEvent(AppEvents.AppEvent.ON_CHANGE)) {
                    dataManagerProvider.dataManager.onChange(
                        appMinutesDurationInterval.uuid,
                        appMinutesDurationInterval.value
                    )
                }
            }
        }

    }

    override fun getComponentIndex(
        component: AppDataComponent,
        subcomponent: AppDataComponent
    ): Int {
        val appMinutesDurationInterval: AppMinutesDurationInterval = component as AppMinutesDurationInterval

        // The match uses equality. The lower boundary maps to 0 and the upper to 1, and any other
        // subcomponent gets its index from getSubcomponentIndex.
        return when (subcomponent) {
            appMinutesDurationInterval.minutesDurationMin -> {
                0
            }

            appMinutesDurationInterval.minutesDurationMax -> {
                1
            }

            else -> {
                getSubcomponentIndex(subcomponent)
            }
        }
    }

    /**
     * Returns a [Flow] of [AppIntervalUIModel] based on the given [interval].
     */
    fun mapToUIModelFlow(interval: AppMinutesDurationInterval): Flow<AppIntervalUIModel> {
        // Each properties-change emission produces a fresh UI model for collectors.
        return interval.onPropertiesChangeFlow().map { mapper.map(it) }
    }

    /**
     * Returns an [AppIntervalUIModel] based on the given [interval].
     */
    fun toUIModel(interval : AppMinutesDurationInterval): AppIntervalUIModel {
        // A one-off snapshot built by the same mapper that mapToUIModelFlow uses.
        return mapper.map(interval)
    }

}
