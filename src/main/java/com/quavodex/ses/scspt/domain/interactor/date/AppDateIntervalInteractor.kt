/*
 * Reacts to edits of a date-interval component. Each change is written into the edited field, kept
 * consistent with the other date, summarised and validated, and then reported to the data manager.
 * onInteractionChange routes into handleValueChange, which updates the latest version of the
 * touched field through the JSONParser singleton's container decorator. It then mirrors or shifts
 * the opposite date, stores the toBL summary in the interval's value, and runs resource and bond
 * validation. A failing validation adds a status message and stops before any ON_SYNC or ON_CHANGE
 * dispatch. parseDateMillis, getDateRangeMillis and shiftDate convert between stored date strings
 * and millis for these checks.
 */
package com.quavodex.ses.scspt.domain.interactor.date

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractor
import com.quavodex.ses.scspt.domain.mapper.date.AppDateIntervalMapper
import com.quavodex.ses.scspt.domain.model.date.DefaultAppDateIntervalUIModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.hasEvent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.removeCommonItemsAndNotify
import com.quavodex.ses.scspt.model.toCalendar
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.validation.validateAppDate
import com.quavodex.ses.scspt.validation.validateBonds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class AppDateIntervalInteractor(
    private val mapper: AppDateIntervalMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val dateFormatterManager: DateFormatterManager,
    private val dateIntervalManager: DateIntervalManager,
    private val appContainersManager: AppContainerDecorator
) : AppIntervalInteractor<AppDateInterval> {

    /**
     * Which side of the interval the user edited most recently; it decides which date is treated
     * as the one to adjust.
     */
    enum class DateField {
        FROM, TO
    }

    companion object {
        /**
         * Stored under the key "lastDateFieldSet" in the interval's technicalAttributes, so it
         * travels with the component. Assigning null removes the key rather than storing null, and
         * a stored value of another type reads back as null.
         */
        internal var AppDateInterval.lastDateFieldSet: DateField?
            get() = technicalAttributes["lastDateFieldSet"] as? DateField
            set(value) {
                if (value != null) {
                    technicalAttributes["lastDateFieldSet"] = value
                } else {
                    technicalAttributes.remove("lastDateFieldSet")
                }
            }
    }

    override suspend fun onInteractionChange(
        component: AppDataComponent,
        changedComponent: AppDataComponent,
        event: String,
        isDeletable: Boolean
    ) {
        // The cast throws ClassCastException if the component is not an AppDateInterval;
        // isDeletable is not used.
        handleValueChange(component as AppDateInterval, changedComponent, event)
    }

    /**
     * A missing or unparseable date counts as 0 millis, so the shift starts from the epoch. With
     * days = 29 and negative = true, the result is 29 days before the date, formatted through
     * toBl. The day is read in GMT, the zone parseDateMillis parses in.
     */
    fun shiftDate(date: AppDate, days: Int, negative: Boolean = false): String {
        // The offset is a whole number of 24-hour days in millis, negated when negative is set,
        // and added to the parsed instant before the calendar is built.
        val calendar =
            Date((parseDateMillis(date) ?: 0) + TimeUnit.DAYS.toMillis(days.toLong()) * if (negative) -1 else 1).toCalendar("GMT")
        return dateFormatterManager.toBl(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
    }

    fun observeUIModel(interval: AppDateInterval): Flow<DefaultAppDateIntervalUIModel> {
        // Emits a freshly mapped UI model each time onPropertiesChangeFlow emits for the interval.
        return interval.onPropertiesChangeFlow().map {
            mapper.mapDateInterval(it)
        }
    }

    fun toUIModel(interval: AppDateInterval): DefaultAppDateIntervalUIModel {
        return mapper.mapDateInterval(interval)
    }

    /**
     * Returns null when the value is null or empty, or when toBlDate yields null; otherwise
     * returns the parsed Date's epoch millis.
     */
    fun parseDateMillis(date: AppDate): Long? {
        var longDate: Long? = null
        date.value?.takeIf { it.isNotEmpty() }?.let {
            longDate = dateFormatterManager.toBlDate(it)?.time
        }
        return longDate
    }

    /**
     * A missing date, or one parseDateMillis cannot read, becomes 0, so callers treat 0 as "not
     * set" when comparing the two ends.
     */
    fun getDateRangeMillis(interval: AppDateInterval): Pair<Long, Long> =
        interval.run { dateFrom?.let { parseDateMillis(it) } ?: 0 } to interval.run {
            dateTo?.let {
                parseDateMillis(it)
            } ?: 0
        }

    suspend fun handleValueChange(interval: AppDateInterval, component: AppDataComponent, event: String) {
        // run is inline, so the return further down leaves handleValueChange itself.
        run {
            val parser = JSONParser.getInstance()
            // The event is written to the latest version of the component when one exists, and
            // that object is the one registered with the container decorator.
            val attribute = component.latest() ?: component
            attribute.value = event
            parser.appContainerDecorator.addAppContainer(attribute)

            // A checkbox toggles an open-ended interval. Checked sets the TO date to "N_Y_HIGH"
            // and disables it as client-disabled; unchecked copies the FROM value into TO and
            // enables it again.
            if (component is AppCheckbox) {
                interval.dateTo?.let {
                    val attribute = (it.latest() ?: it) as AppDate
                    val parser = JSONParser.getInstance().appContainerDecorator
                    val isChecked = event.toBoolean()
                    attribute.value = if (isChecked) "N_Y_HIGH" else interval.dateFrom?.value
                    attribute.enabled = !isChecked
                    attribute.disabledByClient = isChecked
                    parser.addAppContainer(attribute)
                }
            } else if (component is AppDate) {
                // Compared with ==, so any component not equal to dateFrom is taken as the TO
                // field.
                interval.lastDateFieldSet =
                    if (component == interval.dateFrom) DateField.FROM else DateField.TO

                // Cross-field adjustment runs only for non-blank input; clearing a date leaves the
                // other one untouched.
                if (event.isNotBlank()) {
                    var shiftedDate: AppDate? = null // TODO needs refactoring
                    val lastDateFieldSet = interval.lastDateFieldSet
                    // The opposite field is the one that may be overwritten below.
                    val dateToShift = when (lastDateFieldSet) {
                        DateField.FROM -> interval.dateTo
                        DateField.TO -> interval.dateFrom
                        else -> null
                    }
                    val value = dateToShift?.value.orEmpty()
                    // A selectablePeriodMax of -1 or less disables the maximum-length check.
                    val adjustToMax = interval.selectablePeriodMax > -1
                    // Counts whole days between the two ends regardless of order, with a missing
                    // end counted as 0 millis. Example: FROM 1 Jan and TO 15 Feb are 45 days
                    // apart, so with selectablePeriodMax 30 the period is exceeded.
                    val selectablePeriodExceeded = adjustToMax && run {
                        val millis1 = interval.run { dateFrom?.let { parseDateMillis(it) }?: 0 }
                        val millis2 = interval.run { dateTo?.let { parseDateMillis(it) } ?: 0 }
                        val daysDiff = TimeUnit.MILLISECONDS.toDays(abs(millis2 - millis1)).toInt()
                        (daysDiff >= interval.selectablePeriodMax)
                    }

                    when (interval.lastDateFieldSet) {
                        DateField.FROM -> {
                            // stays false when the other date is empty or the range is inverted
                            var rangeValid = false
                            if (!value.isBlank()) {
                                // get both dates in long
                                val dates = getDateRangeMillis(interval)

                                // Accepts an ordered range, or a TO that did not parse to millis.
                                if (dates.first <= dates.second || dates.second == 0L || interval.lastDateFieldSet != DateField.FROM) {
                                    rangeValid = true
                                    if (selectablePeriodExceeded && dateToShift != null) {
                                        shiftedDate = dateToShift // TODO needs refactoring
                                    }
                                }
                            }
                            // When the period was exceeded, TO is moved to selectablePeriodMax - 1
                            // days after FROM. For example, max 30 and FROM 1 Jan give TO 30 Jan,
                            // so the range covers 30 calendar days.
                            shiftedDate?.let { (it.latest() ?: it) as AppDate }?.also { attribute ->
                                attribute.value = interval.dateFrom?.run {
                                    shiftDate(
                                        this,
                                        interval.selectablePeriodMax - 1
                                    )
                                }
                                parser.appContainerDecorator.addAppContainer(attribute)
                            }
                            // With an empty TO, or a TO earlier than the new FROM, TO is set to
                            // the same date as FROM.
                            if (!rangeValid) {
                                dateToShift?.let { (it.latest() ?: it) as AppDate }?.apply {
                                    this.value = event
                                    parser.appContainerDecorator.addAppContainer(this)
                                }
                            }
                        }

                        DateField.TO -> {
                            // stays false when the other date is empty or the range is inverted
                            var rangeValid = false
                            if (!value.isBlank()) {
                                // get both dates in long
                                val dates = getDateRangeMillis(interval)
                                // Mirror of the FROM check: accepts an ordered range, or a FROM
                                // that did not parse to millis.
                                if (dates.second >= dates.first || dates.first == 0L || interval.lastDateFieldSet != DateField.TO) {
                                    rangeValid = true
                                    if (selectablePeriodExceeded && dateToShift != null) { // TODO needs refactoring
                                        shiftedDate = dateToShift
                                    }
                                }
                            }

                            // Moves FROM to selectablePeriodMax - 1 days before TO when the period
                            // was exceeded; for example, max 30 and TO 30 Jan give FROM 1 Jan.
                            shiftedDate?.let { (it.latest() ?: it) as AppDate }?.also { attribute ->
                                attribute.value = interval.dateTo?.run {
                                    shiftDate(
                                        this, interval.selectablePeriodMax - 1, true
                                    )
                                }
                                parser.appContainerDecorator.addAppContainer(attribute)
                            }
                            // An empty FROM, or one later than the new TO, is set to the same date
                            // as TO.
                            if (!rangeValid) {
                                dateToShift?.let { (it.latest() ?: it) as AppDate }?.apply {
                                    this.value = event
                                    parser.appContainerDecorator.addAppContainer(this)
                                }
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }

            // parsing data based on the newly set event
            val dataSum = dateIntervalManager.toBL(interval).also { interval.value = it }

            // Only an empty string stops processing here; a null date or value gives a null
            // length, which counts as non-zero.
            if (interval.dateTo?.value?.length != 0 && interval.dateFrom?.value?.length != 0) {
                if (interval.validationInfo != null) {
                    // Resource messages are used only when the resource for this interval's type
                    // is an AppDateIntervalResource with a non-empty message map; otherwise
                    // validationResult is null.
                    val validationResult = (appContainersManager.getResourceByType(interval.resourceType) as? AppDateIntervalResource)?.run {
                        messages.takeIf { !it.isNullOrEmpty() }?.let { messages ->
                            interval.statusMessages.removeCommonItemsAndNotify(messages, interval)
                            // Parsed only for the ordering check and the UNLIMITED_DATE comparison
                            // below; unparseable values become null and skip the ordering message.
                            val dateFrom = interval.dateFrom?.value?.let { dateFormatterManager.toBlDate(it) }
                            val dateTo = interval.dateTo?.value?.let { dateFormatterManager.toBlDate(it) }

                            when {
                                // Checks run in order and the first match wins: format errors,
                                // then a missing FROM, a missing TO, and an inverted range. A TO
                                // equal to UNLIMITED_DATE is exempt from the format check.
                                validateAppDate(
                                    interval.dateFrom!!,
                                    appContainersManager,
                                    dateFormatterManager
                                ) != null || (dateTo != DateFormatterManager.UNLIMITED_DATE && validateAppDate(
                                    interval.dateTo!!,
                                    appContainersManager,
                                    dateFormatterManager
                                ) != null) -> messages["G584"] // ...invalid format..
                                interval.dateFrom?.value == null && interval.dateTo?.value != null -> messages["3116"] // FROM is mandatory
                                interval.dateFrom?.value != null && interval.dateTo?.value == null -> messages["8837"] // TO is mandatory
                                dateFrom != null && dateTo != null && dateFrom > dateTo -> messages["9229"] // FROM can't be later than TO
                                else -> null
                            }
                        }
                    }

                    // validateBonds is told whether the resource check produced a message, and its
                    // result takes precedence over that message.
                    val localValidationResult = interval.validationInfo?.let { validateBonds(it, interval.value, validationResult == null, interval, appContainersManager) }

                    // Whichever message wins is flagged as a local status message in its
                    // technicalAttributes before being shown.
                    val result = localValidationResult?.apply {
                        technicalAttributes["isLocalStatusMessage"] = true
                    } ?: validationResult?.apply {
                        technicalAttributes["isLocalStatusMessage"] = true
                    }
                    if (result != null) {
                        Logger.d("simple validation result is not null")
                        interval.statusMessages.addAndNotify(result, interval)
                        // Returning here means no event is dispatched while the interval is
                        // invalid.
                        return
                    }
                }

                when {
                    // ON_SYNC dispatches only when ON_CHANGE is absent. An interval with both
                    // events goes through onChange, and one with neither sends nothing.
                    interval.hasEvent(AppEvents.AppEvent.ON_SYNC) && !interval.hasEvent(
                        AppEvents.AppEvent.ON_CHANGE
                    ) -> {
                        dataManagerProvider.dataManager.dispatchNamedEvent(interval.uuid, AppEvents.AppEvent.ON_SYNC.name, dataSum)
                    }

                    interval.hasEvent(AppEvents.AppEvent.ON_CHANGE) -> {
                        dataManagerProvider.dataManager.onChange(interval.uuid, dataSum)
                    }
                }
            } else {
                // Reached when either date holds an empty string; all status messages are dropped
                // and no event is sent.
                interval.statusMessages.clear()
            }
        }
    }
}
