/*
 * Turns user actions on a time-of-day field into stored values and change events, and exposes the
 * field as a stream of display models. Every write first goes to the interval dispatcher. Only
 * when the dispatcher declines does the interactor store the latest instance itself through the
 * parser's container decorator and then fire the change event. The model stream is rebuilt
 * whenever the field's properties or its time-frame selection change.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.mapper.time.TimeOfDayMapper
import com.quavodex.ses.scspt.domain.mapper.time.hasTimeFrameSelectionFlow
import com.quavodex.ses.scspt.domain.mapper.time.readHasTimeFrameSelection
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.validation.hasBondOfType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class AppTimeOfDayInteractor(
    private val formatterManager: TimeOfDayFormatterManager,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val mapper: TimeOfDayMapper,
    private val appContainerRepository: AppContainerRepository,
    private val interactorDispatcher: AppIntervalInteractorDispatcher,
) {

    /**
     * Forwards the value to the data manager only when the field declares an ON_CHANGE event.
     * Otherwise it does nothing.
     */
    suspend fun notifyValueChanged(appTimeOfDay: AppTimeOfDay) {
        if (appTimeOfDay.hasEvent(AppEvents.AppEvent.ON_CHANGE)) {
            dataManagerProvider.dataManager.onChange(appTimeOfDay.uuid, appTimeOfDay.value)
        }
    }

    suspend fun clearValue(appTimeOfDay: AppTimeOfDay) {
        // A true result means the dispatcher took the change, so the local write and the event are
        // both skipped.
        if (!interactorDispatcher.dispatchChange(appTimeOfDay, "")) {
            // Falls back to the given instance when no newer stored copy exists.
            val latest: AppTimeOfDay = appTimeOfDay.latest() ?: appTimeOfDay
            val format = JSONParser.getInstance().appContainerDecorator
            format.addAppContainer(latest.apply { value = "" })
            // Sends the value of the instance that was written, so the event carries the new value.
            notifyValueChanged(latest)
        }
    }

    fun getAppTimeOfDay(
        appTimeOfDay: AppTimeOfDay,
    ): Flow<TimeOfDayModel> {
        // combine emits only after both flows have emitted once. The emitted values are ignored,
        // and the model is rebuilt from the current instance each time.
        return combine(appTimeOfDay.onPropertiesChangeFlow(), appTimeOfDay.hasTimeFrameSelectionFlow(appContainerRepository)) { _, _ ->
            appTimeOfDay.toModel()
        }
    }

    /**
     * The mandatory flag depends on whether a MANDATORY validation bond is found through the
     * container manager.
     */
    fun AppTimeOfDay.toModel(): TimeOfDayModel {
        return mapper.mapTimeOfDay(
            this,
            hasBondOfType(ValidationBondType.MANDATORY, appContainersManager),
        )
    }

    suspend fun setPickerValue(
        appTimeOfDay: AppTimeOfDay,
        hours: Number,
        minutes: Number,
        timeView: TimeOfDayFormatterManager.TimeView,
    ) {
        // The picker flag is set before any comparison, so it stays set even when the chosen time
        // matches the stored one.
        appTimeOfDay.technicalAttributes["pickerValueSet"] = true
        // Bounds are read as minute counts. A missing or non-numeric bound becomes null and is
        // passed on as no limit.
        val minimumTimeOfDayMinutes =
            appTimeOfDay.validationState?.minimumValue?.toIntOrNull()
        val maximumTimeOfDayMinutes =
            appTimeOfDay.validationState?.maximumValue?.toIntOrNull()

        // The time view is passed on only when day selection or time-frame selection is active.
        // Otherwise it is null.
        val view = if (
            appTimeOfDay.daySelectionActive || appTimeOfDay.readHasTimeFrameSelection() != TimeOfDayModel.HasTimeFrameSelection.NO
        ) {
            timeView
        } else {
            null
        }

        val valueResult =
            formatterManager.toBLCoerced(
                min = minimumTimeOfDayMinutes,
                max = maximumTimeOfDayMinutes,
                hh = hours.toInt(),
                mm = minutes.toInt(),
                timeView = view,
                daySelectionActive = appTimeOfDay.daySelectionActive,
            ).toString()

        // This compares against the latest stored value, so picking the same coerced time writes
        // nothing and fires no event.
        if (valueResult != (appTimeOfDay.latest() ?: appTimeOfDay).value) {
            if (!interactorDispatcher.dispatchChange(appTimeOfDay, valueResult)) {
                val latest = appTimeOfDay.latest() ?: appTimeOfDay
                val format = JSONParser.getInstance().appContainerDecorator
                // apply sets the value on the same instance that is then stored and sent with the
                // event.
                format.addAppContainer(latest.apply { value = valueResult })
                notifyValueChanged(latest)
            }
        }
    }
}
