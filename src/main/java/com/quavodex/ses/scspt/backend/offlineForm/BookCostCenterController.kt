/*
 * Runs the offline cost-centre booking form. It switches between online and offline state panels,
 * builds status text from how long the app has been offline and how many bookings are pending, and
 * saves bookings locally before queuing background work to send them. Requests from inside the
 * search-select account subtree go to a nested search-select controller, while close and book
 * button requests are handled here. Lifecycle callbacks for form update, use-case init, shadow
 * merge, logout and pop keep that nested controller in step with connectivity, and a geolocation
 * flag read on each form update decides whether a booking fetches a location.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import util.ComponentFinder
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms.forEachVisibleCostPart
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.core.worker.BookCostCentreWorker
import com.quavodex.ses.scspt.core.worker.SequentialBookingWorker
import com.quavodex.ses.scspt.core.worker.enqueueOnlineChain
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCost
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.swapWith
import com.quavodex.ses.scspt.parser.AppComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import java.util.concurrent.TimeUnit

class BookCostCenterController(
    context: OfflineControllerContext,
    private val bookCostCenterLocalDataSource: BookCostCenterLocalDataSource,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val dateFormatterManager: DateFormatterManager,
    private val timeFormatterManager: TimeFormatterManager,
    private val workManager: WorkManager,
    private val toasterManager: ToasterManager,
    private val geolocationInteractor: GeolocationInteractor,
    dynamicUserValuesHandler: DynamicUserValuesHandler,
    costCenterValuesHandlerManager: CostCenterValuesHandlerManager,
    appResourceDataSource: AppResourceDataSource,
) : BasicOfflineController(context), BookCostCenterFormsDSL by BookCostCenterForms {

    /**
     * The single search-select controller for the account component. It is reattached on every
     * updateOfflineForm, told about online and offline switches, and reset on close, after an
     * offline booking and when the shadow form is cleared without fresh offline data.
     */
    private val ssaController = AppSearchSelectAccountOfflineController(
        resourceDataSource = appResourceDataSource,
        dynamicUserValuesHandler = dynamicUserValuesHandler,
        costCenterValuesHandlerManager = costCenterValuesHandlerManager,
        onlineDataManager = ctx.onlineDataManager,
        appContainerDecorator = ctx.appContainerDecorator,
    )

    /**
     * Chooses a template by whole hours offline, since toHours truncates. At 23h59m the value is
     * 23, so only the offlineSince label is used, with the time in {0}. At 30 hours the
     * offlineSince24h label gets the date in {0} and the time in {1}. Returns null when the form
     * or the label is absent.
     */
    private fun offlineSinceText(offlineForm: AppBlockContainer?): String? {
        val offlineTimeHours = TimeUnit.MILLISECONDS.toHours(ctx.offlineSince.getOfflineDurationMillis())

        val isUnder24h = offlineTimeHours < 24

        val offlineSinceTime = ctx.offlineSince.formatOfflineSince(timeFormatterManager.getOutputFormatPattern().orEmpty())
        return if (isUnder24h) {
            offlineForm?.findOfflineSinceLabel()?.text?.replace("{0}", offlineSinceTime)
        } else {
            val offlineSinceDate = ctx.offlineSince.formatOfflineSince(dateFormatterManager.outputFormatPattern)
            offlineForm?.findAppComponent<AppLabel>(offlineSince24h)?.text
                ?.replace("{0}", offlineSinceDate)?.replace("{1}", offlineSinceTime)
        }
    }

    /**
     * A count of zero or less yields null, so no pending line is added. A count of 1 uses the
     * singular label as is. A count of 3 uses the plural label with {0} replaced by "3".
     */
    private fun pendingBookingsText(offlineForm: AppBlockContainer?, bookingCount: Int): String? {
        return when {
            bookingCount <= 0 -> null
            bookingCount == 1 -> offlineForm?.findAppComponent<AppLabel>(offlinePendingBooking)?.text
            else -> offlineForm?.findAppComponent<AppLabel>(offlinePendingBookings)?.text?.replace("{0}", bookingCount.toString())
        }
    }

    /**
     * Reads only the first emission of the count flow. Nothing is enqueued while offline or when
     * the count is null or zero.
     */
    private suspend fun trySendPendingBookingsNow() {
        if (isConnectionOffline()) {
            return
        }
        val bookingCount = bookCostCenterLocalDataSource.getBookCostCount().firstOrNull()
        if (bookingCount != null && bookingCount > 0) {
            // -1: not bound to a single booking
            enqueueBookingWork(-1L)
        }
    }

    /**
     * Starts false and is rewritten on every updateOfflineForm. The book action reads it to decide
     * whether to wait for a location.
     */
    private var isGeolocationActive: Boolean = false

    override suspend fun updateOfflineForm(offlineForm: AppFrameOfflineBlockContainer) {
        super.updateOfflineForm(offlineForm)

        // The lookup runs after the super call. A missing component, a null value or an empty
        // value all give false, and toBoolean gives true only for "true" in any letter case.
        isGeolocationActive = (this.offlineForm
            ?.findComponent { ComponentFinder.matchesId(it, "isGeolocationActive") } as? AppInput)
            ?.value
            ?.takeIf { it.isNotEmpty() }
            ?.toBoolean() ?: false

        // Send pending bookings to the backend if possible
        ctx.appCoroutineScope.launch {
            // Launched on the app scope so the form update does not wait on the count query.
            trySendPendingBookingsNow()
        }

        // Attach the account component to the search select controller
        ssaController.attachOfflineComponent(
            newAccountComponent = this@BookCostCenterController.offlineForm?.findNewAccount(),
        )
    }

    override fun onAppDesktopFinished(triggeredByServer: Boolean) {
        ctx.appCoroutineScope.launch {
            // Launched rather than called directly, so this override returns before the
            // search-select controller has finished.
            ssaController.onInitDesktopFinished(
                triggeredByServer = triggeredByServer,
            )
        }
    }

    /**
     * Registers the booking start and end inputs from the shadow form. An id that is missing or
     * not an AppInput is skipped without error.
     */
    override fun onShadowFormLoaded(container: AppBlockContainer) {
        with(GroupActionsForms) {
            (container.findAppComponent<AppComponent>(bookingStartId) as? AppInput)?.let { registerShadowContainer(it) }
            (container.findAppComponent<AppComponent>(bookingEndId) as? AppInput)?.let { registerShadowContainer(it) }
        }
    }

    override fun onUseCaseInit(
        isComingFromOnline: Boolean,
        numberOfPendingRequests: Long,
        coroutineScope: CoroutineScope,
    ) {
        // Show offline panel
        offlineForm?.findOnlineStatePanel()?.copyAppComponent {
            visible = false
        }
        offlineForm?.findOfflineStatePanel()?.copyAppComponent {
            visible = true
        }
        // Each launch is separate, so the search-select switch and the count collection proceed
        // independently within the given scope.
        coroutineScope.launch {
            ssaController.onOffline()
        }

        coroutineScope.launch {
            // Collects for as long as coroutineScope lives, rebuilding the info text on every
            // change of the pending count.
            bookCostCenterLocalDataSource.getBookCostCount()
                .collect { bookingCount ->
                    val result: MutableList<String> = mutableListOf()
                    // The panel's first existing line is kept as the header. Because the text is
                    // later replaced by this list, the next emission reads the same header back
                    // and the other lines never pile up. With 2 bookings the list is [header,
                    // offline-since text, pending text].
                    offlineForm?.findOfflineStatePanel()?.infoIconTitleText?.text?.firstOrNull()?.let { result.add(it) }

                    // The offline-since label is shown only while at least one booking is pending.
                    offlineForm?.findOfflineSinceLabel()?.copyAppComponent {
                        visible = bookingCount > 0
                    }
                    offlineSinceText(offlineForm)?.let { result.add(it) }

                    pendingBookingsText(offlineForm, bookingCount)?.let { result.add(it) }

                    // An empty list leaves the current text untouched instead of blanking it.
                    if (result.isNotEmpty()) {
                        offlineForm?.findOfflineStatePanel()?.copyAppComponent {
                            infoIconTitleText?.text = result
                        }
                    }
                }
        }
    }

    override fun onMergeShadowForm(isComingFromOffline: Boolean, coroutineScope: CoroutineScope) {
        // Show online panel
        offlineForm?.findOnlineStatePanel()?.copyAppComponent {
            visible = true
        }
        offlineForm?.findOfflineStatePanel()?.copyAppComponent {
            visible = false
        }
        // Pending bookings are sent only on a move from offline to online, not on every merge.
        if (isComingFromOffline) {
            coroutineScope.launch {
                trySendPendingBookingsNow()
            }
        }
        coroutineScope.launch {
            ssaController.onOnline()
        }
    }

    override fun onShadowFormCleared(wasOfflineDataJustLoaded: Boolean) {
        // When offline data was just loaded, the account fields are kept.
        if (!wasOfflineDataJustLoaded) {
            ssaController.resetFields()
        }
    }

    override fun sendOfflineRequest(
        builder: ArdRequestBuilder,
        container: AppContainer,
        handler: SenderHandler,
    ) {
        // Requests coming from the search select account are handled by its controller
        var component: AppContainer? = container
        // Walks up from the container through its parents. If the search account is the container
        // or one of its ancestors, the whole request goes to the search-select controller.
        while (component != null && component != ssaController.searchAccount) {
            component = component.parent
        }

        if (component != null) {
            useCaseScope.launch {
                ssaController.processUserInteraction(builder, container, handler)
            }
        } else {
            // Closing resets the account fields, disables the book button and passes an ON_CLOSE
            // command for this container to the handler.
            if (container.id == offlineForm?.findCloseDialogButton()?.id) {
                ssaController.resetFields()
                offlineForm?.findBookButton()?.enabled = false
                ArdRequestBuilder.addSimpleCommand(
                    builder,
                    container.uuid,
                    "ON_CLOSE",
                )
                handler.handleRequest(builder)
            } else if (container.id == offlineForm?.findBookButton()?.id) {
                // A cost part that is not visible or not an AppInput leaves its variable as an
                // empty string.
                var costCenter = ""
                var costType = ""
                var costUnit = ""
                offlineForm?.findNewAccount()?.let { newAccount ->
                    newAccount.forEachVisibleCostPart { _, part, cmp ->
                        val value = (cmp as? AppInput)?.value ?: ""
                        when (part) {
                            AppSearchSelectAccount.AccountPart.COST_CENTER -> costCenter = value
                            AppSearchSelectAccount.AccountPart.COST_TYPE -> costType = value
                            AppSearchSelectAccount.AccountPart.COST_UNIT -> costUnit = value
                            else -> {}
                        }
                    }
                }

                // The date is captured at click time and only while offline, before the coroutine
                // starts. Online bookings carry an empty date.
                val instantDate = (if (isConnectionOffline()) {
                    dateFormatterManager.instantDate(formatManager = dateTimeFormatterManager)
                } else {
                    ""
                })
                ctx.appCoroutineScope.launch {
                    // The button stays disabled while the location is fetched and is re-enabled as
                    // soon as getLocation returns.
                    val geolocationData = if (isGeolocationActive) {
                        offlineForm?.findButton()?.enabled = false
                        geolocationInteractor.getLocation().also {
                            offlineForm?.findButton()?.enabled = true
                        }
                    } else {
                        null
                    }

                    // The id is given as 0L. The id that saveBookCost returns is the one passed to
                    // the work request.
                    val bookCost = BookCost(
                        id = 0L,
                        costCenter = costCenter,
                        costType = costType,
                        costUnit = costUnit,
                        date = instantDate,
                        latitude = geolocationData?.latitude?.toString(),
                        longitude = geolocationData?.longitude?.toString(),
                    )

                    // Every saved booking enqueues work bound to its own id, whether online or
                    // offline.
                    bookCostCenterLocalDataSource.saveBookCost(bookCost).also {
                        enqueueBookingWork(it)
                    }
                    // Offline only: shows the notification, clears the account and disables the
                    // button so the next booking starts fresh.
                    if (isConnectionOffline()) {
                        // If offline, notify the user and reset the form
                        offlineForm?.findStatusMessage()?.let {
                            toasterManager.showFromStatusMessage(it)
                        }
                        ssaController.resetFields()
                        offlineForm?.findButton()?.enabled = false
                    }
                }
            }
        }
    }

    /**
     * An alias for findBookButton, used by the booking flow.
     */
    fun AppContainer.findButton(): AppButton? {
        return this.findBookButton()
    }

    /**
     * Returns the first status message of the AppDataLabel with this id. It returns null if the
     * label is missing, is another type or has no messages.
     */
    fun AppContainer.findStatusMessage(): AppStatusMessage? {
        val component = this.findAppComponent<AppComponent>(id = offlineBookingNotification) as? AppDataLabel
        return component?.statusMessages?.firstOrNull()
    }

    fun AppContainer.findOfflineSinceLabel(): AppLabel? {
        val component = this.findAppComponent<AppComponent>(id = offlineSince)
        return component as? AppLabel
    }

    fun AppContainer.findOfflineStatePanel(): AppPanel? {
        val component = this.findAppComponent<AppComponent>(id = offlineStatePanel)
        return component as? AppPanel
    }

    fun AppContainer.findOnlineStatePanel(): AppPanel? {
        val component = this.findAppComponent<AppComponent>(id = onlineStatePanel)
        return component as? AppPanel
    }

    /**
     * A bookingId of -1 means all pending bookings. Any other value is the id of one saved
     * booking.
     */
    fun enqueueBookingWork(bookingId: Long) {
        workManager.enqueueOnlineChain(SequentialBookingWorker.createWorkRequest<BookCostCentreWorker>(bookingId))
    }

    /**
     * Climbs to the nearest AppFrameOfflineBlockContainer ancestor. It returns true only if that
     * frame's id contains the service substring, and false when no such frame exists.
     */
    override fun canHandleContainer(container: AppContainer): Boolean {
        var component: AppContainer? = container
        while (component != null && component is AppFrameOfflineBlockContainer == false) {
            component = component.parent
        }
        return (component as? AppFrameOfflineBlockContainer)?.id?.contains("BOOK_COST_CENTRE_SERVICE") == true
    }

    /**
     * The same substring test, applied to the frame itself.
     */
    override fun canHandleFrame(container: AppFrameOfflineBlockContainer): Boolean {
        return container.id?.contains("BOOK_COST_CENTRE_SERVICE") == true
    }

    override fun onLogout() {
        // The cleanup is launched, not awaited, so it may still be running after super.onLogout
        // returns.
        ctx.appCoroutineScope.launch {
            ssaController.onClean()
        }

        super.onLogout()
    }

    override fun showOfflineTitle() {
        offlineForm?.apply {
            // Shows the form's main title as the status, or an empty title when it is null.
            showApplicationStatus(this, mainTitle.orEmpty())
        }
    }

    /**
     * Carries the server's new state into the offline form. Components are swapped, validation
     * helpers are replaced, the info text is copied and the book button's validation state is
     * taken over.
     */
    override fun onBeforeMerge(newState: AppBlockContainer) {
        offlineForm?.findOnlineStatePanel().swapWith(newState.findOnlineStatePanel())

        // Old helpers are removed from the decorator before the list is cleared. After that, each
        // helper from the new state is added and registered as a shadow container.
        offlineForm?.validationHelpers?.forEach {
            ctx.appContainerDecorator.removeAppContainer(it.uuid)
        }
        offlineForm?.validationHelpers?.clear()

        newState.validationHelpers.forEach {
            offlineForm?.validationHelpers?.add(it)
            registerShadowContainer(it)
        }

        // After the panel swap, the info text is parented to the current panel. Its list is
        // cleared and then set to the new state's list, or to an empty list when there is none.
        offlineForm?.findOnlineStatePanel()?.infoIconTitleText?.parent = offlineForm?.findOnlineStatePanel()
        offlineForm?.findOnlineStatePanel()?.infoIconTitleText?.text?.clear()
        offlineForm?.findOnlineStatePanel()?.infoIconTitleText?.text =
            newState.findOnlineStatePanel()?.infoIconTitleText?.text ?: mutableListOf()

        ssaController.updateFromAccount(newState.findNewAccount())

        offlineForm?.findBookButton().swapWith(newState.findBookButton())
        offlineForm?.findBookButton() == offlineForm?.findBookButton()?.latest()
        offlineForm?.findBookingDateTime().swapWith(newState.findBookingDateTime())
        offlineForm?.findCloseDialogButton().swapWith(newState.findCloseDialogButton())

        // Copied after the button swap so the new state's validation state applies to the button
        // now in the form.
        offlineForm?.findBookButton()?.validationState = newState.findBookButton()?.validationState
    }

    override fun onContainerPopped(container: AppContainer) {
        super.onContainerPopped(container)
        // Any open account search is closed after the base class has handled the pop.
        ssaController.closeSearch()
    }
}
