/*
 * Drives the offline version of the cost-centre group booking modal, building on
 * GroupActionsController and handing every account-search concern to an
 * AppSearchSelectAccountOfflineController that it owns. Each lifecycle hook (init, merge, desktop
 * finished, form update, logout, container popped) is passed on to that controller. Pressing the
 * book button reads the cost centre, cost type and cost unit inputs and stores a
 * GroupActionsBookingModel in the local data source. It then enqueues a
 * GroupActionsBookCostCenterWorker through WorkManager, keyed by the stored booking id. Before a
 * merge with the server's shadow form, the account, the book-button validation and the validation
 * helpers are taken from the shadow form.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.forEachVisibleCostPart
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.findBookButton
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.findCloseDialogButton
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.findFilterBtnBookCostCenter
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.findNewAccount
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.offlineBookCostCenterNotification
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.offlineModalBookCostCentreTitle
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker
import com.quavodex.ses.scspt.core.worker.SequentialBookingWorker
import com.quavodex.ses.scspt.core.worker.enqueueOnlineChain
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.model.swapWith
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.model.findComponentByType
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.ComponentFinder

/**
 * Offline controller for the group actions cost centre use case.
 *
 * Manages the offline bookCostCentre modal by forwarding the account search to AppSearchSelectAccountOfflineController.
 */
class GroupActionsCostCentreController(
    context: OfflineControllerContext,
    private val groupActionsLocalDataSource: GroupActionsLocalDataSource,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val dateFormatterManager: DateFormatterManager,
    private val workManager: WorkManager,
    private val geolocationInteractor: GeolocationInteractor,
    private val toasterManager: ToasterManager,
    dynamicUserValuesHandler: DynamicUserValuesHandler,
    costCenterValuesHandlerManager: CostCenterValuesHandlerManager,
    resourceDataSource: AppResourceDataSource
) : GroupActionsController(context, groupActionsLocalDataSource, dateFormatterManager) {

    /**
     * Built from the constructor's resource and value handlers plus the online data manager and
     * decorator of ctx; it holds the account-search state that handleUserInteraction and all
     * lifecycle hooks operate on.
     */
    private val ssaController = AppSearchSelectAccountOfflineController(
        resourceDataSource = resourceDataSource,
        dynamicUserValuesHandler = dynamicUserValuesHandler,
        costCenterValuesHandlerManager = costCenterValuesHandlerManager,
        onlineDataManager = ctx.onlineDataManager,
        appContainerDecorator = ctx.appContainerDecorator
    )

    override fun onUseCaseInit(isComingFromOnline: Boolean, timestamp: Long, scope: CoroutineScope) {
        // The filter button is disabled before the base init runs, and onOffline is launched in
        // the given scope rather than awaited.
        offlineForm?.let { findFilterBtnBookCostCenter(it) }?.enabled = false

        super.onUseCaseInit(isComingFromOnline, timestamp, scope)

        scope.launch { ssaController.onOffline() }
    }

    override fun onMergeShadowForm(isComingFromOffline: Boolean, scope: CoroutineScope) {
        super.onMergeShadowForm(isComingFromOffline, scope)

        // Re-enables the filter button that onUseCaseInit disabled; the selection below goes to
        // the third child of the button's first child, and only when that child is an
        // AppSelectOne.
        offlineForm?.let { findFilterBtnBookCostCenter(it) }?.enabled = true

        // Select the second choice item of the select one
        offlineForm?.let { findFilterBtnBookCostCenter(it) }?.children
            ?.get(0)?.children
            ?.get(2)
            ?.let { it as? AppSelectOne }
            ?.let { it.selectedUuid = (it.choiceItems[1] as AppChoiceItem).uuid }

        // Mirrors the onOffline launch in onUseCaseInit, again without waiting for it.
        scope.launch { ssaController.onOnline() }
    }

    override val receptorId: String = "startCostCentre"

    /**
     * Text of the label matched by offlineModalBookCostCentreTitle; falls back to an empty string
     * when the form or label is missing, is not an AppLabel, or has no text.
     */
    override val multiBookingTitle: String get() = offlineForm
        ?.findComponent(filter = offlineModalBookCostCentreTitle)
        ?.let { it as? AppLabel }
        ?.text
        ?: ""

    /**
     * Returns true when the interaction belongs to this modal and false otherwise; the branches
     * check the close button, then the book button, then whether the container sits inside the
     * account search.
     */
    override fun handleUserInteraction(
        reqBuilder: ArdRequestBuilder,
        container: AppContainer,
        senderHandler: SenderHandler
    ): Boolean {

        return when {
            // Closing the dialog clears the account search and disables the book button, so a
            // reopened modal starts with no selection.
            container == offlineForm?.let { findCloseDialogButton(it) } -> {
                ssaController.resetFields()
                offlineForm?.let { findBookButton(it) }?.enabled = false
                true
            }

            container == offlineForm?.let { findBookButton(it) } -> {
                // The dialog is popped first; the cost parts are then read from offlineForm.
                navController?.popBackStack()

                // Each part defaults to an empty string, so a part that is never visited or is not
                // an AppInput is booked as "".
                var costCenter = ""
                var costType = ""
                var costUnit = ""

                // The part passed to the callback decides which variable receives the input value;
                // any other account part is ignored.
                offlineForm?.let { findNewAccount(it) }?.forEachVisibleCostPart { _, part, component ->
                    when (part) {
                        AppSearchSelectAccount.AccountPart.COST_CENTER -> {
                            costCenter = (component as? AppInput)?.value.orEmpty()
                        }
                        AppSearchSelectAccount.AccountPart.COST_TYPE -> {
                            costType = (component as? AppInput)?.value.orEmpty()
                        }
                        AppSearchSelectAccount.AccountPart.COST_UNIT -> {
                            costUnit = (component as? AppInput)?.value.orEmpty()
                        }
                        else -> Unit
                    }
                }

                // Connectivity is sampled once here: an offline booking gets the current date from
                // dateFormatterManager, while an online booking is stored with an empty date.
                val isOffline = isConnectionOffline()
                val instantDate = if (isOffline) {
                    dateFormatterManager.instantDate(
                        formatManager = dateTimeFormatterManager
                    )
                } else {
                    ""
                }

                // Runs in the app-wide scope rather than useCaseScope; the captured cost parts and
                // date are fixed before launch.
                ctx.appCoroutineScope.launch {
                    val needsGeolocation = isGeolocationActive

                    // When geolocation is inactive, or getLocation returns null, both coordinates
                    // are stored as null.
                    val (latitude, longitude) = if (needsGeolocation) {
                        val geolocation = geolocationInteractor.getLocation()
                        geolocation?.latitude?.toString() to geolocation?.longitude?.toString()
                    } else {
                        null to null
                    }

                    // Insert the booking into local DS
                    val bookingData = GroupActionsBookingModel(
                        date = instantDate,
                        latitude = latitude,
                        longitude = longitude,
                        type1 = costCenter,
                        type2 = costType,
                        type3 = costUnit,
                        employeeIds = selectedRows.toList(),
                        useCase = GroupActionsBookingModel.UseCase.BOOK_COST_CENTRE
                    )
                    // The id returned by the insert is what keys the worker's input data and tag
                    // below.
                    val bookingId = groupActionsLocalDataSource.insertBooking(bookingData)

                    // Enqueue booking worker
                    enqueueBookingWorker(bookingId)

                    // For offline: Show notification, clear search fields, disable book button
                    if (isOffline) {
                        // Only when offline, the first status message of the notification data
                        // label, if present, is shown as a toast; online bookings keep the search
                        // fields as they are.
                        offlineForm?.findComponent(filter = offlineBookCostCenterNotification)?.let {
                            it as? AppDataLabel
                        }?.statusMessages?.firstOrNull()?.let {
                            toasterManager.showFromStatusMessage(it)
                        }

                        ssaController.resetFields()
                        offlineForm?.let { findBookButton(it) }?.enabled = false
                    }
                }

                // Returned straight away; the insert and the enqueue finish later in the launched
                // coroutine.
                true
            }
            else -> {

                // Is it the searchAccount
                var potentialAccountComponent: AppContainer? = container
                // Walks up the parent chain from the clicked container; reaching searchAccount
                // means the click came from inside the search component, while reaching null means
                // it did not. For example, an input nested two levels under searchAccount matches
                // after two steps.
                while (potentialAccountComponent != null &&
                    potentialAccountComponent != ssaController.searchAccount
                ) {
                    potentialAccountComponent = potentialAccountComponent.parent
                }

                if (potentialAccountComponent != null) {
                    // The search processing is launched in useCaseScope and true is returned
                    // before it completes.
                    useCaseScope.launch {
                        ssaController.processUserInteraction(
                            interaction = reqBuilder,
                            appComponent = container,
                            senderHandler = senderHandler
                        )
                    }
                    return true
                }

                // Exit if nothing of own concern!
                return false
            }
        }
    }

    fun enqueueBookingWorker(bookingId: Long) {
        // The work request is built by SequentialBookingWorker.offlineWork with the booking id as
        // BOOKING_ID_PARAM and a tag from uniqueWorkName for that id and worker class, then handed
        // to enqueueOnlineChain.
        SequentialBookingWorker.offlineWork<GroupActionsBookCostCenterWorker> {
            setInputData(
                workDataOf(
                    "BOOKING_ID_PARAM" to bookingId
                )
            )
            addTag(
                uniqueWorkName(
                    bookingId,
                    GroupActionsBookCostCenterWorker::class
                )
            )
        }.let { workManager.enqueueOnlineChain(it) }
    }

    override fun onAppDesktopFinished(triggeredByServer: Boolean) {
        ctx.appCoroutineScope.launch {
            // The search controller is notified asynchronously, while the pending-booking check
            // below runs at once.
            ssaController.onInitDesktopFinished(triggeredByServer = triggeredByServer)
        }

        // Enqueue booking worker for pending bookings when not offline
        if (!isConnectionOffline() && groupActionsLocalDataSource.getPendingBookings() > 0) {
            // With -1 in place of a real booking id, the worker is enqueued whenever stored
            // bookings are pending and the connection is not offline.
            enqueueBookingWorker(-1)
        }
    }

    override suspend fun updateOfflineForm(container: AppFrameOfflineBlockContainer) {
        super.updateOfflineForm(container)

        // Reset
        offlineForm?.findComponentByType<AppTableFeaturesBand>()?.primarySelectOne = null

        // Clears the table band's primary selection and hands the current new-account component of
        // offlineForm, or null if none is found, to the search controller.
        ssaController.attachOfflineComponent(newAccountComponent = offlineForm?.let { findNewAccount(it) })

        // Enqueue booking worker for pending bookings when not offline
        if (!isConnectionOffline() && groupActionsLocalDataSource.getPendingBookings() > 0) {
            enqueueBookingWorker(-1)
        }
    }

    override fun onLogout() {
        // onClean is launched, not awaited, before the base logout runs.
        ctx.appCoroutineScope.launch {
            ssaController.onClean()
        }
        super.onLogout()
    }

    override fun onBeforeMerge(shadowLibForm: AppBlockContainer) {
        // The shadow form's "newAccount" component feeds the search controller, or null when it is
        // missing or not an AppSearchSelectAccount.
        super.onBeforeMerge(shadowLibForm)

        // Get shadow form account for SrvRequest
        val newAccountSvc = shadowLibForm
            .findComponent { ComponentFinder.hasId(it, "newAccount") }
            .let { it as? AppSearchSelectAccount }

        ssaController.updateFromAccount(newAccountForm = newAccountSvc)

        // Swap book button validation
        val submitOff = offlineForm?.findComponent { ComponentFinder.hasId(it, "multiCostCentreBooking") }
        val submitSvc = shadowLibForm.findComponent { ComponentFinder.hasId(it, "multiCostCentreBooking") }
        // The "multiCostCentreBooking" components of the offline and shadow forms are swapped;
        // either side may be null.
        submitOff.swapWith(submitSvc)

        // The book button under submitOff then takes the shadow form's validationState.
        submitOff?.let { findBookButton(it) }?.validationState =
            findBookButton(shadowLibForm)?.validationState

        // Reset primary selection
        offlineForm?.findComponentByType<AppTableFeaturesBand>()?.primarySelectOne = null

        // Replace the validation helpers with those of the shadow form
        offlineForm?.validationHelpers?.clear()
        // The offline helpers were cleared first, so the list ends up holding exactly the shadow
        // form's helpers, each of which is also registered as a shadow container even when
        // offlineForm is null.
        shadowLibForm.validationHelpers.forEach {
            offlineForm?.validationHelpers?.add(it)
            registerShadowContainer(it)
        }
    }

    override fun onContainerPopped(container: AppContainer) {
        super.onContainerPopped(container)

        // Any popped container closes the account search after the base handling.
        ssaController.closeSearch()
    }
}
