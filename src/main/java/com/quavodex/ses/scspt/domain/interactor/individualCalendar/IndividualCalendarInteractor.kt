/*
 * Links a calendar table component to the data manager. It turns property changes on the table,
 * its entry rows, the header's select-all checkbox and one footer component into a debounced
 * stream of mapped IndividualCalendar values. It also forwards user actions to
 * dataManagerProvider.dataManager: period changes, action buttons, entry removal, more-button
 * choices and reloads. Components are looked up by uuid through appContainersManager.
 * notifyPeriodChanges also writes the new period into its AppDate container, so a repeat call for
 * the same month sends nothing.
 */
package com.quavodex.ses.scspt.domain.interactor.individualCalendar

import kotlinx.coroutines.CoroutineScope
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCalendarEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

class IndividualCalendarInteractor(
    private val mapper: IndividualCalendarMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val appContainersManager: AppContainerDecorator,
    private val applicationStatus: ApplicationStatus,
) {
    fun getIndividualCalendar(appTableCalendar: AppTableCalendar): Flow<IndividualCalendar> {
        // Only children of type AppTableRowCalendarEntry are observed. The list is built once per
        // call, so rows added later are not part of the returned flow.
        val flows =
            appTableCalendar.children.filterIsInstance<AppTableRowCalendarEntry>().map {
                it.onPropertiesChangeFlow()
            }
        // An empty flow is used when the band uuid is null, when the container is not an
        // AppTableFeaturesBand, or when it has no select-all checkbox, so merge just leaves the
        // header out.
        val tableHeaderFlow =
            (
                appTableCalendar.tableFeaturesBandUuid?.let {
                    appContainersManager.getAppContainer(it)
                } as? AppTableFeaturesBand
            )?.selectAllCheckbox?.flow()
                ?: emptyFlow()

        // second child of the submits band
        val footerFlow =
            appTableCalendar.findComponent { it is AppSubmitsBand }
                ?.children
                ?.getOrNull(1)
                ?.flow()
                ?: emptyFlow()

        val flow =
            merge(
                appTableCalendar.onPropertiesChangeFlow(),
                tableHeaderFlow,
                footerFlow,
                *flows.toTypedArray(),
            )
        // A burst of changes within 100 ms yields a single mapping. The emitted value is ignored
        // and the whole table is mapped again from appTableCalendar.
        return flow.debounce(100).map {
            mapper.map(appTableCalendar)
        }
    }

    suspend fun notifyPeriodChanges(
        firstCalendarDayInScreen: Calendar,
        periodContainerUuid: String,
        periodFormat: String,
    ): Boolean {
        val dateFormat = SimpleDateFormat(periodFormat)
        // The clone leaves the caller's Calendar unchanged. Setting day 1 makes every day of a
        // month format the same way, so a screen starting on the 17th gives the same string as the
        // 1st.
        val firstDayInPeriod = firstCalendarDayInScreen.clone() as Calendar
        firstDayInPeriod.set(Calendar.DAY_OF_MONTH, 1)
        val monthAndYear = dateFormat.format(firstDayInPeriod.time)
        val appDate = appContainersManager.getAppContainer(periodContainerUuid) as? AppDate
        // Returns false and sends nothing when the AppDate already holds this period. If the
        // container is missing or not an AppDate, the comparison fails, so onChange is still sent
        // and true is returned.
        return if (appDate?.value == monthAndYear) {
            false
        } else {
            dataManagerProvider.dataManager.onChange(periodContainerUuid, monthAndYear)
            appDate?.value = monthAndYear
            true
        }
    }

    fun mapCalendar(appTableCalendar: AppTableCalendar) = mapper.map(appTableCalendar)

    suspend fun onActionButtonClicked(
        button: AppButton?,
        entryUuId: String?,
        entryValue: String?,
    ) {
        if (button == null) return
        val calendarRowManager = dataManagerProvider.dataManager
        // The row selection is sent before the click, with a null entry uuid passed as an empty
        // string.
        calendarRowManager.onTableRowSelectionChanged(entryUuId.orEmpty(), entryValue)
        dataManagerProvider.dataManager.onClick(button)
    }

    suspend fun removeCalendarEntry(appTableRowCalendarEntryUuId: String) {
        // This hard cast throws if the uuid does not resolve to an AppTableRowCalendarEntry.
        val appTableRowCalendarEntry =
            appContainersManager.getAppContainer(appTableRowCalendarEntryUuId) as AppTableRowCalendarEntry
        // An entry with no parent is ignored. Otherwise a row click is sent on the parent with the
        // entry's URID, or an empty string if it is null.
        appTableRowCalendarEntry.parent?.let {
            dataManagerProvider.dataManager.onTableRowClick(it, appTableRowCalendarEntry.URID ?: "", "", "")
        }
    }

    /** Opens the action sheet of the more button; a picked entry clicks the app button with that uuid. */
    fun onMoreButtonClick(actions: List<Action>, moreAppButtonUuid: String?, appButtons: List<AppButton>?, scope: CoroutineScope) =
        applicationStatus.showSelectionList(actions, moreAppButtonUuid.orEmpty(), RelativeLocation.LEFT) { uuid ->
            appButtons?.firstOrNull { it.uuid == uuid }?.let { scope.launch { dataManagerProvider.dataManager.onClick(it) } }
        }

    suspend fun loadCalendarData(
        calendarContainerUuid: String,
        firstDayInPeriod: String,
    ) {
        val dataManager = dataManagerProvider.dataManager
        // Unlike notifyPeriodChanges, this always sends the change, with no comparison against a
        // stored value.
        dataManager.onChange(calendarContainerUuid, firstDayInPeriod)
    }

    suspend fun refreshContainer(
        container: AppContainer,
        uRID: String?,
    ) {
        val dataManager = dataManagerProvider.dataManager
        // Uses the same row-click call as removeCalendarEntry, but for any container and URID.
        dataManager.onTableRowClick(container, uRID ?: "", "", "")
    }
}
