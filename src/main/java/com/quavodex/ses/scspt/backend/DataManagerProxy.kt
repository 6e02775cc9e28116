/*
 * Sits in front of an offline and an online form DataManager and lets registered interceptors
 * observe form events before they are forwarded. Most event methods first notify the interceptors
 * for a matching Event while holding one shared lock, then release it and pick a manager by
 * applicationStatus.isOfflineScenario. Some methods skip the interceptors, and some go online
 * whatever the scenario. Interceptors are kept in a map from Event to list, changed only by
 * register and unregister under the same lock, so registration does not run alongside the
 * notifications this class makes.
 */
package com.quavodex.ses.scspt.backend

import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.ArcFileUploadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcMobileLoggingUploadCommand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionProperties
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableDisLoadIntervalChanged
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Single entry point for all DataManager impls.
 *
 * Routes form events either to the offline or to the online DataManager
 * and notifies the registered app event interceptors.
 */
class DataManagerProxy(
    val applicationStatus: IApplicationStatus,
    val offlineFormDataManager: OfflineFormDataManager,
    val onlineFormDataManager: OnlineFormDataManager
) {
    /**
     * Each interceptor sits in the list of every Event it declares. Lists are not deduplicated,
     * and an emptied list stays in the map as an empty entry.
     */
    private val appEventInterceptors = mutableMapOf<DataManagerProviderImpl.Event, MutableList<DataManagerProviderImpl.AppEventInterceptor>>()
    /**
     * Being reentrant, the lock lets an interceptor on the same thread call register or unregister
     * from inside onIntercept without blocking on itself. Every notification here is made inside
     * withLock, and the lock is released before a DataManager is called.
     */
    private val lock = ReentrantLock()

    companion object {
        // Shorthand for notifying with no arguments. As a companion extension, it is callable
        // inside the class with the proxy as implicit receiver.
        fun DataManagerProxy.fireEvent(
            event: DataManagerProviderImpl.Event,
            originatingContainerUuid: String
        ) {
            notifyInterceptors(event, originatingContainerUuid, emptyList())
        }
    }

    /**
     * Takes no lock itself, so the callers in this class wrap it in lock.withLock. An event with
     * no registered list is a null lookup and notifies nobody.
     */
    fun notifyInterceptors(
        event: DataManagerProviderImpl.Event,
        originatingContainerUuid: String,
        args: List<Any?>
    ) {
        // iterate over a copy so interceptors may (un)register while being notified
        appEventInterceptors[event]?.toList()?.forEach { it.onIntercept(event, originatingContainerUuid, args) }
    }

    /**
     * Interceptors get the raw, possibly null row uuid, while both managers get "" for null. For
     * example, a null targetRowUuid arrives as listOf(null) at interceptors and as "" at the
     * manager.
     */
    suspend fun onTableRowSelectionChanged(containerUuid: String, targetRowUuid: String?) {
        lock.withLock {
            notifyInterceptors(
                DataManagerProviderImpl.Event.Table(AppTableEventSupport.AppTableEvent.ON_ROW_SELECTION_CHANGED),
                containerUuid,
                listOf(targetRowUuid)
            )
        }

        // The offline scenario selects the offline DataManager. The same check decides every
        // routing branch in this class.
        if (applicationStatus.isOfflineScenario) {
            offlineFormDataManager.dispatchRowSelectionChanged(containerUuid, targetRowUuid.orEmpty())
        }
        else onlineFormDataManager.onTableRowSelectionChanged(containerUuid, targetRowUuid.orEmpty())
    }

    /**
     * In the offline scenario, interceptors are still notified but nothing is forwarded.
     */
    suspend fun onUpdateSessionProperties(containerUuid: String, sessionProps: DAppEventSessionProperties) {
        lock.withLock {
            notifyInterceptors(
                DataManagerProviderImpl.Event.StateContainer(AppStateContainer.AppStateContainerEvent.ON_UPDATE_SESSION_PROPERTIES),
                containerUuid,
                listOf(sessionProps))
        }

        if (applicationStatus.isOfflineScenario) return
        onlineFormDataManager.onUpdateSessionProperties(containerUuid, sessionProps)
    }

    /**
     * An interceptor declaring events A and B is added to both lists. Registering it twice adds it
     * twice, so it is then notified twice per event.
     */
    fun registerAppEventInterceptor(interceptor: DataManagerProviderImpl.AppEventInterceptor) = lock.withLock {
        interceptor.events.forEach { appEventInterceptors.computeIfAbsent(it) { mutableListOf() }.add(interceptor) }
    }
    /**
     * MutableList.remove drops one occurrence per event, so an interceptor registered twice needs
     * two unregister calls to leave a list.
     */
    fun unregisterAppEventInterceptor(interceptor: DataManagerProviderImpl.AppEventInterceptor) = lock.withLock {
        interceptor.events.forEach { appEventInterceptors[it]?.remove(interceptor) }
    }

    /**
     * Goes only to the online manager, with no interceptor notification and no scenario check.
     */
    suspend fun onFormReloaded() {
        onlineFormDataManager.doRegisterFirebase()
    }

    /**
     * Routes by scenario only, without notifying interceptors.
     */
    suspend fun onFormOpened(sessionUuid: String) {
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.fetchOnlineData(sessionUuid)
        else onlineFormDataManager.doDeeplinkTrigger(sessionUuid)
    }

    suspend fun onOpen(containerUuid: String) {
        lock.withLock { fireEvent(DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_OPEN), containerUuid) }
        // The event is always sent online, even in the offline scenario.
        onlineFormDataManager.sendEvent(containerUuid, "ON_OPEN");
    }

    /**
     * Same sequence as onOpen, but not suspend.
     */
    fun onClose(containerUuid: String) {
        lock.withLock { fireEvent(DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CLOSE), containerUuid) }
        onlineFormDataManager.sendEvent(containerUuid, "ON_CLOSE");
    }

    /**
     * Two conditions pick the offline manager, either of which is enough. For example, an
     * online-scenario click on a button nested in an AppFrameOfflineContainer still goes offline.
     */
    suspend fun onClick(childContainer: AppContainer) {
        lock.withLock { fireEvent(DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CLICK), childContainer.uuid) }
        // containers inside an offline frame are always handled offline
        if (applicationStatus.isOfflineScenario || getFrameContainer(childContainer) != null)
            offlineFormDataManager.dispatchClick(childContainer)
        else onlineFormDataManager.onClick(childContainer)
    }

    // Walks up from the container to the closest enclosing offline frame, if any.
    private fun getFrameContainer(container: AppContainer): AppContainer? {
        // The start container itself counts. For a button, then a panel, then a frame, the loop
        // stops at the frame; for a chain with no frame it climbs until parent is null and returns
        // null.
        var current: AppContainer? = container
        while (current != null && current !is AppFrameOfflineContainer) {
            current = current.parent
        }
        return current
    }

    suspend fun onTableRowClick(
        childContainer: AppContainer,
        container: String?,
        row: String,
        col: String?
    ) {
        // The args list holds four entries in this order: container, container again, row, and col
        // with null turned into "".
        lock.withLock {
            notifyInterceptors(
                DataManagerProviderImpl.Event.Table(AppTableEventSupport.AppTableEvent.ON_ROW_CLICK),
                childContainer.uuid,
                listOf(container, container, row, col ?: ""));
        }
        if (applicationStatus.isOfflineScenario)
            // The nullable container is passed to either manager as "" when null, while col is
            // passed unchanged.
            offlineFormDataManager.onTableRowClick(childContainer, container.orEmpty(), row, col)
        else onlineFormDataManager.onTableRowClick(childContainer, container.orEmpty(), row, col)
    }

    suspend fun onTableMultiSelectAll(containerUuid: String, selectionState: Boolean) {
        lock.withLock {
            // Interceptors receive the new selection state as their only argument.
            notifyInterceptors(
                DataManagerProviderImpl.Event.TableMultiSelection(AppTableMultiSelectionEventSupport.AppTableMultiSelectionEvent.ON_SELECT_ALL),
                containerUuid,
                listOf(selectionState))
        }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchSelectAll(containerUuid, selectionState)
        else onlineFormDataManager.onTableMultiSelectAllSelected(containerUuid, selectionState)
    }

    suspend fun onTableRowMultiSelectionChanged(containerUuid: String, targetRowUuid: String) {
        lock.withLock {
            // Notifies under the same ON_ROW_SELECTION_CHANGED event as single selection, so
            // interceptors on that event see both kinds, each with one row-uuid argument.
            notifyInterceptors(
                DataManagerProviderImpl.Event.Table(AppTableEventSupport.AppTableEvent.ON_ROW_SELECTION_CHANGED),
                containerUuid,
                listOf(targetRowUuid))
        }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchMultiSelectionChanged(containerUuid, targetRowUuid)
        else onlineFormDataManager.onTableRowMultiSelectionChanged(containerUuid, targetRowUuid)
    }

    suspend fun onTableMaxFilesReached(containerUuid: String) {
        lock.withLock { fireEvent(DataManagerProviderImpl.Event.TableFileAttachments(AppTableFileAttachments.AppTableFileAttachmentsEvent.ON_MAX_FILES), containerUuid) }

        // Forwarded online only, even in the offline scenario.
        onlineFormDataManager.onMaxFilesReached(containerUuid)
    }

    fun onTableSearchFilterChanged(containerId: String, searchTerms: ArrayList<Any>) {
        // Interceptors get the caller's list as is, while the managers get a new ArrayList of each
        // term's toString(). For example, [42, "abc"] becomes ["42", "abc"].
        lock.withLock { notifyInterceptors(DataManagerProviderImpl.Event.Table(AppTableEventSupport.AppTableEvent.ON_SEARCH_FILTER_CHANGED), containerId, searchTerms) }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchSearchFilterChanged(containerId, ArrayList(searchTerms.map { it.toString() }))
        else onlineFormDataManager.onTableSearchFilterChanged(containerId, ArrayList(searchTerms.map { it.toString() }))
    }

    suspend fun onDateIntervalChanged(childContainerId: String, options: DAppEventTableDisLoadIntervalChanged) {
        // Always online, with a fixed event name and no interceptor notification.
        onlineFormDataManager.onDateIntervalChanged("ON_LOAD_INTERVAL_CHANGED", childContainerId, options)
    }

    suspend fun onFilesAdded(containerId: String, files: List<DAppEventTableFileAttachmentsAddFile>) {
        onlineFormDataManager.onFilesAdded(containerId, files)
    }

    /**
     * The removed file ids are handed to syncValues as the container's values, online only and
     * without interceptors.
     */
    suspend fun onFilesRemoved(containerId: String, fileIds: List<DAppEventValue>) { onlineFormDataManager.syncValues(containerId, fileIds) }

    /**
     * Routes by scenario only, with no interceptor notification.
     */
    suspend fun onSearchAccountPart(accountPart: AppSearchSelectAccount.AccountPart, containerId: String) {
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchSearchSelectOpen(containerId, accountPart)
        else onlineFormDataManager.onSearchSelectAccountOpen(containerId, accountPart)

    }

    suspend fun onActiveAccountPartChanged(
        containerId: String,
        value: String,
        accountPart: AppSearchSelectAccount.AccountPart,
        partContainerUuid: String?
    ) {
        // Interceptors get the account part and the part uuid, with null turned into "", but not
        // the value. Both managers get value and the nullable partContainerUuid unchanged.
        lock.withLock { notifyInterceptors(
            DataManagerProviderImpl.Event.SearchSelectAccount(AppSearchSelectAccount.AppSearchSelectAccountEvent.ON_ACTIVE_ACCOUNT_PART_CHANGE),
            containerId,
            listOf(accountPart, partContainerUuid ?: "")) }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchActiveAccountPartChange(containerId, value, accountPart, partContainerUuid)
        else onlineFormDataManager.onSearchSelectAccountPartChanged(containerId, value, accountPart, partContainerUuid)

    }

    suspend fun onChange(containerId: String, value: String?) {
        // A null value means an empty args list, not listOf(null). Further down, offline receives
        // the null while online receives "".
        lock.withLock { notifyInterceptors(
            DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CHANGE),
            containerId,
            value?.let { listOf(it) } ?: emptyList()) }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.onChange(containerId, value)
        else onlineFormDataManager.onChange(containerId, value.orEmpty())
    }

    /**
     * A list value goes to interceptors as its items and online as one synced list, like the file
     * changes.
     */
    suspend fun onChangeList(containerId: String, values: List<String>) {
        lock.withLock { notifyInterceptors(DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CHANGE), containerId, values) }
        // Each string is wrapped in its own DAppEventValue. For example, ["a", "b"] becomes two
        // values synced in one call, in any scenario.
        onlineFormDataManager.syncValues(containerId, values.map { DAppEventValue().apply { value = it } })
    }

    suspend fun onChanging(containerId: String, value: String?) {
        // Treats null like onChange does: empty interceptor args, null offline and "" online.
        lock.withLock { notifyInterceptors(
            DataManagerProviderImpl.Event.Generic(AppEvents.AppEvent.ON_CHANGING),
            containerId,
            value?.let { listOf(it) } ?: emptyList())
        }

        if (applicationStatus.isOfflineScenario) offlineFormDataManager.onChanging(containerId, value)
        else onlineFormDataManager.onChanging(containerId, value.orEmpty())
    }


    // A push message names only the deeplink and the client.
    suspend fun doPushMessageTrigger(deepLink: String, client: String) = onlineFormDataManager.doPushMessageTrigger(deepLink, client)

    suspend fun onFieldEdited(
        containerId: String, fieldId: String, value: String,
        propertyKey: String
    ) {
        // No interceptors are notified. The four values pass in the same order to whichever
        // manager is chosen.
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.sendOnlineCommand(containerId, fieldId, value, propertyKey)
        else onlineFormDataManager.doPushMessageTrigger(containerId, fieldId, value, propertyKey)
    }

    fun dispatchNamedEvent(containerId: String, eventName: String, additionalData: String?) {
        // The event kind is derived from the name by Event.fromName. Interceptors get no arguments
        // here, even when additionalData is present.
        lock.withLock { fireEvent(DataManagerProviderImpl.Event.fromName(eventName), containerId) }

        // additionalData reaches either manager as is, including null.
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.dispatchEvent(containerId, eventName, additionalData)
        else onlineFormDataManager.sendEvent(containerId, eventName, additionalData)
    }
    /**
     * Unlike dispatchNamedEvent, each name is notified separately with additionalData as its
     * single argument, or no arguments when it is null. Being a Set, eventNames holds no name
     * twice.
     */
    fun dispatchNamedEvents(containerId: String, eventNames: Set<String>, additionalData: String?) {
        lock.withLock {
            for (eventName: String in eventNames) {
                notifyInterceptors(DataManagerProviderImpl.Event.fromName(eventName), containerId, additionalData?.let { listOf(it) } ?: emptyList());
            }
        }

        // All names go to the DataManager in one call, not one call per name. As with clicks,
        // containers inside an offline frame are handled offline.
        if (applicationStatus.isOfflineScenario ||
            JSONParser.getInstance().appContainerDecorator.getAppContainer(containerId)?.let(::getFrameContainer) != null)
            // If the container is unknown to the decorator, getAppContainer yields null and the
            // frame check fails, so routing falls back to the scenario alone. Online gets "" for
            // null additionalData.
            offlineFormDataManager.onGenericEvents(containerId, eventNames, additionalData)
        else onlineFormDataManager.sendValueEvents(containerId, eventNames, additionalData.orEmpty())
    }

    suspend fun onFieldValueChanged(containerId: String, fieldId: String, value: String?) {
        // Chosen only by scenario, with no interceptor notification. value is passed on to either
        // manager, including null.
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.sendOnlineEvent(containerId, fieldId, value)
        else onlineFormDataManager.doFileDownload(containerId, fieldId, value)
    }


    suspend fun onFieldCommitted(containerId: String, fieldId: String) {
        // Routes by scenario only, without interceptors.
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.forwardOnlineEvent(containerId, fieldId)
        else onlineFormDataManager.dispatchEvent(containerId, fieldId)
    }

    suspend fun uploadFile(
        fileId: String,
        fileName: String,
        content: ByteArray,
        callback: () -> Unit
    ) {
        // File uploads always go online, even in the offline scenario. The callback is handed on to
        // the online DataManager unchanged.
        val command = ArcFileUploadCommand()
        // The file id is stored as the command's fileAttachmentUuid; name and content are copied
        // straight from the arguments.
        command.fileAttachmentUuid = fileId
        command.name = fileName
        command.content = content

        onlineFormDataManager.doFileUpload(command, callback)
    }


    suspend fun uploadLogFile(content: ByteArray) {

        // The offline manager gets the raw bytes, while online they are first wrapped in an
        // ArcMobileLoggingUploadCommand. No interceptors are notified here.
        if (applicationStatus.isOfflineScenario) offlineFormDataManager.uploadLogFile(content)
        else {
            val command = ArcMobileLoggingUploadCommand()
            command.content = content

            onlineFormDataManager.doLogFileUpload(command)
        }
    }
}
