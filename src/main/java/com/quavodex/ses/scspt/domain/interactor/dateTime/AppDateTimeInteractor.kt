/*
 * Handles edits to a date-time split into date and time parts. It writes the edited value to that
 * part's latest container and merges both parts into one back-end string. That string is stored on
 * the parent and reported to the data manager. It also maps the date-time to UI models, either
 * once or as a flow.
 */
package com.quavodex.ses.scspt.domain.interactor.dateTime

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor
import com.quavodex.ses.scspt.domain.mapper.dateTime.AppDateTimeMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDateTimeInteractor(
    private val mapper: AppDateTimeMapper,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val dataManagerProvider: DataManagerProvider
) : AppIntervalInteractor<AppDateTime> {
    override fun getIntervalArrangement(): IntervalArrangement {
        return IntervalArrangement.HORIZONTAL
    }

    override suspend fun onInteractionChange(
        parent: AppDataComponent,
        component: AppDataComponent,
        value: String,
        valid: Boolean
    ) {
        // This cast throws if the parent is anything other than an AppDateTime.
        val interval = parent as AppDateTime
        // The latest container of the edited part gets the new value when one exists, and the part
        // itself otherwise.
        var container: AppContainer = component
        val latest: AppContainer? = component.latest()
        if (latest != null) {
            container = latest
        }
        val decorator = JSONParser.getInstance().appContainerDecorator
        (container as AppDataComponent).value = value
        decorator.addAppContainer(container)
        val isDate = component is AppDate

        // Pair the edited part with the other part of the date-time as (date, time)
        var time = if (isDate) interval.time else interval.date
        // The edited value is used directly because it may have been written to a latest container
        // instead of the part. For example, editing the date gives (value, time's value), and
        // editing the time gives (date's value, value). A missing other part puts null in its
        // slot.
        val time2 = if (isDate) Pair(value, time?.value) else Pair(
            time?.value, value
        )
        val date = time2.first
        val time3 = time2.second
        val blValue = dateTimeFormatterManager.toBl(date, time3)
        interval.value = blValue

        // The merged value is stored even when the input is invalid, and only the change
        // notification waits on validity.
        if (valid) {
            if (interval.hasEvent(AppEvents.AppEvent.ON_CHANGE)) {
                dataManagerProvider.dataManager.onChange(interval.uuid, blValue)
            }
        }
    }

    fun observeAppDateTime(
        interval: AppDateTime
    ): Flow<AppIntervalUIModel> {
        // A freshly mapped UI model is emitted on each property change of the interval.
        return interval.onPropertiesChangeFlow()
            .map { mapper.mapDateTime(it) }
    }

    fun mapToUiModel(appDateTime: AppDateTime): AppIntervalUIModel {
        return mapper.mapDateTime(appDateTime)
    }
}
