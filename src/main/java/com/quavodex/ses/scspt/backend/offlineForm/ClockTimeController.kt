/*
 * Runs the offline clock-time use case. It shows either the offline or the online panel of the
 * offline form, switches between the main view and the code list, and turns clicks into bookings
 * or forwarded requests. Containers from the offline form are cached when the use case opens. Each
 * visual change follows one pattern: take the newest copy of a container through latest(), change
 * its visible, styles, busy or text value, then pass it to the parser's appContainerDecorator.
 * refreshUI builds the pending-bookings text from mldBookingCacheSize and from
 * offlineSinceTimestamp, which onUseCaseInit sets.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.communication.model.hasEvent
import com.quavodex.ses.scspt.core.worker.BookingWorker
import com.quavodex.ses.scspt.core.worker.SequentialBookingWorker
import com.quavodex.ses.scspt.core.worker.enqueueOnlineChain
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.swapWith
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClick
import com.quavodex.ses.scspt.utils.safeInt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import androidx.work.WorkManager

/**
 * Table rows are found by this prefix plus the clicked row uid, so row uid "7" is looked up as
 * "CODEROW7".
 */
private const val CODE_ROW_PREFIX = "CODEROW"
private const val START_CODE = "STARTCODE"
private const val START_CODE_TYPE = "STARTCODETYPE"

/**
 * Id of the main offline container, cached into offlineMain by onUseCaseOpened.
 */
private const val START_OFFLINE_FORM = "START_OFFLINE_FORM1"

private const val TARGET_GEOLOCATION_INPUT = "GEOLOCATION_INPUT"

private const val OFFLINE_PANEL = "OFFLINE_PANEL"
private const val ONLINE_PANEL = "ONLINE_PANEL"

private const val OFFLINE_CODES = "OFFLINE_CODES"

/**
 * Label templates for the "offline since" line. The TIME label is used when the offline start was
 * under 24 hours ago and fills {0} with a time. The DATE label fills {0} with a date and {1} with
 * a time.
 */
private const val AGO_LINE3_DATE = "AGO_LINE3_DATE"
private const val AGO_LINE3_TIME = "AGO_LINE3_TIME"
/**
 * The SINGLE template is chosen when exactly one booking is counted, and MULTI for two or more.
 * Both get the count in place of {0}.
 */
private const val AGO_LINE4_SINGLE = "AGO_LINE4_SINGLE"
private const val AGO_LINE4_MULTI = "AGO_LINE4_MULTI"

/**
 * Buttons whose styles are emptied when a shadow form that is not a sub form is cleared.
 */
private const val CLOSED_BUTTON1 = "CLOSED_BUTTON1"
private const val CLOSED_BUTTON2 = "CLOSED_BUTTON2"

private const val CANCEL = "CANCEL"
private const val CODES = "CODES"

/**
 * Shadow-form ids checked in onMergeShadowForm to decide whether to flash the loading bar.
 */
private const val TARGET_ONLINE_INPUT = "IN_ONLINETIME"
private const val TARGET_ONLINE_CHECKBOX = "IN_ONLINECHECKBOX"
private const val TARGET_ONLINE_STATES = "OUT_ONLINESTATES"

/**
 * Shadow components handed to registerShadowContainer when onShadowFormLoaded finds them.
 */
private const val SHADOW_LABEL1 = "SHADOW_LABEL1"
private const val SHADOW_LABEL2 = "SHADOW_LABEL2"
private const val SHADOW_LABEL3 = "SHADOW_LABEL3"
private const val SHADOW_SINGLE_VAL = "SHADOW_SINGLE_VAL"
private const val SHADOW_MULTI_VAL = "SHADOW_MULTI_VAL"

class ClockTimeController(
    context: OfflineControllerContext,
    internal val database: SCSPDatabase,
    private val dateFormatterManager: DateFormatterManager,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val timeFormatterManager: TimeFormatterManager,
    private val workManager: WorkManager,
    internal val geolocationInteractor: GeolocationInteractor
) : BasicOfflineController(context) {

    /**
     * Both stay null until onUseCaseOpened finds them. Until then, showMainView, START_SPECIAL and
     * showLoadingBar skip their work.
     */
    private var offlineMain: AppContainer? = null
    private var offlineCodes: AppContainer? = null
    internal val mldBookingCache = database.getBookingDao().getBookingsLive()
    /**
     * Ids of the components that onBeforeMerge pairs between the offline form and an incoming
     * container.
     */
    private val bookingSwapID = listOf(
        ClockTimeConstants.ONLINE_STATE.value,
        ClockTimeActions.CLOCK_COME.value,
        ClockTimeActions.CLOCK_GO.value,
        ClockTimeConstants.CODE_LABEL.value,
        ClockTimeActions.START_SPECIAL.value,
        ClockTimeConstants.CODE_LIST.value
    )
    /**
     * refreshUI reads this as a count. 0 leaves both info lines empty, 1 picks the singular label,
     * and more picks the plural label.
     */
    internal var mldBookingCacheSize by safeInt()
    /**
     * Null until onUseCaseInit runs. While it is null, the "offline since" line stays empty even
     * when bookings are counted.
     */
    private var offlineSinceTimestamp: Date? = null
    /**
     * Set by updateOfflineForm from the geolocation input of the offline form.
     */
    internal var isGeolocationActive = false

    /**
     * Restoring the main view here keeps the code list from staying on screen after a popped
     * container.
     */
    override fun onContainerPopped(container: AppContainer) {
        super.onContainerPopped(container)
        showMainView()
    }

    /**
     * Panels are refreshed first. Then, for the online time input and the online checkbox, a
     * coroutine switches the loading bar on, and invokeOnCompletion switches it off again once
     * that coroutine ends for any reason.
     */
    override fun onMergeShadowForm(isSubForm: Boolean, scope: CoroutineScope) {
        refreshUI()

        shadowForm?.let { sh ->
            val input = sh.findComponent(true) { it.id == TARGET_ONLINE_INPUT } as? AppInput
            if (input != null) {
                shadowForm?.let { sh ->
                    sh.findComponent { it.id == TARGET_ONLINE_STATES }?.let { states ->
                        scope.launch {
                            showLoadingBar(true)
                        }
                            .invokeOnCompletion {
                                showLoadingBar(false)
                            }
                    }
                }
            }
        }

        shadowForm?.let { sh ->
            sh.findComponent { it.id == TARGET_ONLINE_CHECKBOX }?.let { cb ->
                val checkbox = cb as? AppCheckbox
                if (checkbox != null) {
                    scope.launch {
                        showLoadingBar(true)
                    }
                        .invokeOnCompletion {
                            showLoadingBar(false)
                        }
                }
            }
        }
    }

    /**
     * The containers are cached first, because the view toggles in showMainView and
     * sendOfflineRequest work only on these cached references.
     */
    override fun onUseCaseOpened() {
        offlineForm?.also { of ->
            of.findComponent { it.id == START_OFFLINE_FORM }?.let { om ->
                offlineMain = om
            }
            of.findComponent { it.id == OFFLINE_CODES }?.let { oc ->
                offlineCodes = oc
            }
        }

        // refreshUI runs once at once and once more through the app scope, so the panels are
        // updated both now and when that coroutine runs.
        ctx.appCoroutineScope.launch {
            refreshUI()
        }
        refreshUI()
        // The stored bookings are counted for the pending-bookings line while the use case is open.
        useCaseScope.launch { collectMldBookingCache() }
    }

    /**
     * A form without mainTitle shows an empty status title.
     */
    override fun showOfflineTitle() {
        offlineForm?.let { form ->
            showApplicationStatus(form, form.mainTitle ?: "")
        }
    }

    /**
     * Each of the five shadow ids is registered only if the shadow form contains it. Missing ones
     * are skipped.
     */
    override fun onShadowFormLoaded(shadow: AppBlockContainer) {
        shadow.findComponent { it.id == SHADOW_LABEL1 }?.let { registerShadowContainer(it) }
        shadow.findComponent { it.id == SHADOW_LABEL2 }?.let { registerShadowContainer(it) }
        shadow.findComponent { it.id == SHADOW_LABEL3 }?.let { registerShadowContainer(it) }
        shadow.findComponent { it.id == SHADOW_SINGLE_VAL }?.let { registerShadowContainer(it) }
        shadow.findComponent { it.id == SHADOW_MULTI_VAL }?.let { registerShadowContainer(it) }
    }

    /**
     * Sub forms leave the closed buttons untouched. For the main form, both buttons lose all
     * styles on their cached copies.
     */
    override fun onShadowFormCleared(isSubForm: Boolean) {
        if (!isSubForm) {
            (offlineMain?.let { main ->
                main.findComponent(true) { it.id == CLOSED_BUTTON1 } as? AppButton
            })?.styles = emptySet()
            (offlineMain?.let { main ->
                main.findComponent(true) { it.id == CLOSED_BUTTON2 } as? AppButton
            })?.styles = emptySet()
        }
    }


    /**
     * The timestamp is stored before refreshUI, so the first refresh can already build the
     * "offline since" line from it.
     */
    override fun onUseCaseInit(isSubForm: Boolean, date: Long, scope: CoroutineScope) {
        offlineSinceTimestamp = Date(date)

        refreshUI()
        scope.launch {
            refreshUI()
        }
    }

    /**
     * This method checks if the given container can be handled by this use case controller
     */
    override fun canHandleContainer(container: AppContainer): Boolean {
        // Walks up the parent chain to the nearest AppFrameOfflineBlockContainer, and the
        // container itself counts if it is one. A button whose enclosing frame id contains
        // "CLOCK_TIME_SERVICE" gives true. With no such frame above it, or a frame id without that
        // text, the result is false.
        var claimedOffline: AppFrameOfflineBlockContainer? = null
        var c: AppContainer? = container
        while (c != null && c !is AppFrameOfflineBlockContainer) c = c.parent
        if (c is AppFrameOfflineBlockContainer) claimedOffline = c

        return claimedOffline?.id?.contains("CLOCK_TIME_SERVICE") ?: false
    }

    override fun canHandleFrame(frame: AppFrameOfflineBlockContainer): Boolean {
        return frame.id.contains("CLOCK_TIME_SERVICE")
    }

    /**
     * Each id in bookingSwapID is looked up in both the offline form and the incoming container,
     * and swapWith is called on the pair, even when one side is missing.
     */
    override fun onBeforeMerge(container: AppBlockContainer) {
        offlineForm?.let { of ->
            bookingSwapID.forEach { id ->
                val offlineChild = of.findComponent { it.id == id }
                offlineChild.swapWith(container.findComponent { it.id == id })
            }
        }
    }

    override fun sendOfflineRequest(
        builder: ArdRequestBuilder,
        clickedElement: AppContainer,
        sender: SenderHandler
    ) {
        // Row clicks from the code table are told apart by their event and handled before the
        // button-id dispatch below.
        if (builder.hasEvent("ON_ROW_CLICK")) {
            // The row uid is taken from the first command whose data is a DAppEventTableClick. If
            // there is none, rowUid stays null and nothing happens.
            val tableClick = builder
                .findCommand { c ->
                    c.cmdData is DAppEventTableClick
                }?.cmdData as? DAppEventTableClick
            val rowUid = tableClick?.rowUID
            if (rowUid != null && clickedElement != null) {
                (clickedElement.findComponent(true) { it.id == CODE_ROW_PREFIX + rowUid } as? AppTableRowPanel)?.let { atrp ->
                    showMainView()
                    atrp.panel?.let { panel ->
                        val startCode = panel.findComponent { it.id == START_CODE } as? AppDataValue
                        val startCodeType = panel.findComponent { it.id == START_CODE_TYPE } as? AppDataValue

                        // A special booking takes its start code and type from the row's data
                        // values. Either one is null if the row lacks it.
                        doBooking(BookingType.SPECIAL.value, startCode?.value, startCodeType?.value)
                    }
                }
            }
        } else {
            // The clicked element's id is matched against the action values. An unknown id maps to
            // UNDEFINED_VALUE_MARKER and ends in the empty else branch.
            when (ClockTimeActions.entries.firstOrNull { it.value == clickedElement.id }
                ?: ClockTimeActions.UNDEFINED_VALUE_MARKER) {
                // Come and go clear the styles of the newest copy of the clicked button before
                // booking. They differ only in the booking type they pass on.
                ClockTimeActions.CLOCK_COME -> {
                    val latestElement = clickedElement.latest() ?: clickedElement
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    latestElement.styles = emptySet()
                    decorator.addAppContainer(latestElement)
                    doBooking(BookingType.COMING.value, null, null)
                }

                ClockTimeActions.CLOCK_GO -> {
                    val latestElement = clickedElement.latest() ?: clickedElement
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    latestElement.styles = emptySet()
                    decorator.addAppContainer(latestElement)
                    doBooking(BookingType.GOING.value, null, null)
                }

                // The main container is hidden and the code list shown. Codes are requested only
                // when offlineCodes was cached.
                ClockTimeActions.START_SPECIAL -> {
                    offlineMain?.let { main ->
                        val latestMain = main.latest() ?: main
                        val decorator = JSONParser.getInstance().appContainerDecorator
                        latestMain.visible = false
                        decorator.addAppContainer(latestMain)
                    }

                    offlineCodes?.let { codes ->
                        val latestCodes = codes.latest() ?: codes
                        val decorator = JSONParser.getInstance().appContainerDecorator
                        latestCodes.visible = true
                        decorator.addAppContainer(latestCodes)
                        getCodes(builder, sender)
                    }
                }

                ClockTimeActions.OFFLINE_CODES_BACK_BAND -> {
                    showMainView()
                }

                // Both actions send the same forwarded click on the shadow form's CODES component.
                ClockTimeActions.GET_STATES, ClockTimeActions.GET_CODES -> getCodes(builder, sender)

                // Forwards a click on the shadow form's CANCEL component through the sender.
                // Nothing is sent if the shadow form or that component is missing.
                ClockTimeActions.CANCEL -> {
                    shadowForm?.let { sf ->
                        sf.findComponent { it.id == CANCEL }?.let { cc ->
                            builder
                                .keep(ArdRequestBuilder.Keep.None)
                                .apply {
                                    ArdRequestBuilder.addSimpleCommand(
                                        this,
                                        cc.uuid,
                                        "ON_CLICK"
                                    )
                                    sender.handleRequest(this)
                                }
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Hides the code list first, then shows the main container. Each container is skipped if it
     * was not cached.
     */
    fun showMainView() {
        offlineCodes?.let { codes ->
            val latestCodes = codes.latest() ?: codes
            val decorator = JSONParser.getInstance().appContainerDecorator
            latestCodes.visible = false
            decorator.addAppContainer(latestCodes)
        }

        offlineMain?.let { main ->
            val latestMain = main.latest() ?: main
            val decorator = JSONParser.getInstance().appContainerDecorator
            latestMain.visible = true
            decorator.addAppContainer(latestMain)
        }
    }

    /**
     * A local timestamp is built only while the connection is offline. Online, null is passed on
     * to doBookingBlock.
     */
    fun doBooking(state: String, startCode: String?, startCodeType: String?) {
        val timeStamp =
            when (isConnectionOffline()) {
                true -> {
                    val ScspDate = dateFormatterManager
                        .toBl(
                            SimpleDateFormat("dd/M/yyyy").format(Date())
                        )
                    // The current "HH:mm" time becomes minutes since midnight. For example, 14:35
                    // gives 14*60+35 = 875, which is passed on as the string "875".
                    val minutesSinceMidnight = SimpleDateFormat("HH:mm").format(Date()).let {
                        it.substringBefore(':').toInt() * 60 + it.substringAfter(':').toInt()
                    }
                    dateTimeFormatterManager.toBl(ScspDate, minutesSinceMidnight.toString())
                }

                false -> {
                    null
                }
            }

        // The booking runs in a coroutine on the app scope, so doBooking returns before
        // doBookingBlock has finished.
        ctx.appCoroutineScope.launch {
            doBookingBlock(state, timeStamp, startCode, startCodeType)
        }
    }

    /**
     * Resets the builder with Keep.None, adds an ON_CLICK command for the shadow form's CODES
     * component and sends it. Nothing happens without a shadow form or that component.
     */
    fun getCodes(builder: ArdRequestBuilder, sender: SenderHandler) {
        shadowForm?.let { sf ->
            sf.findComponent { it.id == CODES }?.let { cs ->
                builder
                    .keep(ArdRequestBuilder.Keep.None)
                    .apply {
                        ArdRequestBuilder.addSimpleCommand(
                            this,
                            cs.uuid,
                            "ON_CLICK"
                        )
                        sender.handleRequest(this)
                    }
            }
        }
    }


    /**
     * Online shows ONLINE_PANEL and hides OFFLINE_PANEL. Offline does the reverse and also
     * rewrites the offline panel's info text from the booking count and the offline start time.
     */
    fun refreshUI() {
        //toggle between the two views
        offlineForm?.let { of ->
            val useOnlineForm = !isConnectionOffline()
            val offlinePanel = of.findComponent { it.id == OFFLINE_PANEL }
            val onlinePanel = of.findComponent { it.id == ONLINE_PANEL }
            if (useOnlineForm) {
                //hide the first one
                offlinePanel?.let { panel ->
                    val latestPanel = panel.latest() ?: panel
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    latestPanel.visible = false
                    decorator.addAppContainer(latestPanel)
                }
                //show the second
                onlinePanel?.let { panel ->
                    val latestPanel = panel.latest() ?: panel
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    latestPanel.visible = true
                    decorator.addAppContainer(latestPanel)
                }
            } else {
                //show first
                offlinePanel?.let { panel ->
                    val first = panel.latest() ?: panel
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    first.visible = true
                    decorator.addAppContainer(first)
                }
                //hide second
                onlinePanel?.let { panel ->
                    val latestPanel = panel.latest() ?: panel
                    val decorator = JSONParser.getInstance().appContainerDecorator
                    latestPanel.visible = false
                    decorator.addAppContainer(latestPanel)
                }

                val numberBookings = mldBookingCacheSize
                val line3Text = if (numberBookings > 0 && offlineSinceTimestamp != null) {
                    // TimeUnit conversion drops partial hours. 90 minutes offline gives 1 and
                    // picks the time label, while 25 hours gives 25 and picks the date label.
                    val hoursAgo = java.util.concurrent.TimeUnit.HOURS.convert(
                        Date().time - offlineSinceTimestamp!!.time,
                        TimeUnit.MILLISECONDS
                    )

                    if (hoursAgo < 24) {
                        val lineComponent = offlinePanel?.findComponent { it.id == AGO_LINE3_TIME }
                        val message = (lineComponent as? AppLabel)?.text
                        // {0} becomes the offline start time in the time formatter's output
                        // pattern. A missing label or text gives an empty line.
                        message?.replace("{0}", SimpleDateFormat(timeFormatterManager.getOutputFormatPattern().orEmpty()).format(offlineSinceTimestamp!!))
                            ?: ""

                    } else {
                        val lineComponent = offlinePanel?.findComponent { it.id == AGO_LINE3_DATE }
                        // On the date path, {0} is filled with the date in the date formatter's
                        // pattern, then {1} with the time in the time pattern.
                        val msgPreDate = (lineComponent as AppLabel).text!!
                        val msgPreFull = msgPreDate.replace("{0}",
                            java.text.SimpleDateFormat(dateFormatterManager.outputFormatPattern).format(
                                offlineSinceTimestamp!!
                            )
                        )
                        msgPreFull.replace("{1}",
                            java.text.SimpleDateFormat(timeFormatterManager.getOutputFormatPattern().orEmpty()).format(
                                offlineSinceTimestamp!!
                            )
                        )
                    }
                } else {
                    ""
                }

                // For example, 3 counted bookings pick the MULTI label, and its "{0}" becomes "3".
                // A missing label gives an empty line.
                val line4Text = if (numberBookings > 0) {
                    val lineDto =
                        if (numberBookings == 1) offlinePanel?.findComponent { it.id == AGO_LINE4_SINGLE } else offlinePanel?.findComponent { it.id == AGO_LINE4_MULTI }
                    (lineDto as? AppLabel)?.let {
                        val message = it.text
                        message?.replace("{0}", numberBookings.toString()) ?: ""
                    } ?: ""
                } else ""

                // The first entry of the current info title text is kept as the title line. An
                // absent list or an empty list gives "".
                val titleText = (offlinePanel as AppPanel).infoIconTitleText?.text?.firstOrNull()
                    ?: ""
                val finalPanelOffline = offlinePanel.latest() ?: offlinePanel
                val decorator = JSONParser.getInstance().appContainerDecorator
                val panel = finalPanelOffline as AppPanel

                // The info text is rebuilt as exactly three entries: title, "offline since" line
                // and pending-bookings line. Either of the last two may be empty.
                panel.infoIconTitleText?.text
                    ?.clear()
                panel.infoIconTitleText
                    ?.text = listOf(titleText, line3Text, line4Text).toMutableList()
                decorator.addAppContainer(finalPanelOffline)
            }
        }
    }

    /**
     * The flag is true only when the geolocation input holds a non-empty value that
     * String.toBoolean accepts, meaning "true" in any letter case.
     */
    override suspend fun updateOfflineForm(updated: AppFrameOfflineBlockContainer) {
        super.updateOfflineForm(updated)

        val inOffline = offlineForm?.findComponent { it.id == TARGET_GEOLOCATION_INPUT }
        isGeolocationActive = (inOffline as? AppInput)?.value?.let { it.isNotEmpty().and(it.toBoolean()) } ?: false

        // The refresh is launched after the super update, so it reads the updated offline form.
        ctx.appCoroutineScope.launch {
            refreshUI()
        }
    }

    /**
     * Sets busy on the first AppBlockViewContainer found under offlineMain, using its newest copy.
     * Nothing happens if offlineMain is null or holds no such container.
     */
    internal fun showLoadingBar(busy: Boolean) {
        offlineMain?.let { main ->
            (main.findComponent(true) { it is AppBlockViewContainer } as? AppBlockViewContainer)?.let { lb ->
                val latestBar = lb.latest() ?: lb
                val decorator = JSONParser.getInstance().appContainerDecorator
                (latestBar as AppBlockViewContainer).busy = busy
                decorator.addAppContainer(latestBar)
            }
        }
    }

    /**
     * The id is the booking id that createWorkRequest receives. The request is queued through
     * enqueueOnlineChain.
     */
    internal fun enqueueBookingWork(id: Long) {
        // The worker reads the booking to send from its input data; the tag keeps the work of
        // different bookings apart.
        workManager.enqueueOnlineChain(SequentialBookingWorker.createWorkRequest<BookingWorker>(id))
    }

}
