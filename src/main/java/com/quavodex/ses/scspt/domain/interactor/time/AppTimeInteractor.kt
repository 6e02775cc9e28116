/*
 * Builds UI models for time components and applies edits to them. toUIModel asks the interval
 * dispatcher for an arrangement, using ADAPTIVE when it returns none, and asks whether a receiver
 * exists for the component. An edit, given either as minutes and seconds or as a raw string, is
 * dropped when it matches the current value and otherwise goes to the dispatcher first. Only if
 * the dispatcher declines is the edit written to the latest container and registered with the
 * parser's container decorator, then reported to the data manager when the component has an
 * ON_CHANGE event.
 */
package com.quavodex.ses.scspt.domain.interactor.time

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeMapper
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeUIModel
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppTimeInteractor(
    private val mapper: AppTimeMapper,
    private val timeFormatterManager: TimeFormatterManager,
    private val dataManagerProvider: DataManagerProvider,
    private val intervalDispatcher: AppIntervalInteractorDispatcher,
) {

    fun getAppTime(appTimeFlow: Flow<AppTime>): Flow<AppTimeUIModel> {
        return appTimeFlow.map(::toUIModel)
    }

    fun toUIModel(
        appTime: AppTime,
    ): AppTimeUIModel {
        val arrangement = intervalDispatcher.getArrangementFor(appTime) ?: IntervalArrangement.ADAPTIVE
        return mapper.map(appTime, arrangement, intervalDispatcher.hasReceiverFor(appTime))
    }

    suspend fun setTimeFromComponents(
        timeComponent: AppTime,
        minutes: Int,
        seconds: Int,
    ) {
        // The timeFormatterManager converts minutes and seconds into the stored form, and the
        // string result follows the same path as a typed value.
        val newValueFromComponentNotations: String = timeFormatterManager.toBL(minutes, seconds).toString()

        updateValue(
            timeComponent = timeComponent,
            newValue = newValueFromComponentNotations
        )
    }

    suspend fun updateValue(
        timeComponent: AppTime,
        newValue: String
    ) {
        // The comparison uses the latest version because edits are written there, not to the
        // original component.
        if (newValue == (timeComponent.latest() ?: timeComponent).value) return

        // When the dispatcher returns true it has handled the change, so nothing is written or
        // notified here.
        if (!intervalDispatcher.dispatchChange(timeComponent, newValue)) {
            // get actual container
            val destinationContainer = timeComponent.latest() ?: timeComponent
            val containerDecorator = JSONParser.getInstance().appContainerDecorator
            destinationContainer.value = newValue
            containerDecorator.addAppContainer(destinationContainer)

            // Only components with an ON_CHANGE event are reported, and they receive the raw new
            // value.
            if (timeComponent.hasEvent(AppEvent.ON_CHANGE)) {
                dataManagerProvider.dataManager.onChange(
                    timeComponent.uuid,
                    newValue
                )
            }
        }
    }
}
