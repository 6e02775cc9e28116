/*
 * Turns parsed server responses into changes on the in-memory tree of app containers, and into
 * navigation, alert, bottom-sheet and client-switch effects. Text responses go through
 * processCommands. It runs each command in order and hands it to a helper: addContainer and
 * processAddChild insert subtrees, removeChildRecursively tears them down, and reflective property
 * edits handle attribute and element commands. Binary responses go through processBinaryCommands,
 * which handles file transfers, URL opening and client switching. While shouldSaveCommand is set,
 * both record raw responses in listOfCommands. An InitDesktopCommand restarts that record and has
 * it written to the database. Jobs tied to one desktop sit in desktopScopeJobs and are cancelled
 * when a new desktop arrives or clean runs.
 */
package com.quavodex.ses.scspt.communication

import android.content.Context
import androidx.navigation.navOptions
import androidx.work.WorkManager
import com.quavodex.ses.scspt.backend.AutoDisableManager
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager
import com.quavodex.ses.scspt.communication.model.ArdRequestController
import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.db.dao.InitialDesktopDAO
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.domain.interactor.addFlyout
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderProviders
import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.layout.components.searchSelect.isLocal
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.model.isOfflineComponent
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.newModal
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.model.scsptFile
import com.quavodex.ses.scspt.model.shouldCollapse
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.createObjectNode
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.parseAsObject
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.parser.ard.AddChdCommand
import com.quavodex.ses.scspt.parser.ard.AddElCommand
import com.quavodex.ses.scspt.parser.ard.AddElComponent
import com.quavodex.ses.scspt.parser.ard.AddElData
import com.quavodex.ses.scspt.parser.ard.AddElInfo
import com.quavodex.ses.scspt.parser.ard.AddStatusMessageCommand
import com.quavodex.ses.scspt.parser.ard.AlertCommand
import com.quavodex.ses.scspt.parser.ard.ArdResponseWithContainer
import com.quavodex.ses.scspt.parser.ard.ClearChdCommand
import com.quavodex.ses.scspt.parser.ard.ClrElCommand
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.ard.RemChdCommand
import com.quavodex.ses.scspt.parser.ard.RemElCommand
import com.quavodex.ses.scspt.parser.ard.RemStatusMessageCommand
import com.quavodex.ses.scspt.parser.ard.SetAttrCommand
import com.quavodex.ses.scspt.parser.ard.SvcRsCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppAlert
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileContentDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileInfoDownloadResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcInvokeClientNoSwitchResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcInvokeOpenUrlResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcPongResponseCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AutoDisableSupport
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import com.quavodex.ses.scspt.utils.Home
import com.quavodex.ses.scspt.utils.Loading
import com.quavodex.ses.scspt.utils.Pin
import com.quavodex.ses.scspt.utils.isValidRoute
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.declaredMemberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the state shared by both response paths: the current desktop, the last received rid, a
 * pending client switch and the recorded commands. The container registry it receives is also cast
 * to AppContainersManager in processAddChild, so a different AppContainerDecorator would fail
 * there with a ClassCastException.
 */
class CommandProcessor(internal val scspDB: SCSPDatabase, private val coroutineScope: CoroutineScope, internal val appContainersManager: AppContainerDecorator, internal val applicationStatus: ApplicationStatus, private val autoDisableManager: AutoDisableManager, internal val offlineFormDataManager: OfflineFormDataManager, private val onlineFormDataManager: OnlineFormDataManager, internal val connConfig: ConnConfig, private val connectionQuality: ConnectionQuality, private val loggingManager: LoggingManager, internal val remoteApi: RemoteApi, internal val sender: Sender, internal val oAuth: OAuth, private val requestController: ArdRequestController, private val offlineFormBlockContainerManager: OfflineFormBlockContainerManager, internal val asyncRunningNotifier: AppDesktopAsyncRunningNotifier, internal val context: Context, internal val alertManager: AlertManager, private val workManager: WorkManager, internal val clientsInteractor: ClientsInteractor, internal val toasterManager: ToasterManager, internal val navigationRemoteInteractor: NavigationRemoteInteractor, private val serviceSender: ServiceSender) {
    companion object {
        /**
         * Walks the container, its children and every non-null sub-component, stamping the same id
         * on each. It does nothing when the id or the container is null, so a parent without an
         * offline id leaves the subtree untouched.
         */
        fun applyOfflineBlockContainerId(appContainer: AppContainer?, id: String?) {
            if (id != null) appContainer?.apply {
                offlineBlockContainerId = id
                children.forEach { applyOfflineBlockContainerId(it, id) } // recursion
                subComponents.forEach { it?.let { applyOfflineBlockContainerId(it, id) } } // recursion
            }
        }
    }

    /**
     * Set by processInitDesktop from the init command's container. It stays null when that
     * container is not an AppDesktop.
     */
    var desktop: AppDesktop? = null
    /**
     * Written only by asyncRunningObserver, which copies in each value that is collected.
     */
    var isAsync: Boolean = false
    /**
     * Overwritten at the end of each response with its rid. A binary response whose rid is 1
     * zeroes it while that batch's commands run, then stores 1 again at the end.
     */
    var lastReceivedId: Int = 0
    /**
     * Set when a client-switch push arrives. While it is non-null, a newly registered state
     * container shows its current-client panel.
     */
    var pendingPush: ArcInvokeClientNoSwitchResponseCommand? = null
    /**
     * Always true here, so log writes every message to Timber at debug level.
     */
    private val loggingEnabled = true

    /**
     * Used by the attribute and element commands to apply server values onto existing containers
     * via updateInstance.
     */
    val parser = JSONParser.getInstance(appContainersManager)
    internal val sendStatus = MutableStateFlow(Pair(false, false))
    /**
     * Insertion order is kept and equal entries collapse, so the database receives responses in
     * arrival order.
     */
    internal val listOfCommands = LinkedHashSet<InitialDesktopCommands>()

    /**
     * Gates the recording of responses into listOfCommands. It is set back to true when an
     * InitDesktopCommand is parsed and in clean.
     */
    var shouldSaveCommand: Boolean = true

    /**
     * Rebuilt on each init desktop from the desktop's appFeaturesServer feature ids; it is cleared
     * first, so ids from an older desktop do not linger.
     */
    private var mServerFeatureList: MutableList<String> = mutableListOf()

    /**
     * The DAO is fetched from the database on first use only.
     */
    private val initialDesktopDAO: InitialDesktopDAO by lazy<InitialDesktopDAO> { scspDB.getInitialDesktopDao() }
    /**
     * Holds the consumer jobs started by startProcessing.
     */
    private val job = mutableListOf<Job>()
    /**
     * Flipped once by compareAndSet, so the consumers in startProcessing are launched a single
     * time even if it is called again.
     */
    private val lockedForProcessing = AtomicBoolean(false)

    /**
     * A copy-on-write list lets jobs be added from coroutines while cancelDesktopScopeJobs
     * iterates over it.
     */
    private val desktopScopeJobs = CopyOnWriteArrayList<Job>()

    init {
        // registers the add/remove listeners of the current container decorator
        AppContainerStateHolderProviders.registerListeners(Dispatchers.Main.immediate)
    }

    /**
     * Collected against a flow of booleans; each emission replaces isAsync.
     */
    internal val asyncRunningObserver: FlowCollector<Boolean> = FlowCollector { isAsync = it }

    fun log(text: String) {
        if (loggingEnabled) Timber.d(text)
    }

    /**
     * Picks the exception type by searching the raw message for a marker word, then parses the
     * whole string as that type. For example, a string containing "AccessDeniedException" becomes
     * an AccessDeniedException and is emitted to loginAccessException.
     */
    internal fun handleException(string: String) {
        val asesException = when {
            string.contains("AccessDeniedException") -> {
                parseAsObject(AsesException.AccessDeniedException::class.java, string)
            }
            // The "ClientNoRequiredException" marker is read as a ClientNotFoundException, whose
            // availableClients feed the client list instead of the login error flow.
            string.contains("ClientNoRequiredException") -> {
                parseAsObject(AsesException.ClientNotFoundException::class.java, string)
            }
            string.contains("OidcConfigurationException") -> {
                parseAsObject(AsesException.OIDCConfigurationException::class.java, string)
            }
            else -> {
                // Only this fallback branch catches parse errors. When parsing fails, the raw text
                // is wrapped in a GenericException, so an unknown message still reaches the login
                // error flow.
                try {
                    parseAsObject(AsesException.GenericException::class.java, string)
                } catch (e: Exception) {
                    AsesException.GenericException("Unknown issue happens \n $string")
                }
            }
        }
        if (asesException != null) {
            when (asesException) {
                is AsesException.AccessDeniedException -> {
                    applicationStatus.loginAccessException.tryEmit(asesException)
                }
                is AsesException.ClientNotFoundException -> {
                    clientsInteractor.mapToClient(asesException.availableClients)
                }
                is AsesException.OIDCConfigurationException -> {
                    applicationStatus.loginAccessException.tryEmit(asesException)
                }
                is AsesException.GenericException -> {
                    applicationStatus.loginAccessException.tryEmit(asesException)
                }
                is AsesException.UnknownException -> {
                    applicationStatus.loginAccessException.tryEmit(asesException)
                }
            }
        }
    }

    /**
     * First decides whether this response starts a new recording and whether it is recorded at
     * all. Then it runs every parsed command in order, and finally stores the response's rid.
     * Because the commands run in order, a later command in the same response can rely on
     * containers an earlier one added.
     */
    internal suspend fun processCommands(response: StringResponse, shouldParse: Boolean) {
        val data = response.response
        val parsedData = response.responseParsed

        // A parsed response that opens with InitDesktopCommand starts a fresh desktop, so the
        // earlier record is dropped and recording is switched back on.
        if (shouldParse && parsedData.ardResponseCommands.isNotEmpty() && parsedData.ardResponseCommands.first() is InitDesktopCommand) {
            shouldSaveCommand = true
            listOfCommands.clear()
        }
        // Responses carrying a SERVICETYPE block category are not recorded; the text check covers
        // both spacings of the JSON key. The whole response text is added before any command runs,
        // so the record already holds it when the init branch saves.
        if (shouldSaveCommand && parsedData.ardResponseCommands.isNotEmpty() && !data.contains("\"blockCategory\":\"SERVICETYPE\"") && !data.contains("\"blockCategory\" : \"SERVICETYPE\"")) {
            listOfCommands.add(InitialDesktopCommands(text = data, binaryContent = null))
        }
        parsedData.ardResponseCommands.forEach {
            when (it) {
                is InitDesktopCommand -> {
                    // The init command runs on the main thread. When shouldParse is set, the
                    // recorded commands are saved right after it, before the rest of this response
                    // is processed.
                    withContext(Dispatchers.Main) {
                        processInitCommand(shouldParse, it)
                        if (shouldParse) saveToDatabase()
                    }
                }
                is AddChdCommand -> {
                    addContainer(it)
                }
                is AddStatusMessageCommand -> {
                    // The target must implement AppStatusMessageSupport, or the cast throws.
                    val appContainer = appContainersManager.getAppContainer(it.uuid)
                    if (appContainer != null) {
                        val statusMessageSupport = appContainer as AppStatusMessageSupport
                        val appStatusMessage = it.ardComponent.appContainer as AppStatusMessage
                        // Local status messages with the same code are dropped, so the server
                        // message takes their place instead of appearing beside them.
                        statusMessageSupport.statusMessages.forEach { message ->
                            if (message.code == appStatusMessage.code && (message.technicalAttributes["isLocalStatusMessage"] == true)) {
                                statusMessageSupport.statusMessages.remove(message)
                            }
                        }
                        // The new message's subtree is registered and its parent is set before it
                        // is added, so listeners notified by addAndNotify see a wired message.
                        addChildrenRecursively(appStatusMessage)
                        appStatusMessage.parent = appContainer
                        statusMessageSupport.statusMessages.addAndNotify(appStatusMessage, appContainer)
                    } else {
                        log("Can't find container while adding status message ${it.uuid}")
                    }
                }
                is AlertCommand -> {
                    processAlert(it.ardComponent.appContainer)
                }
                is ClearChdCommand -> processClearChildren(it)
                is RemChdCommand -> removeChildRecursively(it.uuid)
                is RemStatusMessageCommand -> {
                    // The message is found by its own uuid, and its holder is taken from its
                    // parent. A missing message or a parent that is not AppStatusMessageSupport is
                    // only logged.
                    val statusMessage = appContainersManager.getAppContainer(it.uuid) as AppStatusMessage?
                    val statusMessageSupport = statusMessage?.parent as AppStatusMessageSupport?
                    if (statusMessage != null && statusMessageSupport != null) {
                        statusMessageSupport.statusMessages.removeAndNotify(statusMessage, statusMessageSupport as AppContainer)
                    } else {
                        log("Can't find container while removing status message ${it.uuid}")
                    }
                }
                is SetAttrCommand -> {
                    val appContainer = appContainersManager.getAppContainer(it.uuid)
                    if (appContainer != null) {
                        // For containers that can be auto-disabled, the server's enabled flag
                        // drives disabledByServer. Only a true value is consumed here: it
                        // re-enables auto-disable and removes the key. A false value stays in the
                        // update and is applied by updateInstance. Example: {"enabled": false,
                        // "label": "x"} sets disabledByServer to true, then updateInstance applies
                        // both keys.
                        if (appContainer is AutoDisableSupport) {
                            val node = it.propertiesToUpdate.get("enabled")
                            if (node != null) {
                                val value = node.asBoolean()
                                appContainer.disabledByServer = !value
                                if (value) {
                                    autoDisableManager.reEnableAutoDisable(appContainer)
                                    it.propertiesToUpdate.remove("enabled")
                                }
                            }
                        } else if (appContainer is AppBlockViewContainer && appContainer.newModal) {
                            val node = it.propertiesToUpdate.get("visible")
                            if (node != null) {
                                val newValue = node.asBoolean()
                                appContainer.visible = newValue
                                if (newValue && appContainer.newModal) {
                                    applicationStatus.navigateTo(appContainer, appContainer.title ?: findBlockMainTitle(appContainer))
                                }
                                it.propertiesToUpdate.remove("visible")
                            }
                        }
                        // A new modal that is now hidden is closed by navigating up. In that case
                        // the remaining properties of this command are not applied to it.
                        if (appContainer is AppBlockViewContainer && appContainer.newModal && !appContainer.visible) {
                            navigationRemoteInteractor.emitNavigateUpForView(appContainer.uuid)
                            log("navigateUp container ${appContainer.uuid}")
                        } else {
                            // Server values are written onto the container, and then its latest
                            // version, or the container itself if there is none, is re-added to
                            // the decorator.
                            parser.updateInstance(appContainer, it.propertiesToUpdate)
                            val toRefresh = appContainer.latest()
                            JSONParser.getInstance().appContainerDecorator.addAppContainer(toRefresh ?: appContainer)
                        }
                    } else {
                        log("Can't find container while setting attribute ${it.uuid}")
                    }
                }
                is AddElCommand -> {
                    // Without props, the element command sets one named property from item.value.
                    if (it.item.props == null) {
                        val appContainer = appContainersManager.getAppContainer(it.uuid)
                        if (appContainer != null) {
                            if (appContainer is AutoDisableSupport) {
                                // The result is true only when the property is "enabled" and its
                                // first value is true. Any other property name gives false, so
                                // disabledByServer becomes true and nothing else is written.
                                val newValue = it.item.prop == "enabled" && it.item.value.isNotEmpty() && it.item.value.first() as Boolean
                                appContainer.disabledByServer = !newValue
                                if (newValue) {
                                    autoDisableManager.reEnableAutoDisable(appContainer)
                                }
                            } else if (appContainer is AppBlockViewContainer && appContainer.newModal) {
                                val value = it.item.prop == "visible" && it.item.value.isNotEmpty() && it.item.value.first() as Boolean
                                appContainer.visible = value
                                if (value && appContainer.newModal) {
                                    applicationStatus.navigateTo(appContainer, appContainer.title ?: findBlockMainTitle(appContainer))
                                }
                            } else {
                                // The member is looked up by name among all members. When it is
                                // declared as a Map, the value is keyed by the command's index.
                                // Example: property "items" of Map type with index 3 becomes {3:
                                // value}; other types take the raw value list.
                                val firstOrNull = appContainer::class.members.find { x -> x.name == it.item.prop }
                                val value = if (firstOrNull != null) {
                                    if (firstOrNull.returnType.classifier == Map::class) {
                                        mapOf(it.index to it.item.value)
                                    } else {
                                        it.item.value
                                    }
                                } else {
                                    it.item.value
                                }
                                parser.updateInstance(appContainer, createObjectNode(it.item.prop, value ?: it.item.value))
                            }
                            val toRefresh = appContainer.latest()
                            JSONParser.getInstance().appContainerDecorator.addAppContainer(toRefresh ?: appContainer)
                        } else {
                            log("Can't find container while setting attribute ${it.uuid}")
                        }
                    } else {
                        // With props, one element is inserted into a list or map property. Only
                        // properties declared on the container's own class and mutable qualify.
                        // Other property types are left as they are.
                        val appContainer = appContainersManager.getAppContainer(it.uuid)
                        if (appContainer != null) {
                            // The refresh target is taken before the edit, and it is re-added to
                            // the decorator after the list or map has changed.
                            val toRefresh = appContainer.latest() ?: appContainer
                            val container = JSONParser.getInstance().appContainerDecorator
                            val propertyFor = appContainer::class.declaredMemberProperties.find { x -> it.item.prop == x.name } as? KMutableProperty<*>
                            val property = propertyFor?.getter?.call(appContainer)
                            // The index may arrive as a String or an Int. It is converted before
                            // the property type is known, so it is parsed for map properties too.
                            val index: Int = when (val o = it.index) {
                                is String -> o.toInt()
                                else -> o as Int
                            }
                            when (property) {
                                is MutableList<*> -> {
                                    // Each props variant is checked in turn, and whichever matches
                                    // inserts its payload at the index. Example: index 0 puts the
                                    // new element at the head of the list.
                                    val list = property as MutableList<Any?>
                                    (it.item.props as? AddElComponent)?.let {
                                        list.add(index, it.appContainer)
                                    }
                                    (it.item.props as? AddElData)?.let {
                                        list.add(index, it.data)
                                    }
                                    (it.item.props as? AddElInfo)?.let {
                                        list.add(index, it.info)
                                    }
                                }
                                is MutableMap<*, *> -> {
                                    val map = property as MutableMap<String, Any?>
                                    // Map entries are keyed by the index's text, so the Int 2 and
                                    // the String "2" hit the same key.
                                    val key = it.index.toString()
                                    (it.item.props as? AddElComponent)?.let {
                                        map[key] = it.appContainer
                                    }
                                    (it.item.props as? AddElData)?.let {
                                        map[key] = it.data
                                    }
                                    (it.item.props as? AddElInfo)?.let {
                                        map[key] = it.info
                                    }
                                }
                            }
                            container.addAppContainer(toRefresh)
                        } else {
                            log("Can't find container while adding element ${it.uuid}")
                        }
                    }
                }
                is ClrElCommand -> {
                    val appContainer = appContainersManager.getAppContainer(it.uuid)
                    if (appContainer != null) {
                        val toRefresh = appContainer.latest() ?: appContainer
                        val container = JSONParser.getInstance().appContainerDecorator
                        val propertyFor = appContainer::class.declaredMemberProperties.find { x -> it.item.prop == x.name } as? KMutableProperty<*>
                        // The named list or map is emptied in place, keeping the same collection
                        // object on the container.
                        when (val property = propertyFor?.getter?.call(appContainer)) {
                            is MutableList<*> -> property.clear()
                            is MutableMap<*, *> -> property.clear()
                        }
                        container.addAppContainer(toRefresh)
                    } else {
                        log("Can't find container while clearing element ${it.uuid}")
                    }
                }
                is RemElCommand -> {
                    val appContainer = appContainersManager.getAppContainer(it.uuid)
                    if (appContainer != null) {
                        val toRefresh = appContainer.latest() ?: appContainer
                        val container = JSONParser.getInstance().appContainerDecorator
                        val propertyFor = appContainer::class.declaredMemberProperties.find { x -> it.item.prop == x.name } as? KMutableProperty<*>
                        when (val property = propertyFor?.getter?.call(appContainer)) {
                            is MutableList<*> -> {
                                // lists of containers are matched by uuid, other lists use the sent index
                                val index: Any? = if (property.all { x -> x is AppContainer }) {
                                    // Example: elements with uuids [a, b] and item uuid b give
                                    // index 1, so the second element is removed.
                                    property.indexOfFirst { x -> (x as AppContainer).uuid == it.item.uuid }
                                } else {
                                    it.index
                                }
                                // A sent index that is a String is parsed before removal. The -1
                                // check only skips an unmatched uuid.
                                if (index != -1) property.removeAt(if (index is String) index.toInt() else index as Int)
                            }
                            is MutableMap<*, *> -> {
                                (property as MutableMap<Any?, Any?>).remove(it.index.toString())
                            }
                        }
                        container.addAppContainer(toRefresh)
                    } else {
                        log("Can't find container while removing element ${it.uuid}")
                    }
                }
                is SvcRsCommand -> {
                    // Service responses are handed over without touching the container tree.
                    serviceSender.onServiceResponse(it)
                }
                else -> {
                }
            }
        }
        // The rid is stored only after all commands have run, so it marks the response as a whole
        // as handled.
        val rid = parsedData.mRid

        if (rid != null) {
            lastReceivedId = rid.toInt()
        }
    }

    /**
     * Shown on the main thread, and only when the container really is an AppAlert; other types are
     * ignored.
     */
    private fun processAlert(appContainer: AppContainer) {
        coroutineScope.launch(Dispatchers.Main) {
            (appContainer as? AppAlert)?.let { alertManager.show(it) }
        }
    }

    /**
     * The table is cleared while the caller blocks, so the old rows are gone before any insert
     * starts. The inserts run later in the scope and copy the list at that point. Called from
     * processCommands inside the main-thread context, so the main thread waits for the clear.
     */
    internal fun saveToDatabase() {
        runBlocking {
            initialDesktopDAO.clear()
        }
        coroutineScope.launch {
            listOfCommands.toList().forEach { initialDesktopDAO.insertInitialDesktopCommand(it) }
        }
    }

    /**
     * Order matters: state holders and jobs of the previous desktop are disposed and cancelled
     * before the new tree is added, so nothing from the old desktop acts on the new one.
     */
    internal suspend fun processInitDesktop(cmd: InitDesktopCommand) {
        applicationStatus.jumpToLoadingFragment.value = false
        connectionQuality.reset()
        AppContainerStateHolderProviders.disposeAll()
        cancelDesktopScopeJobs()
        addContainer(cmd)
        desktop = cmd.ardComponent.appContainer as? AppDesktop
        mServerFeatureList.clear()
        // Async-running observation is registered as a desktop-scoped job, so the next init
        // desktop or clean cancels it.
        desktop?.let {
            connectionQuality.applyDesktopApp(it)
            desktopScopeJobs.add(coroutineScope.launch(Dispatchers.Main) {
                observeAsyncRunning(it)
            })
            applicationStatus.startConnectionObserver.value = true
            it.appFeaturesServer?.let {
                mServerFeatureList.addAll(it.featureIds)
            }
            val navController = applicationStatus.currentNavController.value
            if (navController != null) {
                // A login is pending when the socket is neither open nor being opened.
                val hasToLogin = !remoteApi.socketOpened.value && !remoteApi.openingWebsocket
                val currentEntry = navController.currentBackStackEntry
                // Routes are matched in lower case. "pin_dialog/" marks the PIN screen and
                // "loading?" the loading screen.
                val route = currentEntry?.destination?.route?.lowercase()
                val pinScreen = route != null && route.contains("pin_dialog/")
                val isLoadingScreen = route != null && route.contains("loading?")
                val isNotValidRoute = currentEntry != null && !currentEntry.isValidRoute() && !isLoadingScreen
                // Only the first matching case navigates. The PIN screen is replaced by a fresh
                // PIN login. Otherwise, with a pending login, any screen but loading goes to
                // Loading. Otherwise an invalid route goes home. Each of the first two pops any
                // earlier copy of its target.
                if (pinScreen) {
                    navController.navigate(Pin.login, navOptions {
                        launchSingleTop = true
                        popUpTo(Pin.login) { inclusive = true }
                    })
                } else if (currentEntry != null && !isLoadingScreen && hasToLogin) {
                    navController.navigate(Loading.route, navOptions {
                        launchSingleTop = true
                        popUpTo(Loading.route) { inclusive = true }
                    })
                } else if (isNotValidRoute) {
                    navController.navigate(Home.route)
                }
            }
        }
    }

    /**
     * The flag is never cleared here, so a later call only logs.
     */
    fun startProcessing() {
        if (lockedForProcessing.compareAndSet(false, true)) {
            log("[CommandProcessor] Locking command processor for processing commands.")

            // One consumer routes every response kind, package-loss resend requests included.
            job += coroutineScope.launch {
                processResponses(Ref.BooleanRef())
            }
            // Each socket open asks the server for what was missed (ArcResponseCheckCommand).
            job += coroutineScope.launch { observeSocketOpened() }
            job += coroutineScope.launch { observeSendStatus() }
        } else {
            log("[CommandProcessor] Command processor is already locked for processing commands.")
        }
    }

    /**
     * Relationships among the command's components are wired before the subtree is inserted. An
     * index that is not an Int, such as the String "2", inserts at position 0.
     */
    fun addContainer(command: ArdResponseWithContainer) {
        val appContainer = command.ardComponent.appContainer
        processRelationships(appContainer, command.ardComponent.comps)
        processAddChild(appContainer, command.uuid, (command.index as? Int) ?: 0)
    }

    /**
     * The callback pair and invokeContainerCreation are only passed on to showModalBlock.
     */
    private fun processAddChild(appContainer: AppContainer, parentUuid: String?, index: Int = 0, callBack: Pair<Function1<Function1<Any, Unit>?,
            Unit>, Function1<Any, Unit>?>? = null, invokeContainerCreation: Boolean = true) {
        // SERVICETYPE blocks skip subtree registration, except the one with the id
        // "USER_MENU_SERVICE_start_USER_MENU".
        if (appContainer !is AppBlockContainer || appContainer.blockCategory != BlockCategories.SERVICETYPE || appContainer.id == "USER_MENU_SERVICE_start_USER_MENU") {
            addChildrenRecursively(appContainer)
        }
        if (appContainer is AppBlockContainer) {
            when (appContainer.blockCategory) {
                BlockCategories.ACTIONTYPE_MODAL -> {
                    // A modal-category block that holds a non-modal view container is shown as a
                    // plain block. Otherwise, even when it has no view container, it is shown as a
                    // modal block.
                    val viewContainer = appContainer.findComponent { it is AppBlockViewContainer } as? AppBlockViewContainer
                    if (viewContainer != null && !viewContainer.modal) {
                        applicationStatus.showBlock(appContainer, appContainer.mainTitle)
                    } else {
                        applicationStatus.showModalBlock(appContainer, appContainer.mainTitle, null, callBack, invokeContainerCreation)
                    }
                }
                BlockCategories.ACTIONTYPE_LIST -> applicationStatus.showBlock(appContainer, appContainer.mainTitle)
                // Service blocks are handed to the offline form data only when a parent uuid is
                // given. Block containers of every category then go on to be attached to their
                // parent below.
                BlockCategories.SERVICETYPE -> if (parentUuid != null) offlineFormDataManager.addContainerToBlock(appContainer, parentUuid)
                else -> log("BlockCategories Type ${appContainer.blockCategory} not supported")
            }
        }
        // A default flyout is navigated to and attached to its nearest modal-category block
        // ancestor, if any. It returns early, so it is never added as an ordinary child.
        if (appContainer is AppFlyout && appContainer.mold == AppFlyout.Mold.DEFAULT) {
            applicationStatus.navigateTo(appContainer, appContainer.title)
            if (parentUuid != null) {
                var parent = appContainersManager.getAppContainer(parentUuid)
                if (parent != null) {
                    while (parent != null && !(parent is AppBlockContainer && parent.blockCategory == BlockCategories.ACTIONTYPE_MODAL)) {
                        parent = parent.parent
                    }
                    if (parent != null) {
                        (parent as AppBlockContainer).addFlyout(appContainer)
                    }
                }
            }
            return
        }
        // A details flyout may attach to a modal or list block ancestor. It is shown in the bottom
        // sheet: first marked Creating, then the content is set, then the sheet is set Showing.
        if (appContainer is AppFlyout && appContainer.mold == AppFlyout.Mold.DETAILS) {
            if (parentUuid != null) {
                var parent = appContainersManager.getAppContainer(parentUuid)
                if (parent != null) {
                    while (parent != null && !(parent is AppBlockContainer && (parent.blockCategory == BlockCategories.ACTIONTYPE_MODAL || parent.blockCategory == BlockCategories.ACTIONTYPE_LIST))) {
                        parent = parent.parent
                    }
                    if (parent != null) {
                        (parent as AppBlockContainer).addFlyout(appContainer)
                    }
                }
            }
            appContainer.nextState = BottomSheetStatus.Creating
            applicationStatus.setBottomSheetContent(appContainer)
            applicationStatus.setBottomSheetStatus(BottomSheetStatus.Showing)
            return
        }
        // Containers without a parent uuid are not attached. A parent uuid that is not registered
        // is only logged.
        if (parentUuid != null) {
            val parent = appContainersManager.getAppContainer(parentUuid)
            if (parent == null) {
                log("Can't add child ${appContainer::class.simpleName} uuid = ${appContainer.uuid}). Parent is null.")
            } else {
                // An offline block container hands its own uuid to its offline block. Any child of
                // an offline component inherits the parent's offline id.
                if (appContainer is AppFrameOfflineBlockContainer) {
                    applyOfflineBlockContainerId(appContainer.offlineBlock, appContainer.uuid)
                } else if (parent.isOfflineComponent) {
                    applyOfflineBlockContainerId(appContainer, parent.offlineBlockContainerId)
                }
                var isNewModal = false
                // New-modal detection runs only with the VSNE_2626 server feature, and only for
                // online view containers.
                if ((appContainersManager as AppContainersManager).hasServerFeatureId(AppFeatures.AppFeature.VSNE_2626) && !appContainer.isOfflineComponent && appContainer is AppBlockViewContainer) {
                    // If no view under a block parent is visible, the new view is a new modal when
                    // a modal view goes into a list block or a non-modal view goes into a modal
                    // block. Example: a list block with no visible view, receiving a modal view,
                    // sets newModal.
                    if (parent is AppBlockContainer && parent.children.filterIsInstance<AppBlockViewContainer>().count { it.visible } == 0 &&
                        (parent.blockCategory == BlockCategories.ACTIONTYPE_LIST && appContainer.modal || parent.blockCategory == BlockCategories.ACTIONTYPE_MODAL && !appContainer.modal)) {
                        isNewModal = true
                    } else {
                        // Otherwise the view is a new modal when its modal flag differs from the
                        // last visible view's flag. With no visible view, true is used. Example:
                        // no visible view and a non-modal new view give true != false, so it is a
                        // new modal.
                        val lastVisible = parent.children.filterIsInstance<AppBlockViewContainer>().lastOrNull { it.visible }
                        if ((lastVisible?.modal ?: true) != appContainer.modal) {
                            isNewModal = true
                        }
                    }
                }
                if (appContainer is AppBlockViewContainer && isNewModal) {
                    appContainer.newModal = true
                    applicationStatus.navigateTo(appContainer, appContainer.title ?: findBlockMainTitle(parent))
                }
                if (appContainer is AppKeyFigureBand) {
                    // Key figure bands always start collapsed when attached.
                    appContainer.shouldCollapse = true
                }
                parent.addChild(appContainer, index)
            }
        }
    }

    /**
     * Walks up the parent chain to the nearest block container and returns its main title, or null
     * when there is no block above.
     */
    private fun findBlockMainTitle(start: AppContainer?): String? {
        var current = start
        while (current != null && current !is AppBlockContainer) {
            current = current.parent
        }
        return (current as? AppBlockContainer)?.mainTitle
    }

    /**
     * Binary responses are recorded whole as bytes with empty text. Unlike text responses, no
     * SERVICETYPE filter applies.
     */
    fun processBinaryCommands(response: ByteStringResponse) {
        val parsedData = response.responseParsed
        val rid = parsedData.rid
        if (rid != null && rid.toInt() == 1) {
            lastReceivedId = 0
        }
        val commands = parsedData.rs
        if (shouldSaveCommand && commands.isNotEmpty()) {
            listOfCommands.add(InitialDesktopCommands(text = "", binaryContent = response.response.toByteArray()))
        }
        for (command in commands) {
            when (val cmd = command.cmd) {
                is ArcFileInfoDownloadResponseCommand -> {
                    val appContainer = appContainersManager.getAppContainer(command.uuid)
                    // For file attachment tables, the file info goes to the file of the source
                    // container named in the command, not to the table.
                    if (appContainer is AppTableFileAttachments) {
                        cmd.sourceUuid?.let { appContainersManager.getAppContainer(it) }?.scsptFile?.setFileInfo(cmd)
                    } else if (appContainer is AppTable && appContainer.mold == AppTable.Mold.RENDER_FORMS) {
                        val scsptFile = appContainer.scsptFile!!
                        scsptFile.setFileInfo(cmd)
                        coroutineScope.launch {
                            processBinaryContent(scsptFile, appContainer)
                        }
                    } else {
                        appContainer?.scsptFile?.setFileInfo(cmd)
                    }
                }
                is ArcFileContentDownloadResponseCommand -> {
                    val appContainer = appContainersManager.getAppContainer(command.uuid)
                    if (appContainer is AppTableFileAttachments) {
                        cmd.sourceUuid?.let { appContainersManager.getAppContainer(it) }?.scsptFile?.appendContent(cmd)
                    } else {
                        appContainer?.scsptFile?.appendContent(cmd)
                    }
                }
                is ArcInvokeOpenUrlResponseCommand -> {
                    coroutineScope.launch(Dispatchers.Main) {
                        openUrl(command)
                    }
                }
                is ArcInvokeClientNoSwitchResponseCommand -> {
                    // The push is kept so the state container built after the switch can show the
                    // client panel. The switch and the jump to loading happen only when a client
                    // key can be resolved.
                    pendingPush = cmd
                    Client.internal(cmd.clientNo, cmd.user, cmd.emplno, false)?.key?.let { key ->
                        clientsInteractor.selectClientAfter(key, ClientsInteractor.DEFAULT_ON_BEFORE_SWITCH.invoke(this, onlineFormDataManager))
                        applicationStatus.jumpToLoadingFragment.value = true
                    }
                }
                is ArcPongResponseCommand -> {
                    log("ArcPongResponseCommand with sid = ${cmd.sid}")
                }
            }
        }
        val lastRid = parsedData.rid
        if (lastRid != null) {
            lastReceivedId = lastRid.toInt()
        }
    }

    /**
     * The container is marked with clearAll and emptied first. The copy of its children is then
     * torn down one by one, so the recursion never changes the list being looped over.
     */
    suspend fun processClearChildren(command: ClearChdCommand) {
        val appContainer = appContainersManager.getAppContainer(command.uuid)
        if (appContainer != null) {
            appContainer.technicalAttributes["clearAll"] = true
            val children = appContainer.children.toMutableList()
            appContainer.children.clear()
            children.forEach { removeChildRecursively(it.uuid) }
        } else {
            log("Can't find container while clearing children ${command.uuid}")
        }
    }

    /**
     * Tears down a subtree: state holders are disposed, containers are unregistered, children and
     * sub-components are removed, open views are closed, and finally the container is detached
     * from its parent. A missing uuid is only logged.
     */
    suspend fun removeChildRecursively(uuid: String) {
        val appContainer = appContainersManager.getAppContainer(uuid)
        if (appContainer == null) {
            log("Can't find container while removing child $uuid")
            return
        }
        log("Remove child for $uuid and ${appContainer.javaClass}")
        // Children of an offline block container are only taken out of that list. They stay
        // registered, and their own subtree is not visited.
        if (appContainer.parent is AppFrameOfflineBlockContainer) {
            appContainer.parent?.children?.remove(appContainer)
            return
        }
        withContext(Dispatchers.Main) {
            AppContainerStateHolderProviders.disposeStateHolder(uuid)
        }
        appContainersManager.removeAppContainer(appContainer.uuid)
        // Children are copied first, because each recursive call ends by removing the child from
        // this container's children. Sub-components are walked in place.
        appContainer.children.toList().forEach { removeChildRecursively(it.uuid) }
        appContainer.subComponents.forEach { it?.let { removeChildRecursively(it.uuid) } }
        if (appContainer is AppFlyout && appContainer.mold == AppFlyout.Mold.DETAILS) {
            applicationStatus.setBottomSheetStatus(BottomSheetStatus.Dismissed)
        }
        // A visible new modal is closed with a direct navigate-up on the main thread.
        if (appContainer is AppBlockViewContainer && appContainer.visible && appContainer.newModal) {
            withContext(Dispatchers.Main) {
                navigationRemoteInteractor.navigateUp()
            }
        } else {
            // Any other removed container that its route shows, such as a server modal, closes.
            navigationRemoteInteractor.emitNavigateUpForView(uuid)
        }
        // Row actions are not children, so they are removed explicitly.
        if (appContainer is AppTableRow) {
            appContainer.actions?.forEach { removeChildRecursively(it.uuid) }
        }
        val parent = appContainer.parent
        if (parent != null) {
            parent.removeChild(appContainer)
        } else {
            log("Parent is null for $appContainer")
        }
    }

    /**
     * Adds a container built on the device, such as a search-select popover, as a child of the
     * parent and shows it as a popover; removeLocalChild takes it away again.
     */
    fun addChildContainer(
        container: AppContainer,
        parentUuid: String,
        transitions: Pair<NavDialogTransitions.Enter, NavDialogTransitions.Exit>,
        isFullscreen: Boolean,
    ) {
        // The subtree is registered before the container joins the registry. If the parent uuid is
        // not found, the container is still shown, only without a parent.
        addChildrenRecursively(container)
        appContainersManager.addAppContainer(container)
        appContainersManager.getAppContainer(parentUuid)?.addChild(container)
        // Outside a flyout the popover floats over the screen with its own elevation.
        applicationStatus.displayNewFragment(container, (container as? AppBlockContainer)?.mainTitle, null, transitions, isFullscreen)
    }

    /**
     * Registers a container and every descendant with the app services their type needs, working
     * top-down. Sub-components are only given their parent, not visited.
     */
    fun addChildrenRecursively(appContainer: AppContainer) {
        // Server-built containers get disabledByServer as the inverse of enabled. Local ones keep
        // what they already have.
        if (!appContainer.isLocal) {
            appContainer.disabledByServer = !appContainer.enabled
        }
        when (appContainer) {
            is AppToaster -> coroutineScope.launch { toasterManager.showView(appContainer) }
            is AppTableTimeline -> {
                // On layouts with at most four columns, a narrow timeline is marked so it is not
                // created on first display.
                if (!(applicationStatus.numberOfColumns > Column.FOUR.value) && appContainer.sizeStyle == AppTableTimeline.TimelineSizeStyleType.NARROW) {
                    appContainer.technicalAttributes["doOnCreate"] = false
                }
            }
            is AppStateContainer -> {
                applicationStatus.stateContainerComponent.value = appContainer
                desktopScopeJobs.add(coroutineScope.launch {
                    applicationStatus.collectStateContainer(appContainer)
                })
                // The clients and roles offered for a client change come with the state container.
                desktopScopeJobs.add(coroutineScope.launch { refreshClientsFor(appContainer) })
                appContainer.currentClientPanel?.let { panel ->
                    panel.visible = pendingPush != null
                    panel.cancelButton?.technicalAttributes?.put("clientSideCancel", true)
                }
            }
            is AppFrameOfflineContainer -> offlineFormBlockContainerManager.setOfflineRoot(appContainer)
            is AppFrameAreaContainer -> {
                applicationStatus.menuRootNode = appContainer
                log("Menu root updated ${appContainer.uuid}")
                // For each hidden child area, the matching choice item is hidden as well, matched
                // by label against the area's id.
                appContainer.children.filter { !it.visible }.forEach { hidden ->
                    appContainer.lastSelectedArea?.choiceItems?.firstOrNull { it.label == hidden.id }?.visible = false
                }
                applicationStatus.frameContainerIsLoaded = true
            }
            is AppFrameOfflineBlockContainer -> {
                log("Offline form attr: ID: ${appContainer.id}, UUID: ${appContainer.uuid}")
                // As on the add-child path, the offline block takes its block container's uuid.
                applyOfflineBlockContainerId(appContainer.offlineBlock, appContainer.uuid)
                val blockContainer = offlineFormBlockContainerManager.registerFormBlock(appContainer)
                val offlineJob = coroutineScope.launch {
                    offlineFormDataManager.handleBlockContainer(blockContainer)
                }
                // offlineFormIsLoaded is set right away and again when the offline job ends. The
                // job may end by completing or by being cancelled.
                offlineJob.invokeOnCompletion { applicationStatus.offlineFormIsLoaded = true }
                desktopScopeJobs.add(offlineJob)
                applicationStatus.offlineFormIsLoaded = true
            }
            else -> {
                // Any other container whose class name ends in "Resource" is collected as a
                // resource.
                val simpleName = appContainer::class.simpleName
                if (simpleName != null && simpleName.endsWith("Resource")) {
                    applicationStatus.addResource(appContainer)
                }
            }
        }
        appContainer.children.forEach { addChildrenRecursively(it) }
        appContainer.subComponents.forEach { it?.parent = appContainer }
    }

    /**
     * Resets the session. It disposes state, cancels desktop jobs, blocks on IO until the stored
     * commands are deleted, cancels the "SCSP Worker" work and re-enables recording for the next
     * desktop.
     */
    fun clean() {
        AppContainerStateHolderProviders.disposeAll()
        loggingManager.cleanObserver()
        applicationStatus.reset()
        cancelDesktopScopeJobs()
        clientsInteractor.clear(false)
        runBlocking(Dispatchers.IO) {
            initialDesktopDAO.clear()
        }
        workManager.cancelAllWorkByTag("SCSP Worker")
        connectionQuality.reset()
        offlineFormDataManager.releaseControllers()
        shouldSaveCommand = true
        applicationStatus.navigateToHome.tryEmit(false)
        requestController.resetSid()
    }

    /**
     * Each job is cancelled before the list is cleared, so no desktop job survives a reset.
     */
    fun cancelDesktopScopeJobs() {
        desktopScopeJobs.forEach { it.cancel() }
        desktopScopeJobs.clear()
    }

    /**
     * Runs asynchronously. The menu root is set only when the container registered as "root" is a
     * frame area container.
     */
    fun doOfflineLogin() {
        coroutineScope.launch {
            (appContainersManager.getAppContainer("root") as? AppFrameAreaContainer)?.let {
                applicationStatus.menuRootNode = it
            }
        }
    }
}
