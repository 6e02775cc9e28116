/*
 * Maps app date containers to UI models and writes new date values back. Reads go through
 * getAppDate, which re-maps the date on each property change, asking the interval dispatcher for
 * its arrangement and receiver. Writes start from a timestamp or a raw string. The dispatcher may
 * take the change; otherwise the value is written to the newest version of the date, registered
 * with the parser's decorator, optionally validated, and reported to the data manager when the
 * date has an on-change event.
 */
package com.quavodex.ses.scspt.domain.interactor.date

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.domain.mapper.date.AppDateMapper
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.toBlDate
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.validation.validateAppDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDateInteractor(
    private val mapper: AppDateMapper,
    private val appContainerDecorator: AppContainerDecorator,
    private val appDateFormatterManager: DateFormatterManager,
    private val dataManagerProvider: DataManagerProvider,
    private val appIntervalInteractorDispatcher: AppIntervalInteractorDispatcher
) {

    /**
     * Each property change emits a freshly mapped model, so collectors see updates as they happen.
     */
    fun getAppDate(appDate: AppDate): Flow<AppDateUIModel> = appDate.onPropertiesChangeFlow().map { mapToUiModel(it) }

    fun mapToUiModel(appDate: AppDate): AppDateUIModel {
        val arrangement = appIntervalInteractorDispatcher.getArrangementFor(appDate)
        val hasReceiver = appIntervalInteractorDispatcher.hasReceiverFor(appDate)

        // When the dispatcher has no arrangement for this date, ADAPTIVE is used.
        return mapper.mapDate(
            appDate,
            arrangement ?: IntervalArrangement.ADAPTIVE,
            hasReceiver
        )
    }

    suspend fun setDateFromTimestamp(
        appDate: AppDate,
        epochMillis: Long,
        pattern: String?
    ) {
        // The timestamp becomes a date string through the formatter manager and the optional
        // pattern, and the result is always validated.
        val blDate = epochMillis.toBlDate(appDateFormatterManager, pattern)

        applyDateValue(appDate, blDate, validate = true)
    }

    suspend fun applyDateValue(
        appDate: AppDate,
        value: String,
        validate: Boolean
    ) {
        // If the dispatcher takes the change, nothing is written, validated or reported here.
        val hasDispatched = appIntervalInteractorDispatcher.dispatchChange(appDate, value)
        if (hasDispatched) {
            return
        }

        // Write into the newest version of the date, falling back to the date itself
        val container: AppContainer = appDate.latest() ?: appDate
        val decorator = JSONParser.getInstance().appContainerDecorator
        (container as AppDate).value = value

        // The container is registered only after its value has been set.
        decorator.addAppContainer(container)

        if (validate) {
            val validationMessage: AppStatusMessage? = validateAppDate(
                container,
                appContainerDecorator,
                appDateFormatterManager
            )

            // On a failed validation the message is attached to the container and the method
            // returns before onChange, so the value stays written but the data manager is not
            // told.
            if (validationMessage != null) {
                container.statusMessages.addAndNotify(validationMessage, container)
                return
            }
        }

        // The event check and uuid come from the passed date, not from the container written to.
        if (appDate.hasEvent(AppEvents.AppEvent.ON_CHANGE)) {
            dataManagerProvider.dataManager.onChange(appDate.uuid, value)
        }
    }
}
