/*
 * Locates the offline group-action form's components in a parsed container tree and turns employee
 * table rows into EmployeeModel values. Each lookup comes in one of two forms. A predicate of type
 * (AppContainer) -> Boolean lets callers run their own search, and a find function searches a
 * given root and safe-casts the hit to the expected component type. Every check goes through
 * ComponentFinder.matches with a fixed key. createEmployeeModel is the one suspending step,
 * because it may wait for the employee picture to load through the OnlineFormDataManager.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.domain.model.groupActions.EmployeeModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppImage
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

import java.util.concurrent.TimeUnit

object GroupActionsForms {

    /**
     * The predicates are the shared singleton lookup objects, typed as plain functions. Callers
     * can pass them straight to a search, and each one also keeps its own key.
     */
    val bookingStartId: (AppContainer) -> Boolean = BookingStartIdLookup
    val bookingEndId: (AppContainer) -> Boolean = BookingEndIdLookup
    val employeeListOff: (AppContainer) -> Boolean = EmployeeListOffLookup
    val groupActionsCancel: (AppContainer) -> Boolean = GroupActionsCancelLookup
    val isGeolocationActive: (AppContainer) -> Boolean = IsGeolocationActiveLookup
    val multiBookingCancel: (AppContainer) -> Boolean = MultiBookingCancelLookup
    /**
     * These two predicates test the keys "offlineBookingNotification" and "offlineBookingToaster".
     * Those keys are not spelled like the property names, so search by key string when tracing
     * them.
     */
    val offlineBookCostCenterNotification: (AppContainer) -> Boolean = OfflineBookCostCenterNotificationLookup
    val offlineClockTimeNotification: (AppContainer) -> Boolean = OfflineClockTimeNotificationLookup
    val offlineModalBookCostCentreTitle: (AppContainer) -> Boolean = OfflineModalBookCostCentreTitleLookup
    val offlineModalSpecialEntriesTitle: (AppContainer) -> Boolean = OfflineModalSpecialEntriesTitleLookup
    val offlineRowPendingBookings: (AppContainer) -> Boolean = OfflineRowPendingBookingsLookup
    val offlineSince24h: (AppContainer) -> Boolean = OfflineSince24hLookup
    val offlineSince: (AppContainer) -> Boolean = OfflineSinceLookup
    val onlineStatePanel: (AppContainer) -> Boolean = OnlineStatePanelLookup
    val pendingBookingsLabel: (AppContainer) -> Boolean = PendingBookingsLabelLookup
    val startCode: (AppContainer) -> Boolean = StartCodeLookup
    val startCodeType: (AppContainer) -> Boolean = StartCodeTypeLookup

    /**
     * Each find function hands its key test to findComponent and applies an as? cast, so the
     * result is null both when the lookup yields nothing and when the match is a component of
     * another type.
     */
    fun findBookButton(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "multiCostCentreBooking")
    } as? AppButton

    fun findBookingCodeId(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingCodeId")
    } as? AppInput

    fun findBookingCodeIdType(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingCodeIdType")
    } as? AppInput

    fun findBookingDateTime(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingDateTime")

    } as? AppDateTime

    fun findBookingLatitude(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingLatitude")
    } as? AppInput

    fun findBookingLongitude(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingLongitude")
    } as? AppInput

    fun findBookingSelectedEmployee(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "bookingSelectedEmployee")
    } as? AppInput

    fun findBookingType(root: AppContainer) = root.findComponent { ComponentFinder.matches(it, "bookingType") } as? AppInput

    /**
     * Uses the same "multiBookingCancel" key as the multiBookingCancel predicate, so both locate
     * the same component.
     */
    fun findCloseDialogButton(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "multiBookingCancel")
    } as? AppButton

    fun findDoBookingButton(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "doBooking")
    } as? AppButton

    fun findEmployeeList(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "employeeList")
    } as? AppTable

    /**
     * These lookups take an AppBlockContainer root instead of an AppContainer. Their keys name the
     * band-type variant of a table, so they only find the feature band of that table.
     */
    fun findFilterBtnBookCostCenter(root: AppBlockContainer) = root.findComponent {
        ComponentFinder.matches(it, "groupActionsCostCentreOffline_BandType_TABLE_FEATURES")
    } as? AppTableFeaturesBand

    fun findFilterBtnClockTime(root: AppBlockContainer) = root.findComponent {
        ComponentFinder.matches(it, "groupActionsTimeService_BandType_TABLE_FEATURES")
    } as? AppTableFeaturesBand

    fun findMultiSelectionFooter(root: AppBlockContainer) = root.findComponent {
        ComponentFinder.matches(it, "multiSelectionFooter")
    } as? AppTableMultiSelectionBand

    fun findNewAccount(root: AppContainer) = root.findComponent {
        ComponentFinder.matches(it, "newAccount")
    } as? AppSearchSelectAccount

    fun findOfflineStatePanel(root: AppBlockContainer) = root.findComponent {
        ComponentFinder.matches(it, "offlineState")
    } as? AppPanel


    // Row cells: 0 = personnel number, 1 = first name, 2 = last name, 3 = picture
    suspend fun createEmployeeModel(
        row: AppTableRow,
        dataManager: OnlineFormDataManager
    ): EmployeeModel {
        // Cells are read by position and safe-cast. A missing or non-data cell 0 gives an empty
        // personnel number, while the name parts stay null.
        val personnelNumber = (row.children.getOrNull(0) as? AppDataValue)?.value ?: ""
        val firstName = (row.children.getOrNull(1) as? AppDataValue)?.value
        val lastName = (row.children.getOrNull(2) as? AppDataValue)?.value
        // The picture resolves only if cell 3 is an AppImage. with(UiUtils) puts UiUtils in scope
        // as the receiver for the resolveAppImage call. The wait is capped at
        // TimeUnit.SECONDS.toMillis(10) = 10000 ms. getOrNull turns a failed or timed-out load
        // into a null picture, so the model is still built.
        val picture = (row.children.getOrNull(3) as? AppImage)?.let { image ->
            with(UiUtils) { dataManager.resolveAppImage(
                image,
                TimeUnit.SECONDS.toMillis(10)
            ).getOrNull() }
        }
        // The id is the uuid of cell 3 whatever its type. A row with fewer than four cells gets a
        // null id.
        val id = row.children.getOrNull(3)?.uuid
        // The display name puts the last name first, then a space, then the first name.
        val fullName = ComponentFinder.concat(lastName, " ", firstName)
        return EmployeeModel(personnelNumber, fullName, id, picture)
    }
}
