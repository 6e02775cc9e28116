/*
 * Routes user-interface events from form containers to offline controllers, and passes a few
 * online operations on to OnlineFormDataManager. Most dispatch methods look up the container by
 * uuid, put named event commands with optional payloads into an ArdRequestBuilder, and pass them
 * to sendOfflineRequest on the first controller whose canHandleContainer accepts the container.
 * The controller list is shared state: setOfflineControllers must fill it before any event can
 * reach a controller. An event that finds no container or no accepting controller is dropped
 * without notice. The private senderHandler, passed along with every request, adds the builder's
 * commands to the Sender's current request and sends it.
 */
package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.offlineForm.BasicOfflineController
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.ArcMobileLoggingUploadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSearchSelectAccountActivePart
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClick
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableMultiSelectionSelectAll
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableRowSelectionChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableSearchFilterChanged
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Takes one dependency per concern: online calls, container lookup by uuid, outgoing requests,
 * offline block lookup, and user alerts.
 */
class OfflineFormDataManager(
    private val onlineFormDataManager: OnlineFormDataManager,
    private val appContainersManager: AppContainerDecorator,
    private val sender: Sender,
    private val offlineFormBlockContainerManager: OfflineFormBlockContainerManager,
    private val alertManager: AlertManager,
) : ClickListener, GenericEventNotifier, DataChangeListener, TableInteraction, FileOperation.DownloadFile,
    FileOperation.OnFileEventListener, SearchSelectAccountInteraction, ControllerInitializer, SessionManager,
    ServiceInteraction, ServiceInteraction.PushMessage, ServiceInteraction.Deeplink {

    /**
     * Order matters: every firstOrNull lookup below picks the earliest matching controller, so an
     * earlier entry wins over a later one.
     */
    val offlineControllers: MutableList<BasicOfflineController> = ArrayList()

    /**
     * Notifies each controller of logout but leaves them in the list, so they still receive events
     * until setOfflineControllers replaces them.
     */
    fun releaseControllers() {
        offlineControllers.forEach { controller -> controller.onLogout() }
    }

    /**
     * Only delegates, passing the command to the deeplink trigger of the online manager.
     */
    suspend fun fetchOnlineData(command: String) {
        onlineFormDataManager.doDeeplinkTrigger(command)
    }

    /**
     * Only delegates to doFileDownload, passing uuid, event name and value through unchanged.
     */
    suspend fun sendOnlineEvent(uuid: String, eventName: String, value: String?) {
        onlineFormDataManager.doFileDownload(uuid, eventName, value)
    }

    /**
     * Wraps the raw bytes in an upload command object before handing it to the online manager.
     */
    suspend fun uploadLogFile(content: ByteArray) {
        val logfile = ArcMobileLoggingUploadCommand()
        logfile.content = content
        onlineFormDataManager.doLogFileUpload(logfile)
    }

    suspend fun sendOnlineCommand(command: String, commandId: String, platform: String, version: String) {
        onlineFormDataManager.doPushMessageTrigger(command, commandId, platform, version)
    }

    /**
     * Only the first FrameAreaUserMenuController in the list gets the result; if there is none,
     * the call does nothing.
     */
    fun updateUserMenu(show: Boolean) {
        val offlineController = offlineControllers.firstOrNull { offlineController ->
            offlineController is FrameAreaUserMenuController
        }
        offlineController?.let { (it as FrameAreaUserMenuController).handleActivityResult(show) }
    }

    /**
     * Clears and refills the same list instance rather than replacing it, so anything holding a
     * reference to offlineControllers sees the new contents.
     */
    fun setOfflineControllers(controllers: List<BasicOfflineController>) {
        offlineControllers.clear()
        offlineControllers.addAll(controllers)
    }

    /**
     * The parent block is looked up again on every iteration; if the uuid matches no block, no
     * controller is touched. The controller is told about the shadow form before the block gains
     * the child, and the loop stops at the first controller whose form belongs to that block.
     */
    fun addContainerToBlock(parentContainer: AppBlockContainer, parentUuid: String) {
        for (basicOfflineController in offlineControllers) {
            val form = basicOfflineController.offlineForm
            val parentBlock = offlineFormBlockContainerManager.findBlockByUuid(parentUuid)
            if (parentBlock != null) {
                if (form?.parent == parentBlock) {
                    basicOfflineController.onShadowFormObtained(parentContainer)
                    parentBlock.addChild(parentContainer)
                    break
                }
            }
        }
    }

    /**
     * Builds an ON_SYNC and an ON_CHANGE command with the same value.
     */
    fun onChange(uuid: String, value: String?) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_SYNC".addCommand(uuid) { DAppEventValue().apply { this.value = value } }
                "ON_CHANGE".addCommand(uuid) { DAppEventValue().apply { this.value = value } }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }?.run {
                    // Each pass keeps only the current command, so every command goes out as its
                    // own request instead of one combined request.
                    commands.forEach { command ->
                        sendOfflineRequest(commands.keep(ArdRequestBuilder.Keep.Some { it == command }), container, senderHandler)
                    }
                }
            }
        }
    }

    /**
     * Same flow as onChange, but it pairs ON_SYNC with ON_CHANGING for a value still being edited.
     */
    fun onChanging(uuid: String, value: String?) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_SYNC".addCommand(uuid) { DAppEventValue().apply { this.value = value } }
                "ON_CHANGING".addCommand(uuid) { DAppEventValue().apply { this.value = value } }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }?.run {
                    // One request per command, as in onChange.
                    commands.forEach { command ->
                        sendOfflineRequest(commands.keep(ArdRequestBuilder.Keep.Some { it == command }), container, senderHandler)
                    }
                }
            }
        }
    }

    /**
     * The container is passed in directly, so no uuid lookup is needed; ON_CLICK carries no
     * payload.
     */
    fun dispatchClick(container: AppContainer) {
        offlineControllers.firstOrNull { it.canHandleContainer(container) }
            ?.let { controller ->
                ArdRequestBuilder().apply {
                    "ON_CLICK".addCommand(container.uuid) { null }
                }.let { commands ->
                    controller.sendOfflineRequest(commands, container, senderHandler)
                }
            }
    }

    /**
     * If no controller accepts the frame, the update is dropped.
     */
    suspend fun handleBlockContainer(frameContainerFormBlock: AppFrameOfflineBlockContainer) {
        offlineControllers.firstOrNull { it.canHandleFrame(frameContainerFormBlock) }
            ?.let { controller ->
            controller.updateOfflineForm(frameContainerFormBlock)
        }
    }

    /**
     * The command is built before the container lookup, so it is created even when the uuid
     * matches no container.
     */
    fun dispatchEvent(uuid: String, eventName: String, value: String?) {
        ArdRequestBuilder().apply {
            eventName.addCommand(uuid) {
                // A null value gives a command with no payload rather than a payload holding null.
                value?.let { DAppEventValue().also { it.value = value } }
            }
        }.let { commands ->
            appContainersManager.getAppContainer(uuid)?.let { appContainer ->
                offlineControllers.firstOrNull { it.canHandleContainer(appContainer) }
                    ?.run { sendOfflineRequest(commands, appContainer, senderHandler) }
            }
        }
    }

    /**
     * Unlike the other dispatchers, this sends to every controller that accepts the container, not
     * just the first; userFeedback is not used in building the commands.
     */
    fun onGenericEvents(uuid: String, eventNames: Set<String>, userFeedback: String?) {
        appContainersManager.getAppContainer(uuid)?.let { appContainer ->
            ArdRequestBuilder().apply {
                // Every event name becomes a command with no payload on the same uuid.
                eventNames.forEach { eventName ->
                    eventName.addCommand(uuid) { null }
                }
            }.let { commands ->
                offlineControllers.forEach { controller ->
                    if (controller.canHandleContainer(appContainer)) {
                        // Each accepting controller gets one request per event name.
                        commands.forEach { command ->
                            controller.sendOfflineRequest(
                                commands.keep(ArdRequestBuilder.Keep.Some { command == it }),
                                appContainer,
                                senderHandler
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a payload-free ON_OPEN for the search-select container.
     */
    fun dispatchSearchSelectOpen(uuid: String, accountType: AppSearchSelectAccount.AccountPart) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_OPEN".addCommand(uuid) { null }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }
                    ?.run { sendOfflineRequest(commands, container, senderHandler) }
            }
        }
    }

    /**
     * Sends two commands to different containers: the active-part change to the search-select
     * container, then ON_CHANGE to the item.
     */
    fun dispatchActiveAccountPartChange(
        customSearchSelectUUID: String,
        itemUUID: String,
        activePart: AppSearchSelectAccount.AccountPart,
        value: String?
    ) {
        // The list fixes the order: the account-part change is sent before the item value.
        listOf(
            ArdRequestCommand(
                "ON_ACTIVE_ACCOUNT_PART_CHANGE",
                customSearchSelectUUID,
                DAppEventSearchSelectAccountActivePart().apply { accountPart = activePart }
            ), ArdRequestCommand(
                "ON_CHANGE",
                itemUUID,
                DAppEventValue().also { it.value = value ?: "" }
            )
        )
            .forEach { command ->
                (command.uuid ?: "").let { targetUUID ->
                    // A missing target container stops all remaining commands
                    val target = appContainersManager.getAppContainer(targetUUID) ?: return
                    // Each command gets its own builder and may reach a different controller,
                    // because the target container differs per command.
                    ArdRequestBuilder(command).also { commands ->
                        offlineControllers.firstOrNull { it.canHandleContainer(target) }
                            ?.run { sendOfflineRequest(commands, target, senderHandler) }
                    }
                }
            }
    }

    /**
     * Only delegates; nothing is sent through the offline controllers.
     */
    suspend fun forwardOnlineEvent(uuid: String, eventName: String) {
        onlineFormDataManager.dispatchEvent(uuid, eventName)
    }

    /**
     * The payload carries the selectAll flag, so one event serves both selecting and clearing all
     * rows.
     */
    fun dispatchSelectAll(uuid: String, selectAll: Boolean) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_SELECT_ALL".addCommand(uuid) {
                    // Assigned inside apply, where the bare name on the right refers to the method
                    // parameter.
                    DAppEventTableMultiSelectionSelectAll().apply { this.selectAll = selectAll }
                }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }
                    ?.run { sendOfflineRequest(commands, container, senderHandler) }
            }
        }
    }

    /**
     * Uses container.uuid directly, with no lookup. A row click produces a selection change for
     * that single row plus a click event with the column and action, sent as separate requests.
     */
    fun onTableRowClick(container: AppContainer, rowUID: String, clickedColumnID: String?, actionID: String?) {
        ArdRequestBuilder().apply {
            "ON_ROW_SELECTION_CHANGED".addCommand(container.uuid) {
                // The selection holds exactly the clicked row.
                DAppEventTableRowSelectionChanged().apply { rowUIDs = mutableListOf(rowUID) }
            }
            "ON_ROW_CLICK".addCommand(container.uuid) {
                // clickedColumnID and actionID may be null and are copied as given.
                DAppEventTableClick().apply {
                    this.rowUID = rowUID
                    this.columnID = clickedColumnID
                    this.actionID = actionID
                }
            }
        }.let { commands ->
            offlineControllers.firstOrNull { it.canHandleContainer(container) }
                ?.run {
                    // One request per command, as in onChange.
                    commands.forEach { command ->
                        sendOfflineRequest(commands.keep(ArdRequestBuilder.Keep.Some { command == it }), container, senderHandler)
                    }
                }
        }
    }

    /**
     * Reports a change to one row in multi-selection mode; the payload lists just that row.
     */
    fun dispatchMultiSelectionChanged(uuid: String, rowUID: String) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_MULTI_SELECTION_CHANGED".addCommand(uuid) {
                    DAppEventTableRowSelectionChanged().apply { rowUIDs = mutableListOf(rowUID) }
                }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }
                    ?.run { sendOfflineRequest(commands, container, senderHandler) }
            }
        }
    }

    /**
     * The command is built before the container is looked up, as in dispatchEvent.
     */
    fun dispatchSearchFilterChanged(uuid: String, visibleRowUIDs: ArrayList<String>) {
        ArdRequestBuilder().apply {
            "ON_SEARCH_FILTER_CHANGED".addCommand(uuid) {
                DAppEventTableSearchFilterChanged().apply {
                    // Copies the caller's list into a new one, so later changes to visibleRowUIDs
                    // do not alter the queued payload.
                    this.visibleRowUIDs = ArrayList<String>().apply {
                        addAll(visibleRowUIDs)
                    }
                }
            }
        }.also { commands ->
            appContainersManager.getAppContainer(uuid)?.let { container ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }
                    ?.run { sendOfflineRequest(commands, container, senderHandler) }
            }
        }
    }

    /**
     * Same payload as in onTableRowClick, but it is looked up by uuid and sent without a click
     * event.
     */
    fun dispatchRowSelectionChanged(uuid: String, rowUID: String) {
        appContainersManager.getAppContainer(uuid)?.let { container ->
            ArdRequestBuilder().apply {
                "ON_ROW_SELECTION_CHANGED".addCommand(uuid) {
                    DAppEventTableRowSelectionChanged().apply { rowUIDs = mutableListOf(rowUID) }
                }
            }.let { commands ->
                offlineControllers.firstOrNull { it.canHandleContainer(container) }
                    ?.run { sendOfflineRequest(commands, container, senderHandler) }
            }
        }
    }

    fun refreshControllers() {
        // Nothing is reloaded: the loop touches each controller without calling anything on it.
        offlineControllers.forEach { _ -> }
    }

    /**
     * If moldDetails is set and names a block that some controller can handle as a frame, that
     * controller starts the service link and the method returns.
     */
    fun handleOfflineButton(button: AppButton) {
        button.moldDetails?.let { moldDetails ->
            offlineFormBlockContainerManager.findBlocksById(moldDetails).firstOrNull()?.let { appBlockContainer ->
                offlineControllers.firstOrNull { it.canHandleFrame(appBlockContainer) }?.also { controller ->
                    controller.triggerServiceLink(appBlockContainer)
                    // Returning here skips the error path below.
                    return
                }
            }
        }
        // A null moldDetails makes this comparison false, so a button without details fails with
        // no alert. Details containing USER_MENU_SERVICE are also left silent, even with no
        // controller.
        if (button.moldDetails?.contains("USER_MENU_SERVICE") == false) {
            "No controller available for offline use case of \"${button.id}\" (${button.moldDetails})".let { msg ->
                Timber.e(msg)
                // Logs the button id and details, then shows the user a generic error alert.
                alertManager.show(R.string.error, R.string.error_service_no_controller)
            }
        }
    }

    /**
     * Initialised after offlineControllers during construction. The dispatch methods only read it
     * when called, so it is always set by the time they run.
     */
    private val senderHandler = object : SenderHandler {
        // runBlocking makes this call wait on the caller's thread until the send on the IO
        // dispatcher finishes.
        override fun handleRequest(builder: ArdRequestBuilder) {
            runBlocking {
                sender.getRequest().apply {
                    // Adds the builder's commands to the sender's current request object rather
                    // than to a new request.
                    builder.forEach { mCommands.add(it) }
                    if (!isEmpty()) {
                        withContext(Dispatchers.IO) {
                            // Commands that could not be sent are queued for a later batch
                            if (!sender.sendRequest(this@apply)) {
                                // The fallback receives the request's full command list.
                                sender.sendBatch(this@apply.mCommands)
                            }
                        }
                    }
                }
            }
        }
    }
}
