/*
 * Stores app containers in a concurrent map keyed by uuid, alongside a second map that holds one
 * replaying shared flow per uuid. addAppContainer records the container, remembers the desktop and
 * toaster uuids, emits the container on its flow in a launched coroutine and then notifies the
 * added listeners. Removal and clearing notify the remove listeners before any entries are
 * dropped. swapAppContainer moves both the map entry and the flow entry to a new key.
 */
package com.quavodex.ses.scspt.singletons

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.OnAddedListener
import com.quavodex.ses.scspt.parser.OnRemoveListener
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps the app containers by uuid, exposes them as flows and notifies the added and removed listeners.
 */
class AppContainersManager(private val coroutineScope: CoroutineScope) :
    AppContainerDecorator {

    private val appContainersUuidMap: ConcurrentHashMap<String, AppContainer> = ConcurrentHashMap()
    /**
     * Flows are created lazily, so a collector can subscribe before its container is added and
     * still receive it once it arrives.
     */
    private val appContainersUuidMapFlow: ConcurrentHashMap<String, MutableSharedFlow<AppContainer>> =
        ConcurrentHashMap()

    /**
     * Copy-on-write lets a listener register or unregister during notification; the loop in
     * progress keeps iterating its snapshot.
     */
    private val onRemoveListeners: CopyOnWriteArrayList<OnRemoveListener> = CopyOnWriteArrayList()
    private val onAddedListeners: CopyOnWriteArrayList<OnAddedListener> = CopyOnWriteArrayList()

    /**
     * Set only in addAppContainer, and a later AppDesktop replaces it.
     */
    private var rootUuid: String = ""

    private var toasterUuid: String = ""

    override fun <T : AppContainer> getAppContainerFlow(uuid: String): Flow<T> =
        getAppContainerMutableFlow(uuid)

    override fun getAppToaster(): AppToaster? = appContainersUuidMap[toasterUuid] as? AppToaster

    override fun getAppContainer(uuid: String): AppContainer? = appContainersUuidMap[uuid]

    override fun addAppContainer(appContainer: AppContainer) {
        if (appContainer is AppDesktop) {
            rootUuid = appContainer.uuid
        }
        if (appContainer is AppToaster) {
            toasterUuid = appContainer.uuid
        }

        appContainersUuidMap[appContainer.uuid] = appContainer
        // Emitting in a launched coroutine keeps this method non-suspending, so the emission may
        // happen after the listeners below have run.
        coroutineScope.launch {
            getAppContainerMutableFlow<AppContainer>(appContainer.uuid).emit(appContainer)
        }
        onAddedListeners.forEach {
            it.onAdded(appContainer)
        }
    }

    /**
     * Listeners run before removal, so they can still read the container through getAppContainer.
     */
    override fun removeAppContainer(uuid: String) {
        onRemoveListeners.forEach {
            it.onRemove(uuid)
        }
        appContainersUuidMap.remove(uuid)
        // Existing collectors keep the dropped flow, and a later request for this uuid gets a new
        // flow with nothing replayed.
        appContainersUuidMapFlow.remove(uuid)
    }

    override fun clearAppContainers() {
        // Keys are snapshotted first so that each listener sees every uuid, listener by listener:
        // listeners L1 and L2 with uuids a and b give L1(a), L1(b), L2(a), L2(b).
        val uuids = Collections.list(appContainersUuidMap.keys())
        onRemoveListeners.forEach { l ->
            uuids.forEach {
                l.onRemove(it)
            }
        }
        appContainersUuidMap.clear()
        appContainersUuidMapFlow.clear()
    }

    override fun swapAppContainer(appContainer: AppContainer, newUuid: String) {
        val oldUuid = appContainer.uuid
        if (newUuid == oldUuid) {
            return
        }
        // Only the keys move; the container's own uuid is not changed here and no listener is
        // notified.
        appContainersUuidMap.remove(oldUuid)
        appContainersUuidMap[newUuid] = appContainer
        // Moving the flow lets collectors keep receiving later emissions under newUuid; if no flow
        // existed, none is created.
        appContainersUuidMapFlow[oldUuid]?.let {
            appContainersUuidMapFlow.remove(oldUuid)
            appContainersUuidMapFlow[newUuid] = it
        }
    }

    override fun addOnRemoveListener(onRemoveListener: OnRemoveListener) {
        onRemoveListeners.add(onRemoveListener)
    }

    override fun removeOnRemoveListener(onRemoveListener: OnRemoveListener) {
        onRemoveListeners.remove(onRemoveListener)
    }

    override fun addOnAddedListener(onAddedListener: OnAddedListener) {
        onAddedListeners.add(onAddedListener)
    }

    override fun removeOnAddedListener(onAddedListener: OnAddedListener) {
        onAddedListeners.remove(onAddedListener)
    }

    /**
     * Recursion starts at the parent, so elem itself is never returned; it yields null once the
     * chain ends without a match.
     */
    override fun getFirstAppBlockViewContainer(elem: AppContainer): AppBlockViewContainer? =
        elem.parent?.let { parent ->
            if (parent is AppBlockViewContainer) {
                parent
            } else {
                getFirstAppBlockViewContainer(parent)
            }
        }

    override fun getAppDesktop(): AppDesktop? = appContainersUuidMap[rootUuid] as? AppDesktop?

    override fun getResourceFromType(type: String): AppContainer? =
        appContainersUuidMap.takeIf { it.isNotEmpty() }
            ?.asSequence()
            ?.filter { (_, value) -> value.javaClass.simpleName == type && value.parent != null }
            ?.firstOrNull()?.value

    // Each uuid gets a flow that replays the latest container to new collectors.
    private fun <T : AppContainer> getAppContainerMutableFlow(uuid: String): MutableSharedFlow<T> =
        (appContainersUuidMapFlow.computeIfAbsent(uuid) {
            // Replay of 1 hands the latest container to each new collector.
            MutableSharedFlow(replay = 1)
        } as MutableSharedFlow<T>)
}
