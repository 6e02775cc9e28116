/*
 * Handles edits to a minutes-duration container: checking a new value, clearing it, applying a
 * picked duration, and mapping it to a view model. pickMinutesDuration and clearAndSave first
 * offer the change to the interval dispatcher. Only when that returns false do they write the
 * value onto the newest version of the container, re-add it to the parser's container decorator
 * and call validateAndSave. That method either attaches a status message and stops, or passes the
 * value to the data manager. mapToModel reads index, arrangement and receiver data from the same
 * dispatcher, and getMinutesDuration re-runs it on every property change through
 * MinutesDurationMapFlow.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.mapper.time.MinutesDurationMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.time.MinutesDurationModel
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.isSubcomponent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.validation.validateBonds
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow

class MinutesDurationInteractor(
    private val mapper: MinutesDurationMapper,
    private val manager: MinutesDurationFormatterManager,
    private val appContainersManager: AppContainerDecorator,
    private val dataManagerProvider: DataManagerProvider,
    private val intervalInteractorDispatcher: AppIntervalInteractorDispatcher
) {

    suspend fun validateAndSave(appMinutesDuration: AppMinutesDuration, isCancelled: Boolean) {
        // Only containers with an ON_CHANGE event are handled, and subcomponents are skipped
        // entirely: they are neither validated nor saved.
        if (!appMinutesDuration.hasEvent(AppEvents.AppEvent.ON_CHANGE) || appMinutesDuration.isSubcomponent) return

        // When cancelled, validation is skipped and the value goes straight to the data manager.
        if (!isCancelled) {
            appMinutesDuration.validationInfo
                ?.let { info ->
                    val value = appMinutesDuration.value
                    val resource =
                        appContainersManager.getResourceByType(appMinutesDuration.resourceType) as? AppMinutesDurationResource
                    val messages = resource?.messages
                    // Local range check of the value against the minimum and maximum of the validation state
                    val localAdapt: AppStatusMessage? = if (!messages.isNullOrEmpty()) {
                        // Any of the resource's messages already on the container are removed
                        // first, so the check below can add back at most one fresh message.
                        appMinutesDuration.statusMessages.removeCommonItemsAndNotify(messages, appMinutesDuration)
                        val min = appMinutesDuration.validationState?.minimumValue?.toInt()
                        val max = appMinutesDuration.validationState?.maximumValue?.toInt()
                        // A null or empty value counts as 0, and toInt throws on text that is not
                        // a number.
                        val current = appMinutesDuration.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                        // Order matters. With min 10 and max 5, a current of 7 lies in 6 until 10
                        // and gets N619. A current of 3 fails that check and the max check, then
                        // hits min > max and gets 5050. With min 10 and max 20, a current of 25
                        // gets N604 and 4 gets N603.
                        when {
                            min != null && max != null && current in (max + 1) until min -> messages.getValue("N619")
                            max != null && current > max -> messages.getValue("N604")
                            min != null && max != null && min > max -> messages.getValue("5050")
                            min != null && current < min -> messages.getValue("N603")
                            else -> null
                        }
                    } else {
                        null
                    }
                    val result: AppStatusMessage? =
                        appMinutesDuration.validationInfo?.let {
                            // The flag passed here is true only when the local range check found
                            // no message.
                            validateBonds(it, appMinutesDuration.value, localAdapt == null, appMinutesDuration, appContainersManager)
                        }
                    // A message from validateBonds wins over the local one, and whichever is used
                    // is tagged isLocalStatusMessage.
                    val localStatusMessage = result?.let {
                        it.technicalAttributes["isLocalStatusMessage"] = true
                        return@let it
                    } ?: localAdapt?.let {
                        it.technicalAttributes["isLocalStatusMessage"] = true
                        return@let it
                    }

                    // If neither check gave a message, validateBonds is called again with the flag
                    // true; its result, possibly null, ends the let chain.
                    return@let localStatusMessage ?: validateBonds(info, value, localStatusMessage == null, appMinutesDuration, appContainersManager)
                }?.let {
                    // A message is attached to the container, and the non-local return ends the
                    // method, so the data manager is not called for this value.
                    appMinutesDuration.statusMessages.addAndNotify(it,appMinutesDuration)
                    return
                }
        }

        // Reached when cancelled, when there is no validationInfo, or when no message was
        // produced.
        dataManagerProvider.dataManager.onChange(appMinutesDuration.uuid, appMinutesDuration.value)
    }

    suspend fun clearAndSave(appMinutesDuration: AppMinutesDuration) {
        // The dispatcher gets the change first, and the value is written here only when it returns
        // false.
        if (!intervalInteractorDispatcher.dispatchChange(appMinutesDuration, "")) {
            // The newest version of the container is updated, or the given one if there is none,
            // and it is then re-added to the parser's shared decorator.
            val containerToUpdate = appMinutesDuration.latest() ?: appMinutesDuration
            val manipulator = JSONParser.getInstance().appContainerDecorator
            (containerToUpdate as AppMinutesDuration).value = ""
            manipulator.addAppContainer(containerToUpdate)
            // Passing true skips validation, so the empty value is saved as long as the ON_CHANGE
            // and subcomponent checks pass.
            validateAndSave(containerToUpdate, true)
        }
    }

    /**
     * Missing dispatcher data falls back to index -1 and the ADAPTIVE arrangement.
     */
    fun mapToModel(appContainer: AppMinutesDuration): MinutesDurationModel {
        return mapper.mapMinutesDuration(
            appContainer,
            intervalInteractorDispatcher.getIndexFor(appContainer)?.toInt() ?: -1,
            intervalInteractorDispatcher.getArrangementFor(appContainer) ?: IntervalArrangement.ADAPTIVE,
            intervalInteractorDispatcher.hasReceiverFor(appContainer)
        )
    }

    suspend fun pickMinutesDuration(appMinutesDuration: AppMinutesDuration, date: Number, oldDuration: Number) {
        // Without validation bounds, the companion limits are passed to toBLCoerced.
        val min = appMinutesDuration.validationState?.minimumValue?.toInt() ?: MIN_INTEGER
        val max = appMinutesDuration.validationState?.maximumValue?.toInt() ?: MAX_INTEGER
        val pickedDuration = manager.toBLCoerced(date.toInt(), oldDuration.toInt(), min, max)
        // The flag is set on the given container before the equality check, so it stays set even
        // when the picked value is unchanged.
        appMinutesDuration.technicalAttributes["MINUTES_DURATION_PICKED"] = true
        // The pick is compared with the newest version's value, so an unchanged duration is
        // neither dispatched nor saved.
        if (pickedDuration == (appMinutesDuration.latest() ?: appMinutesDuration).value) return

        if (!intervalInteractorDispatcher.dispatchChange(appMinutesDuration, pickedDuration)) {
            val containerToUpdate = appMinutesDuration.latest() ?: appMinutesDuration
            val manipulator = JSONParser.getInstance().appContainerDecorator
            (containerToUpdate as AppMinutesDuration).value = pickedDuration
            manipulator.addAppContainer(containerToUpdate)
            // Unlike clearAndSave, the picked value is validated before it is saved.
            validateAndSave(containerToUpdate, false)
        }
    }

    companion object {
        /**
         * Fallback bounds for pickMinutesDuration when the validation state has no minimum or
         * maximum.
         */
        const val MIN_INTEGER = -2100000000
        const val MAX_INTEGER = 2100000000
    }

    /** Re-maps the duration on every change of its properties. */
    fun getMinutesDuration(dto: AppMinutesDuration): Flow<MinutesDurationModel> = MinutesDurationMapFlow(dto.onPropertiesChangeFlow(), this)
}
