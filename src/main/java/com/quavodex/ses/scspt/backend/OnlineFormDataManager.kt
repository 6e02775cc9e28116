/*
 * Turns user actions on form containers, tables, file widgets, search-select-account widgets,
 * sessions, push messages and deeplinks into request commands for the Sender. Event handlers wrap
 * their data in a DAppEvent payload and pass it to addCommand, or send a list through sendBatch,
 * often after commands gathered by AutoDisableManager. Binary Arc commands go straight out through
 * sendCommands while the frame area is open; otherwise they wait in arcBinaryCommandQueue. A
 * coroutine started at construction flushes that queue each time isAppInitializedFlow emits true.
 * Most Boolean suspend handlers switch to Dispatchers.IO, queue their command and return false.
 */
package com.quavodex.ses.scspt.backend

import android.net.Uri
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.DAppEventData
import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.parser.generated_dtos.ArcDeeplinkTriggerCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileDownloadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileUploadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcMobileLoggingUploadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcPushMessageRegisterCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcPushMessageTriggerCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcSignOutCommand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSearchSelectAccountActivePart
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionProperties
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClick
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsFilesAdded
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableMultiSelectionSelectAll
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableRowSelectionChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableSearchFilterChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValues
import com.quavodex.ses.scspt.push.FirebaseConfig
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected scope runs the initialization collector from construction onward and also hosts the
 * coroutines that send flushed queue entries, so those sends live only as long as this scope.
 */
class OnlineFormDataManager(
    private val firebaseConfig: FirebaseConfig,
    private val applicationStatus: IApplicationStatus,
    private val autoDisableManager: AutoDisableManager,
    private val appContainersManager: AppContainerDecorator,
    private val sender: Sender,
    private val scope: CoroutineScope
) : ClickListener,
    ClickListener.OnOpen,
    GenericEventNotifier,
    DataChangeListener,
    DataChangeListener.OnIntervalChanged,
    DataChangeListener.OnListChanged,
    DataChangeListener.OnClear,
    FileOperation,
    FileOperation.UploadFile,
    FileOperation.DownloadFile,
    FileOperation.OnFileEventListener,
    SessionManager,
    SessionManager.OnClose,
    ServiceInteraction.FirebaseRegistration,
    ServiceInteraction.PushMessage,
    ServiceInteraction.Deeplink,
    ServiceInteraction,
    TableInteraction,
    SearchSelectAccountInteraction
{
    private val log by newTemplate()

    // Runs for the scope's lifetime and reacts to every emission; false is ignored and each true
    // flushes the queue. The flush depends on app initialization, while the doXxx methods decide
    // whether to queue by checking isFrameAreaOpen.
    private val collectJob = scope.launch {
        applicationStatus.isAppInitializedFlow.collect {
            if (it) {
                performArcBinaryCommands()
            }
        }
    }

    // Holds commands built while the frame area is closed. The doXxx methods add from their
    // callers' coroutines while the collector coroutine flushes it, so the list is synchronized
    // and performArcBinaryCommands iterates and clears it under the list's lock.
    var arcBinaryCommandQueue: MutableList<ArcBinaryRequestCommand> = Collections.synchronizedList(mutableListOf())

    // Opening a container sends nothing.
    fun onOpen(container: AppContainer) {

    }

    fun onClick(container: AppContainer) {

        // ON_CLICK carries no payload; auto-disable commands follow, but only when the manager
        // returns a non-null, non-empty list.
        sendEvent(container.uuid, "ON_CLICK")

        autoDisableManager.collectAutoDisableCommands(container)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                sender.sendBatch(it)
            }
    }

    fun onClose(container: AppContainer) {
        sendEvent(container.uuid, "ON_CLOSE")
    }

    // A null value produces a command with no payload, while any non-null value, including an
    // empty string, is wrapped in a DAppEventValue.
    internal fun sendEvent(uuid: String, eventName: String, value: String? = null) {
        val dAppEventValue = value?.let {
            DAppEventValue().apply { this.value = it }
        }
        sender.addCommand(ArdRequestCommand(eventName, uuid, dAppEventValue))
    }

    // sends the value with every given event, sync events first
    fun sendValueEvents(uuid: String, eventNames: Set<String>, value: String) {
        // Partitioning moves ON_SYNC to the front, e.g. {"ON_CHANGE", "ON_SYNC"} is sent as
        // ON_SYNC then ON_CHANGE. Each command gets its own DAppEventValue, and an empty set sends
        // nothing.
        val (syncEvents, otherEvents) = eventNames.partition { it == "ON_SYNC" }
        (syncEvents + otherEvents).forEach { eventName ->
            sender.addCommand(ArdRequestCommand(eventName, uuid, DAppEventValue().apply { this.value = value }))
        }
    }

    // Queues ON_SYNC before ON_CHANGING with separate payload objects carrying the same value; the
    // result is false whatever happens.
    suspend fun onChanging(uuid: String, value: String): Boolean = withContext(Dispatchers.IO) {

        val valueSync = DAppEventValue().apply { this.value = value }
        sender.addCommand(ArdRequestCommand("ON_SYNC", uuid, valueSync))

        val valueChanging = DAppEventValue().apply { this.value = value }
        sender.addCommand(ArdRequestCommand("ON_CHANGING", uuid, valueChanging))

        false
    }

    // Same pattern as onChanging: ON_SYNC first, then ON_CHANGE, result false.
    suspend fun onChange(uuid: String, value: String): Boolean = withContext(Dispatchers.IO) {

        val valueSync = DAppEventValue().apply { this.value = value }
        sender.addCommand(ArdRequestCommand("ON_SYNC", uuid, valueSync))

        val valueChange = DAppEventValue().apply { this.value = value }
        sender.addCommand(ArdRequestCommand("ON_CHANGE", uuid, valueChange))

        false
    }

    // Queues ON_CLEAR with no payload; onFilesAdded and onMaxFilesReached call it first so the
    // clear comes before their own event.
    suspend fun onClear(uuid: String) {
        sendEvent(uuid, "ON_CLEAR")
    }

    suspend fun onDateIntervalChanged(eventName: String?, uuid: String, eventData: DAppEventData): Boolean =
        withContext(Dispatchers.IO) {
            // A null event name is sent as an empty string rather than being skipped.
            sender.addCommand(ArdRequestCommand(eventName ?: "", uuid, eventData))
            false
        }

    // The download command bypasses the queue and is sent even when the frame area is closed. If
    // no container is registered under uuid, the auto-disable step is skipped but the download
    // still goes out.
    suspend fun doFileDownload(uuid: String, source: String, sourceUuid: String?) {
        with(ArcFileDownloadCommand()) {
            this.source = source
            this.uuid = uuid
            this.sourceUuid = sourceUuid
            
            appContainersManager.getAppContainer(uuid)?.let {
                val commands = autoDisableManager.collectAutoDisableCommands(it)
                if (!commands.isNullOrEmpty()) {
                    sender.sendBatch(commands)
                }
            }
            
            // Inside with, this is the download command whose fields were set above.
            sender.sendCommands(arrayOf(ArdBinaryRequestCommand(this)))
        }
    }

    suspend fun onFilesAdded(uuid: String, files: List<DAppEventTableFileAttachmentsAddFile>): Boolean =
        withContext(Dispatchers.IO) {
            // clear widget values
            onClear(uuid)

            // send usual "onFilesAdded"
            val eventData = DAppEventTableFileAttachmentsFilesAdded().apply { this.files = files }
            // Sent after ON_CLEAR, so the receiver sees the clear before the list of added files.
            sender.addCommand(ArdRequestCommand("ON_FILES_ADDED", uuid, eventData))

            false
        }

    // ON_CLEAR first, then ON_MAX_FILES with no payload; returns false.
    suspend fun onMaxFilesReached(uuid: String): Boolean = withContext(Dispatchers.IO) {
        // clear widget values
        onClear(uuid)

        // send usual "on max files reached" event
        sender.addCommand(ArdRequestCommand("ON_MAX_FILES", uuid, null))

        false
    }

    fun sendSignOutCommand(isSignOutManually: Boolean) {
        with(ArcSignOutCommand()) {
            // Only a manual sign-out carries the stored push token; any other sign-out sends an
            // empty token. The command is sent at once and never queued.
            firebaseToken = if (isSignOutManually) firebaseConfig.firebaseToken else ""
            log.d("Send logging out cmd: ${ArcSignOutCommand::class.simpleName}, includeFireBaseToken: $isSignOutManually ($firebaseToken)")
            sender.sendCommands(arrayOf(ArdBinaryRequestCommand(this)))
        }
    }

    suspend fun onUpdateSessionProperties(
        uuid: String,
        appEventSessionProperties: DAppEventSessionProperties
    ): Boolean = withContext(Dispatchers.IO) {
        sender.addCommand(ArdRequestCommand("ON_UPDATE_SESSION_PROPERTIES", uuid, appEventSessionProperties))
        false
    }

    // Builds the registration from the stored secret and token at call time; a queued command
    // keeps those values even if the config changes before the flush.
    suspend fun doRegisterFirebase() {
        with(ArcPushMessageRegisterCommand()) {
            encryptionKey = firebaseConfig.sharedSecret
            firebaseToken = firebaseConfig.firebaseToken

            log.d("register firebase command ${ArcPushMessageRegisterCommand::class.simpleName}: $firebaseToken ")
            if (!applicationStatus.isFrameAreaOpen) {
                // sent later by performArcBinaryCommands
                arcBinaryCommandQueue.add(this)
            } else {
                withContext(Dispatchers.IO) {
                    log.d("sending firebase command ${this@with::class.simpleName}: $firebaseToken")
                    // this@with names the command, because inside withContext the receiver this is
                    // the coroutine scope.
                    sender.sendCommands(arrayOf(ArdBinaryRequestCommand(this@with)))
                }
            }
        }
    }


    suspend fun doPushMessageTrigger(deeplinkToken: String, clientNo: String, empNo: String? = null, user: String? = null) {
        with(ArcPushMessageTriggerCommand()) {
            this.deeplinkToken = deeplinkToken
            emplno = empNo
            this.clientNo = clientNo
            this.user = user
            // Read when the command is built, not when it is sent: a trigger arriving before
            // initialization is queued with deeplinkAllowed false and keeps false after the flush.
            deeplinkAllowed = applicationStatus.isAppInitialized()

            // sent later by performArcBinaryCommands
            if (!applicationStatus.isFrameAreaOpen) {
                arcBinaryCommandQueue.add(this)
            } else {
                withContext(Dispatchers.IO) {
                    sender.sendCommands(arrayOf(ArdBinaryRequestCommand(this@with)))
                }
            }
        }
    }

    suspend fun doDeeplinkTrigger(deeplink: String) {
        with(ArcDeeplinkTriggerCommand()) {
            deeplinkUnified = URLDecoder.decode(deeplink, StandardCharsets.UTF_8.toString())?.let { Uri.parse(it).pathSegments.joinToString("/") }
            deeplinkAllowed = applicationStatus.isAppInitialized()

            if (!applicationStatus.isFrameAreaOpen) {
                // sent later by performArcBinaryCommands
                arcBinaryCommandQueue.add(this)
            } else {
                withContext(Dispatchers.IO) {
                    sender.sendCommands(arrayOf(ArdBinaryRequestCommand(this@with)))
                }
            }
        }
    }

    // Holds the list's lock while launching one IO coroutine per command and clearing, so a doXxx
    // call adding at the same time waits and neither loses an entry nor hits a concurrent
    // modification. The launches do not wait for the sends, and the launched coroutines may send
    // in any order.
    private fun performArcBinaryCommands() = synchronized(arcBinaryCommandQueue) {
        arcBinaryCommandQueue.forEach { command ->
            scope.launch(Dispatchers.IO) {
                sender.sendCommands(arrayOf(ArdBinaryRequestCommand(command)))
            }
        }
        arcBinaryCommandQueue.clear()
    }

    // Returns whatever sendCommands returns; the callback runs only when the send reports failure,
    // and a null callback is simply not called.
    suspend fun doFileUpload(uploadCmd: ArcFileUploadCommand, failureCallback: (() -> Unit)?): Boolean =
        withContext(Dispatchers.IO) {
            sender.sendCommands(
                arrayOf(ArdBinaryRequestCommand(uploadCmd))
            ) { success ->
                if (!success) {
                    failureCallback?.invoke()
                }
            }
        }

    // Like doFileUpload but with no failure hook; the caller sees only the returned result.
    suspend fun doLogFileUpload(uploadCmd: ArcMobileLoggingUploadCommand): Boolean =
        withContext(Dispatchers.IO) {
            sender.sendCommands(
                arrayOf(ArdBinaryRequestCommand(uploadCmd))
            )
        }

    suspend fun dispatchEvent(eventName: String, eventData: String) {
        // Passes the raw name and string data to the Sender's sync queue without building an
        // ArdRequestCommand here.
        sender.enqueueSync(eventName, eventData)
    }

    // TABLES

    suspend fun onTableRowSelectionChanged(tableUUID: String, rowURID: String): Boolean =
        withContext(Dispatchers.IO) {
            // The payload lists just the one selected row UID.
            val eventData: DAppEventData = DAppEventTableRowSelectionChanged().apply {
                this.rowUIDs = mutableListOf(rowURID)
            }
            sender.addCommand(ArdRequestCommand("ON_ROW_SELECTION_CHANGED", tableUUID, eventData))
            false
        }

    suspend fun onTableRowMultiSelectionChanged(tableUuid: String, rowURID: String): Boolean =
        withContext(Dispatchers.IO) {
            // Uses the same one-row payload type as single selection; only the event name differs.
            val eventData: DAppEventData = DAppEventTableRowSelectionChanged().apply {
                this.rowUIDs = mutableListOf(rowURID)
            }
            sender.addCommand(ArdRequestCommand("ON_MULTI_SELECTION_CHANGED", tableUuid, eventData))
            false
        }

    fun onTableRowClick(container: AppContainer, uuid: String, columnId: String, actionId: String?) {

        // Looks only at direct children of the table, matching either row type by URID.
        var clickedRow = container.children.firstOrNull {
            (it is AppTableRowPanel && uuid == it.URID) || (it is AppTableRow && uuid == it.URID)
        }

        // Tracks whether a row action supplied the auto-disable commands; the flag, not the elvis
        // result, decides whether the table's own commands are used.
        var autoDisableCollected = false
        val autoDisableCommands: MutableList<ArdRequestCommand> = mutableListOf()

        (clickedRow as? AppTableRow)?.let { row ->
            row.actions?.firstOrNull { action -> action.id == actionId  }?.let { matchingButton ->
                autoDisableCommands.addAll(autoDisableManager.collectAutoDisableCommands(matchingButton))
                autoDisableCollected = true
            }
        } ?: (clickedRow as? AppTableRow)?.let { row ->
            (row.findComponent(true) { it is AppPanel } as? AppPanel)?.let { rowPanel ->
                rowPanel.infoIconTitleTextAction?.action?.firstOrNull { action -> action.id == actionId  }?.let { matchingButton ->
                    autoDisableCommands.addAll(autoDisableManager.collectAutoDisableCommands(matchingButton))
                    autoDisableCollected = true
                }
            }
        }

        // Falls back to the table's own auto-disable commands. Example: row actions "a" and "b"
        // with actionId "b" take the commands of action "b" and skip the table's.
        if (!autoDisableCollected) {
            autoDisableCommands.addAll(autoDisableManager.collectAutoDisableCommands(container))
        }

        // Row events are appended only for events the table registered and are sent after the
        // auto-disable commands in one batch, e.g. [disable commands…, ON_ROW_SELECTION_CHANGED,
        // ON_ROW_CLICK].
        if (container.registeredEvents.contains("ON_ROW_SELECTION_CHANGED")) {
            val eventData: DAppEventData = DAppEventTableRowSelectionChanged().apply {
                this.rowUIDs = mutableListOf(uuid)
            }
            autoDisableCommands.add(ArdRequestCommand("ON_ROW_SELECTION_CHANGED", container.uuid, eventData))
        }

        if (container.registeredEvents.contains("ON_ROW_CLICK")) {
            val rowClick: DAppEventData = DAppEventTableClick().apply {
                this.rowUID = uuid
                this.columnID = columnId
                this.actionID = actionId
            }
            autoDisableCommands.add(ArdRequestCommand("ON_ROW_CLICK", container.uuid, rowClick))
        }

        if (autoDisableCommands.isNotEmpty()) {
            sender.sendBatch(autoDisableCommands)
        }
    }
    fun onTableSearchFilterChanged(uuid: String, visibleRowUUIDs: ArrayList<String>) {
        val eventData: DAppEventData = DAppEventTableSearchFilterChanged().apply {
            // Copies the list, so later changes to the caller's list do not alter the payload; an
            // empty list still sends an event with no visible rows.
            this.visibleRowUIDs = ArrayList(visibleRowUUIDs)
        }
        sender.addCommand(ArdRequestCommand("ON_SEARCH_FILTER_CHANGED", uuid, eventData))
    }

    suspend fun onTableMultiSelectAllSelected(tableUuid: String, isSelected: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            val eventData: DAppEventData = DAppEventTableMultiSelectionSelectAll().apply {
                this.selectAll = isSelected
            }
            // Carries only the select-all flag, not the row UIDs involved.
            sender.addCommand(ArdRequestCommand("ON_SELECT_ALL", tableUuid, eventData))
            false
        }

    fun syncValues(uuid: String, values: List<DAppEventValue>) {
        // All values travel in one ON_SYNC payload, followed by an ON_CHANGE with no payload.
        val eventDataValues = DAppEventValues().apply {
            this.values.addAll(values)
        }
        sender.addCommand(ArdRequestCommand("ON_SYNC", uuid, eventDataValues))
        sender.addCommand(ArdRequestCommand("ON_CHANGE", uuid, null))
    }

    fun onSearchSelectAccountOpen(uuid: String, accountPart: AppSearchSelectAccount.AccountPart) {
        // The active-part change comes before ON_OPEN in one batch, both addressed to uuid.
        val commands = ardRequestCommandsForAccountPartChange(uuid, accountPart) +
                       ArdRequestCommand("ON_OPEN", uuid, null)
        sender.sendBatch(commands)
    }

    fun onSearchSelectAccountPartChanged(
        uuid: String,
        syncUuid: String,
        accountPart: AppSearchSelectAccount.AccountPart,
        syncValue: String?
    ) {
        // The part change goes to uuid but the value change to syncUuid; a null syncValue is sent
        // as "".
        val commands = ardRequestCommandsForAccountPartChange(uuid, accountPart) + 
                       ArdRequestCommand("ON_CHANGE", syncUuid, DAppEventValue().apply { this.value = syncValue.orEmpty() })
        sender.sendBatch(commands)
    }

    // Returns a one-element list so callers can append further commands with + and send them as
    // one batch.
    private fun ardRequestCommandsForAccountPartChange(
        uuid: String,
        accountPart: AppSearchSelectAccount.AccountPart
    ) = listOf(
            ArdRequestCommand(
                "ON_ACTIVE_ACCOUNT_PART_CHANGE",
                uuid,
                cmdData = DAppEventSearchSelectAccountActivePart().apply { this.accountPart = accountPart }
            )
        )
}
