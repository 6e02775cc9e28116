/*
 * Applies numbered server responses to a shared registry of UI containers and feeds the results to
 * the UI through LiveData and flows. Text responses carry commands that add, remove, clear or
 * update containers, show alerts or set up the desktop. Binary responses carry file info and file
 * chunks, client-switch requests and pongs. Both kinds share one response-id counter. A response
 * is applied only if its id is exactly one more than the last applied id, and an id of 1 restarts
 * the count. Accepted responses are buffered from a server initDesktop until the desktop's
 * async-running flag reports false, then written to the database so doOfflineLogin can replay them
 * through the same methods.
 */
package com.quavodex.ses.scspt.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.AutoDisableManager
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.dto.clients.ASESClient
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.dto.websocket_exception.parseAsesException
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.parseAsObject
import com.quavodex.ses.scspt.parser.serializeObjectToJsonString
import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTimeResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBandResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayIntervalResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileContentDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileInfoDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcInvokeClientNoSwitchResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcPongResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AutoDisableSupport
import com.quavodex.ses.scspt.repository.InitialDesktopCommands
import com.quavodex.ses.scspt.repository.SCSPDatabase
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import okio.ByteString.Companion.toByteString

/**
 * ViewModel whose constructor dependencies are injected. Its init block starts three collectors in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
class ScspModel @Inject constructor(
    private val scspDB: SCSPDatabase,
    private val applicationStatus: ApplicationStatus,
    private val oAuth: OAuth,
    private val autoDisableManager: AutoDisableManager,
    private val appContainersManager: AppContainersManager,
    private val offlineFormDataManager: OfflineFormDataManager,
    private val loggingManager: LoggingManager,
    private val connConfig: ConnConfig,
    private val sender: Sender,
    private val clientManager: ClientManager,
    private val remoteApi: RemoteApi,
    private val connectionQuality: ConnectionQuality,
    private val scspPreference: ScspPreference
) : ViewModel() {

    // Observable properties
    val showToaster: MutableLiveData<AppToaster?> = MutableLiveData(null)
    /**
     * clean resets this to false.
     */
    val navigateToHome: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Receives the localized message of an access-denied exception parsed by
     * processExceptionMessage.
     */
    var loginAccessException: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * processInitDesktop posts false here once a desktop command has been handled.
     */
    var shouldOpenLoadingFragment: MutableLiveData<Boolean> = MutableLiveData(false)

    // Properties
    var desktop: AppDesktop? = null
    /**
     * The flag value that asyncRunningObserver saw last, so the observer can tell a true-to-false
     * change apart from a repeated false.
     */
    var isAsync = false
    /**
     * While false, narrow timelines are marked with doOnCreate = false as they are registered.
     */
    var isModelFullScreen = false
    /**
     * Id of the last applied response, shared by the text and binary paths, with 0 meaning none
     * yet. Example: at 4, a response with id 5 is applied and the counter becomes 5; a response
     * with id 7 is dropped; a response with id 1 resets the counter to 0 and is then applied.
     */
    var lastReceivedId = 0
    /**
     * Set when a binary invoke-client command names a known client. While it is non-null, a newly
     * registered state container shows its current client panel.
     */
    var pendingPush: ArcInvokeClientNoSwitchResponseCommand? = null
    var shouldExecPendingPn = false
    /**
     * Cleared and refilled with the new desktop's server feature ids on each initDesktop.
     * serverFeatureList returns this same list instance, not a copy.
     */
    private val serverFeatures: MutableList<String> = arrayListOf()
    val serverFeatureList get() = serverFeatures
    // Timeout related
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds before the timeout is shown
     */
    private var timeoutDelay = 5 * 60 * 1000L
    /**
     * Set to true by timeoutRunnable with postValue, so the update can come from any thread.
     */
    val showTimeout: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * Posted on the main-looper handler. cleanTimeout removes every pending callback on that
     * handler, including this one.
     */
    private val timeoutRunnable = Runnable {
        Logger.d("Timeout happens!")
        showTimeout.postValue(true)
    }

    /**
     * Collected for the model's lifetime by the collector that the init block builds from this
     * model.
     */
    private val sendStatus = MutableStateFlow(false)
    var notificationOpened: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Collected by the collector that handleTimeout starts.
     */
    val userInteracted = MutableStateFlow(false)

    /**
     * Buffer of accepted responses waiting to be saved for offline replay. Being a linked set, it
     * keeps arrival order and does not add an entry equal to one it already holds.
     */
    private val listOfCommands = linkedSetOf<InitialDesktopCommands>()
    /**
     * Starts true and becomes true again after clean or a server-sent initDesktop.
     * asyncRunningObserver sets it to false when the async flag turns false, which ends buffering.
     */
    var shouldSaveCommand = true

    /**
     * Lazy, so the DAO is only fetched from the database on first use.
     */
    private val initialDesktopDAO by lazy { scspDB.initialDesktopDAO() }

    /**
     * The socket channel and socket-opened collectors run on Main, so commands they trigger touch
     * LiveData and containers on the main thread. consumeAsFlow lets the channel's flow be
     * collected only once.
     */
    init {
        viewModelScope.launch {
            sendStatus.collect (
                sendStatusCollector(this@ScspModel)
            )
        }

        viewModelScope.launch(Dispatchers.Main) {
            remoteApi.socketChannel
                .consumeAsFlow()
                .collect(
                    socketChannelCollector(this@ScspModel)
                )
        }

        viewModelScope.launch(Dispatchers.Main) {
            remoteApi.socketOpened.collect(
                socketOpenedCollector(this@ScspModel)
            )
        }
    }

    /**
     * Blocks the caller until every stored response has been parsed and replayed. With no stored
     * rows but a configured server and OAuth info, it shows an alert whose button ends the
     * process. With no rows and no such setup, it simply returns.
     */
    fun doOfflineLogin() {
        runBlocking {
            val list = withContext(Dispatchers.Default) { initialDesktopList() }

            // nothing stored yet, but the server address and OAuth info
            // have been provided
            if (list.isEmpty() && connConfig.isConfigured() && oAuth.getOAuthInfo() != null) {
                // The alert message joins two string resources with a space.
                AlertManager.getInstance().show(
                    AlertManager.getInstance().context.get()!!
                        .getString(R.string.internet_required),
                    AlertManager.getInstance().context.get()!!
                        .getString(R.string.offline_login_impossible) + " "
                            + AlertManager.getInstance().context.get()!!
                        .getString(R.string.offline_data_incomplete),
                    { _, _ ->
                        exitProcess(0)
                    }
                )
            } else {
                // if there is nothing to load, just end it
                if (list.isEmpty()) {
                    // Leaves only the runBlocking block, so the caller resumes normally.
                    return@runBlocking
                }

                val parser = JSONParser.getInstance()

                // A row with no binary content holds a text response. Parsing runs on Default and
                // processing on the calling thread. Replayed rows still pass the id check, so they
                // apply only while their ids continue the sequence. A replayed initDesktop does
                // not reset the buffer, because triggeredFromServer defaults to false.
                for (command in list) {
                    if (command.binaryContent == null) {
                        val stringCommand =
                            withContext(Dispatchers.Default) {
                                command.storedStringCommand(
                                    parser
                                )
                            }
                        processCommands(stringCommand)
                    } else {
                        val binaryCommand =
                            withContext(Dispatchers.Default) {
                                command.storedBinaryCommand(
                                    parser
                                )
                            }
                        processBinaryCommands(binaryCommand)
                    }
                }
            }
        }
    }

    /**
     * runBlocking waits for its async child, so the table is cleared before the inserts start. The
     * inserts then run in viewModelScope from the buffer. If the buffer changes during iteration,
     * the exception is logged and rows already inserted stay.
     */
    private fun saveToDatabase() {
        runBlocking {
            async { initialDesktopDAO.clear() }
        }
        viewModelScope.launch {
            try {
                for (commands in listOfCommands) {
                    initialDesktopDAO.insertInitialDesktopCommand(commands)
                }
            } catch (e: ConcurrentModificationException) {
                Logger.d(e.message)
            }
        }
    }

    private suspend fun initialDesktopList() : List<InitialDesktopCommands> =
        initialDesktopDAO.getNextInitialDesktop()

    /**
     * Rebuilds a text response from a stored row, pairing the raw text with a header parsed from
     * it.
     */
    private suspend fun InitialDesktopCommands.storedStringCommand(
        parser: JSONParser<ArdHeaderResponseCommand>?
    ) = StringResponse(stringContent, parseAsArdHeaderResponseCommand(stringContent, parser))

    /**
     * Only called for rows whose binaryContent was checked as non-null; the header is parsed from
     * the stored bytes, as for a live binary response.
     */
    private suspend fun InitialDesktopCommands.storedBinaryCommand(
        parser: JSONParser<ArdHeaderResponseCommand>?
    ) = ByteStringResponse(
        binaryContent!!.toByteString(),
        parser!!.parseBinaryJsonResponse(binaryContent!!)
    )

    /**
     * Does nothing when the message does not parse to a known exception, and ignores exception
     * kinds other than the two handled. For a missing client, the available-client map becomes
     * ASESClient entries. connConfig gets the list immediately, while the flow emission happens in
     * a launched coroutine.
     */
    internal fun processExceptionMessage(exceptionMessage: String) {
        parseAsesException(exceptionMessage)?.let {
            when(it) {
                is AsesException.AccessDeniedException ->
                    loginAccessException.postValue(it.localizedMessage)
                is AsesException.ClientNotFoundException -> {
                    val clients = it.availableClients.map { (key, value) ->
                        ASESClient(key, value)
                    }
                    viewModelScope.launch {
                        applicationStatus.clients.emit(clients)
                    }
                    connConfig.availableClients = clients
                }
            }
        }
    }

    /**
     * Drops the response unless its id follows lastReceivedId. A null id never matches, because 1
     * plus the counter is never null. The counter moves to the response id only after all its
     * commands have run.
     */
    internal fun processCommands(commands: StringResponse, triggeredFromServer: Boolean = false) {
        val response = commands.response
        val responseParsed = commands.responseParsed
        if (responseParsed.mRid?.toInt() == 1) {
            lastReceivedId = 0
        }
        if (lastReceivedId + 1 != responseParsed.mRid?.toInt()) return
        val listOfCommandsParsed = responseParsed.ardResponseCommands

        // Only a server-sent response that starts with initDesktop restarts the buffer. Everything
        // buffered before it is discarded.
        if (triggeredFromServer &&
            listOfCommandsParsed.isNotEmpty() &&
            listOfCommandsParsed.first().cmd == "initDesktop"
        ) {
            shouldSaveCommand = true
            listOfCommands.clear()
        }
        if (shouldSaveCommand && listOfCommandsParsed.isNotEmpty()) {
            // A response whose raw text names the SERVICETYPE block category, written with or
            // without spaces around the colon and in any letter case, is processed but not
            // buffered for offline replay.
            if (!response.contains("\"blockCategory\":\"SERVICETYPE\"", true) &&
                !response.contains("\"blockCategory\" : \"SERVICETYPE\"", true)
            ) {
                // Buffered as raw text with no binary content.
                listOfCommands.add(
                    InitialDesktopCommands(
                        null,
                        response,
                        null
                    )
                )
            }
        }

        listOfCommandsParsed
            .forEach { ardResponseCommand ->
                Logger.d("Command processing ${ardResponseCommand.cmd}")
                // Commands run in the order received. Unknown command names are skipped. An alert
                // must carry a component, or the non-null assertion throws.
                when (ardResponseCommand.cmd) {
                    "clrChd" -> processClearChildren(ardResponseCommand)
                    "addChd" -> processAddChild(ardResponseCommand)
                    "remChd" -> processRemoveChild(ardResponseCommand)
                    "addStMsg" -> processAddStatusMessage(ardResponseCommand)
                    "remStMsg" -> processRemoveStatusMessage(ardResponseCommand)
                    "setAttr" -> processSetAttribute(ardResponseCommand)
                    "alert" -> processAlert(ardResponseCommand.ardComponent!!.appContainer)
                    "initDesktop" -> processInitDesktop(ardResponseCommand)
                }
            }
        if (responseParsed.mRid != null) {
            this.lastReceivedId = responseParsed.mRid.toInt()
        }
    }

    /**
     * Uses the same id rule as processCommands, with rid and rs. Binary responses are buffered
     * with an empty string and their bytes. They skip the SERVICETYPE filter and never restart the
     * buffer.
     */
    fun processBinaryCommands(byteStringResponse: ByteStringResponse) {
        val responseParsed = byteStringResponse.responseParsed
        if (responseParsed.rid?.toInt() == 1) {
            lastReceivedId = 0
        }
        if (lastReceivedId + 1 != responseParsed.rid?.toInt()) return
        val listOfCommandsParsed = responseParsed.rs

        if (shouldSaveCommand && listOfCommandsParsed.isNotEmpty()) {
            listOfCommands.add(
                InitialDesktopCommands(
                    null,
                    "",
                    byteStringResponse.response.toByteArray()
                )
            )
        }

        // For file info and file chunks on an attachment table, the file is looked up through the
        // command's sourceUuid. For any other container, the container's own file is used. A
        // missing container, uuid or file skips that entry.
        for (arc in listOfCommandsParsed) {
            val command = arc.cmd
            if (command is ArcFileInfoDownloadResponseCommand) {
                val ac = appContainersManager.getAppContainer(arc.uuid)
                if (ac is AppTableFileAttachments) {
                    command.sourceUuid?.let { uuid ->
                        appContainersManager.getAppContainer(uuid)?.scsptFile?.initInfo(command)
                    } ?: continue
                } else {
                    ac?.scsptFile?.initInfo(command) ?: continue
                }
            } else if (command is ArcFileContentDownloadResponseCommand) {
                val ac = appContainersManager.getAppContainer(arc.uuid)
                if (ac is AppTableFileAttachments) {
                    command.sourceUuid?.let { uuid ->
                        appContainersManager.getAppContainer(uuid)?.scsptFile?.addChunk(command)
                    } ?: continue
                } else {
                    ac?.scsptFile?.addChunk(command) ?: continue
                }
            } else if (command is ArcInvokeClientNoSwitchResponseCommand) {
                // An invoke-client command whose clientNo matches no known client is skipped.
                // Otherwise it is kept as pendingPush before clientManager is asked to switch to
                // that client.
                val clients = applicationStatus.clients.value
                val client = clients.firstOrNull { it.clientNo == command.clientNo } ?: continue
                pendingPush = command
                clientManager.doPushMessageNewClient(
                    this,
                    client
                )
            } else if (command is ArcPongResponseCommand) {
                Logger.d("ArcPongResponseCommand with sid = ${command.sid}, token = ${command.token}")
            }
        }
        if (responseParsed.rid != null) {
            this.lastReceivedId = responseParsed.rid.toInt()
        }
    }

    /**
     * Returns at once. The subtree removal runs on the IO dispatcher in viewModelScope.
     */
    internal fun removeChildRecursively(childUuid: String) {
        viewModelScope.launch(Dispatchers.IO) { removeChildRecursivelyInScope(childUuid, this@ScspModel) }
    }

    /**
     * Removes a container and all its descendants from the registry only. Children are copied
     * before the recursion, null subcomponents are skipped, and table-row action buttons are
     * included. An unknown uuid is logged and its subtree is not visited.
     */
    private fun removeShadowFormRecursively(childUuid: String) {
        Logger.d("Remove shadow for $childUuid")
        val thisElement = appContainersManager.getAppContainer(childUuid) ?: return Logger.d("Can't find container while removing shadow $childUuid")

        appContainersManager.removeAppContainer(thisElement.uuid)

        for (i in thisElement.children.toList()) {
            removeShadowFormRecursively(i.uuid)
        }
        for (i in thisElement.subComponents) {
            if (i == null) {
                continue
            }
            removeShadowFormRecursively(i.uuid)
        }

        if (thisElement is AppTableRow) {
            for (button in thisElement.actions) {
                removeShadowFormRecursively(button.uuid)
            }
        }
    }

    private fun processRemoveChild(rem: ArdResponseCommand) {
        removeChildRecursively(rem.uuid!!)
    }

    /**
     * The found container must implement AppStatusMessageSupport, or the cast throws. A missing
     * container is logged and the command is skipped.
     */
    private fun processAddStatusMessage(add: ArdResponseCommand) {
        val statusMessageSupport = appContainersManager.getAppContainer(
            add.uuid!!
        ) as AppStatusMessageSupport? ?: return Logger.d("Can't find container while adding status message ${add.uuid}")
            val statusMessage = add.ardComponent!!.appContainer as AppStatusMessage
        // Iterates a copy so removals do not disturb the loop. Only local messages with the
        // incoming code are replaced; server messages with the same code stay.
        statusMessageSupport.statusMessages.toList().forEach {
            if (it.code == statusMessage.code && it.technicalAttributes["isLocalStatusMessage"] == true) {
                statusMessageSupport.statusMessages.remove(it)
            }
        }
        addChildrenRecursively(statusMessage)
        statusMessage.parent = statusMessageSupport as AppContainer?
        addAndNotify(statusMessageSupport.statusMessages, statusMessage, statusMessageSupport.mldStatusMessages)
    }

    /**
     * The owning container comes from the message's parent link. If the message or its parent is
     * missing, the command is only logged.
     */
    private fun processRemoveStatusMessage(rem: ArdResponseCommand) {
        val statusMessage = rem.uuid?.let {
            appContainersManager.getAppContainer(it) as AppStatusMessage?
        }
        val statusMessageSupport = statusMessage?.parent as AppStatusMessageSupport?

        if (statusMessage != null && statusMessageSupport != null) {
            removeAndNotify(statusMessageSupport.statusMessages, statusMessage, statusMessageSupport.mldStatusMessages)
        } else
        Logger.d("Can't find container while removing status message ${rem.uuid}")
    }

    /*
    * if "enabled" is set to true in propsToUpdate, it is handled
    * by the auto disable manager right here
    * and removed from propsToUpdate
    * */
    private fun processEnabledAttribute(ac: AppContainer, propsToUpdate: String): String {
        val parser = JSONParser.getInstance()
        // Only a JSON object is examined. Example: {"enabled":true,"label":"x"} runs the
        // auto-disable handling, sets enabled and returns {"label":"x"}. {"enabled":false} or text
        // without "enabled" is returned unchanged for updateInstance to apply.
        val props = parseAsObject(
            Any::class.java,
            propsToUpdate
        )
        if (props is Map<*, *>) {
            val item = props as Map<String, Any>

            if (item.containsKey("enabled")) {
                item["enabled"]?.let {
                    if (it.toString().toBoolean()) {
                        autoDisableManager.processEnabled(
                            ac,
                            applicationStatus.currentActiveViewUUID
                        )
                        ac.enabled = true
                        val newProps = item.toMutableMap()
                        newProps.remove("enabled")
                        return newProps.serializeObjectToJsonString()
                    }
                }
            }
        }
        return propsToUpdate
    }

    /**
     * Containers that support auto-disable get an "enabled": true value handled first. The
     * remaining properties are applied with updateInstance. A null result, from a missing
     * container or from updateInstance, is logged.
     */
    private fun processSetAttribute(setAttribute: ArdResponseCommand) {
        val ac = appContainersManager.getAppContainer(setAttribute.uuid!!)
        val newInstance =
            if (ac == null) {
                null
            } else {
                val props = if (ac is AutoDisableSupport) {
                    processEnabledAttribute(ac, setAttribute.propertiesToUpdate!!)
                } else {
                    setAttribute.propertiesToUpdate!!
                }
                JSONParser.getInstance().updateInstance(ac, props)
            }
        if (newInstance == null) Logger.d("Can't find container while setting attribute ${setAttribute.uuid}")
    }

    /**
     * The child list is cleared at once, and the container is marked clearAll. The view is cleared
     * later on Main. Each removed child's subtree is dropped from the registry in the background.
     */
    private fun processClearChildren(clearChildren: ArdResponseCommand) {
        val ac = appContainersManager.getAppContainer(clearChildren.uuid!!)
        if (ac == null) Logger.d("Can't find container while clearing children ${clearChildren.uuid}")
        else {
            ac.technicalAttributes["clearAll"] = true
            val childrenForDel = ac.children.toMutableList()
            ac.children.clear()
            viewModelScope.launch(Dispatchers.Main) {
                clearChildrenInView(ac)
            }

            childrenForDel.forEach {
                removeChildRecursively(it.uuid)
            }
        }
    }

    /**
     * Takes the component, the parent uuid and the insert index from the command. The command must
     * carry a component.
     */
    private fun processAddChild(add: ArdResponseCommand) {
        processAddChild(
            add.ardComponent!!.appContainer,
            add.uuid,
            add.index
        )
    }

    /**
     * A SERVICETYPE block first drops any registered form with its uuid, skips the per-type
     * handling of its descendants, and is merged into offline data on Main. List and modal action
     * blocks open fragments. A default-mold flyout is shown as a fragment instead of being
     * attached. Otherwise the component is inserted at index under the parent, and it is dropped
     * if the parent is unknown.
     */
    private fun processAddChild(ardComponent: AppContainer, uuid: String?, index: Int = 0) {
        if (ardComponent is AppBlockContainer) {
            if (ardComponent.blockCategory == BlockCategories.SERVICETYPE) {
                removeShadowFormRecursively(ardComponent.uuid)
            } else {
                addChildrenRecursively(ardComponent)
            }
            when (ardComponent.blockCategory) {
                BlockCategories.ACTIONTYPE_LIST -> {
                    applicationStatus.displayNewFragmentInNavigation(ardComponent, title = ardComponent.mainTitle)
                }
                BlockCategories.ACTIONTYPE_MODAL -> {
                    applicationStatus.displayNewFragment(ardComponent, title = ardComponent.mainTitle)
                }
                BlockCategories.SERVICETYPE -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        offlineFormDataManager.mergeShadowForm(ardComponent)
                    }
                }
                else -> {}
            }
        } else {
            addChildrenRecursively(ardComponent)
        }
        if (ardComponent is AppFlyout && ardComponent.mold == AppFlyout.Mold.DEFAULT) {
            applicationStatus.displayNewFragment(ardComponent, title = ardComponent.title)
        } else if (uuid != null) {
            val container = appContainersManager.getAppContainer(uuid)
            container?.addChild(ardComponent, index)
        }
    }

    /**
     * Applies per-type side effects and then recurses into children. Subcomponents are not
     * recursed; each non-null one only gets its parent set to this component.
     */
    private fun addChildrenRecursively(ardComponent: AppContainer) {
        when (ardComponent) {
            is AppToaster -> processToaster(ardComponent)
            is AppTableTimeline -> {
                if (!isModelFullScreen && ardComponent.sizeStyle == AppTableTimeline.TimelineSizeStyleType.NARROW) {
                    ardComponent.technicalAttributes["doOnCreate"] = false
                }
            }
            is AppDateResource, is AppDateTimeResource, is AppTimeOfDayResource, is AppTimeResource,
            is AppTimeOfDayIntervalResource, is AppDateIntervalResource, is AppMinutesDurationResource,
            is AppDaysDurationIntervalResource, is AppMinutesDurationIntervalResource,
            is AppDaysDurationResource, is AppTableFeaturesBandResource, is AppStateContainerResource ->
                applicationStatus.addResource(ardComponent)
            is AppStateContainer -> {
                // If exactly one client is available, it becomes the selected client. With any
                // other count, the previous selection is kept.
                applicationStatus.stateContainerComponent.postValue(ardComponent)
                val clients = ardComponent.availableClients.map { (key, value) ->
                    ASESClient(key, value)
                }
                Logger.d("Clients Number is: ${clients.size}")
                // if only one client is found, store the references
                // TODO: what should happen if there are less than one or more than one clients
                // available after reconnection?
                if (clients.size == 1) {
                    connConfig.selectedClient = clients[0]
                }
                viewModelScope.launch {
                    applicationStatus.clients.emit(clients)
                }
                ardComponent.currentClientPanel?.let {
                    // The panel shows only while a client switch is pending. Its cancel button is
                    // flagged to be handled on the client side.
                    it.visible = pendingPush != null
                    it.cancelButton?.technicalAttributes?.put("clientSideCancel", true)
                }
            }
            is AppFrameOfflineContainer -> {
                applicationStatus.offlineRoot = ardComponent
            }
            is AppFrameAreaContainer -> {
                applicationStatus.menuRootNode.postValue(ardComponent)
                // For each invisible child, the choice item of the last selected area whose label
                // equals that child's id is hidden too.
                val toBeDeactivated = ardComponent.children.filterNot { it.visible }
                toBeDeactivated.forEach { content ->
                    ardComponent.lastSelectedArea?.choiceItems?.firstOrNull { it.label == content.id }
                        ?.let {
                            it.visible = false
                        }
                }
                applicationStatus.frameContainerIsLoaded.postValue(true)
            }
            is AppFrameOfflineBlockContainer -> {
                offlineFormDataManager.onFrameOfflineBlockContainer(ardComponent)
                applicationStatus.offlineFormIsLoaded.postValue(true)
            }
        }
        ardComponent.children.forEach { addChildrenRecursively(it) }
        ardComponent.subComponents.forEach {
            if (it == null) return@forEach
            it.parent = ardComponent
        }
    }

    /**
     * Runs on Main. The observer is removed from the old desktop before the new one is registered
     * and stored, so only one desktop feeds asyncRunningObserver. Feature ids are replaced rather
     * than merged.
     */
    private fun processInitDesktop(add: ArdResponseCommand) {
        viewModelScope.launch(Dispatchers.Main) {
            shouldOpenLoadingFragment.postValue(false)
            connectionQuality.desktopFinished()
            desktop?.mldAsyncRunning?.removeObserver(asyncRunningObserver)
            processAddChild(add)
            desktop = add.ardComponent!!.appContainer as AppDesktop
            serverFeatures.clear()
            desktop?.let { theDesktop ->
                connectionQuality.desktopInitialized(theDesktop)
                // observeForever has no lifecycle owner. The observer stays attached until the
                // next initDesktop or clean removes it.
                theDesktop.mldAsyncRunning.observeForever(asyncRunningObserver)

                theDesktop.appFeaturesServer?.let {
                    serverFeatures.addAll(it.featureIds)
                }
            }
        }
    }

    private fun processAlert(ardComponent: AppContainer) {
        // Shown from a main-thread coroutine, since processCommands may run elsewhere during
        // offline replay.
        viewModelScope.launch(Dispatchers.Main) { showAlert(ardComponent) }
    }

    /**
     * The component must be an AppToaster, or the cast throws.
     */
    private fun processToaster(ardComponent: AppContainer) =
        showToaster.postValue(ardComponent as AppToaster)

    /**
     * Every false value stops buffering and rewrites the saved table from the buffer. Only a
     * change from true to false also blocks until the async save completes. Example: true then
     * false saves and waits, while false then false saves again without waiting.
     */
    val asyncRunningObserver = Observer<Boolean> {
        if (!it) {
            shouldSaveCommand = false
            saveToDatabase()
        }

        if (isAsync && !it) {
            runBlocking { awaitAsyncSave() }
        }
        isAsync = it
    }

    /**
     * Resets shared state and blocks until all database tables are cleared on IO. Buffering is
     * re-enabled afterwards, so the next desktop can be saved again.
     */
    fun clean() {
        cleanupSingletons()
        loggingManager.cleanObserver()
        applicationStatus.clean()
        viewModelScope.launch {
            applicationStatus.clients.emit(emptyList())
        }
        connectionQuality.desktopFinished()
        desktop?.mldAsyncRunning?.removeObserver(asyncRunningObserver)
        runBlocking(Dispatchers.IO) { scspDB.clearAllTables() }
        shouldSaveCommand = true
        navigateToHome.postValue(false)
    }

    fun cleanTimeout() {
        Logger.d("Timeout cleaned")
        // A null token removes every callback and message on the handler, including a scheduled
        // timeoutRunnable.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Each call launches another collector on userInteracted, and the collector lives as long as
     * viewModelScope.
     */
    fun handleTimeout() {
        viewModelScope.launch {
            userInteracted.collect(
                userInteractedCollector(this@ScspModel)
            )
        }
    }

    private fun cleanupSingletons() {
    }
}
