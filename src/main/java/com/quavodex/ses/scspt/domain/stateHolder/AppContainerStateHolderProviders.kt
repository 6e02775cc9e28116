/*
 * Creates, caches and disposes coroutine-backed state holders for frame-area containers of the
 * current decorator. Registration stores one lazy provider per container hash code, so a holder is
 * built only when its entry is first read. Building it injects a fresh scope and publishes it to
 * AppContainerStateHolderPublisher, and completion of that scope's job unpublishes it. A
 * ReentrantLock guards the map, and disposal cancels the holder's scope before closing it.
 */
package com.quavodex.ses.scspt.domain.stateHolder

import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameAreaStateHolderImpl
import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameDashboardAreaStateHolderImpl
import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameEventListAreaStateHolderImpl
import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameUserMenuAreaStateHolderImpl
import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameWorkspaceAreaStateHolderImpl
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelperImpl
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object AppContainerStateHolderProviders {
    // State holder providers keyed by the hash code of their app container
    private val stateHolders: MutableMap<Int, Lazy<AppContainerStateHolder<*>>> = mutableMapOf()
    private val lock = ReentrantLock()

    fun disposeStateHolder(sessionId: String) {
        // The session lookup runs outside the lock, and a null container leaves the map untouched.
        val context = currentAppContainerDecorator().getAppContainer(sessionId)
        lock.withLock {
            val provider = context?.let { stateHolders.remove(it.hashCode()) }
            // Reading value forces the lazy, so disposing an entry that was never read first
            // builds and publishes its holder, then cancels and closes it.
            provider?.value?.also {
                it.stateHolderScope.cancel()
                it.close()
            }
        }
    }

    /** Gives every frame area added to the current decorator its state holder, and drops it on removal. */
    fun registerListeners(dispatcher: CoroutineDispatcher) = currentAppContainerDecorator().run {
        // Every added container goes through registerStateHolder, which ignores anything that is
        // not an AppFrameArea.
        addOnAddedListener { registerStateHolder(dispatcher, it) }
        addOnRemoveListener(StateHolderRemoveListener())
    }

    fun registerStateHolder(dispatcher: CoroutineDispatcher, appContainer: AppContainer) {
        if (appContainer is AppFrameArea) {
            val hashCode = appContainer.hashCode()
            lock.withLock {
                // A second registration with the same hash keeps the first provider; an
                // unsupported frame-area subtype yields null, and the return exits without storing
                // anything.
                if (!stateHolders.containsKey(hashCode))
                    stateHolders[hashCode] = createLazyStateHolderProvider(dispatcher, appContainer) ?: return
            }
        }
    }

    /**
     * The key is the container hash code used at registration; the first read of an entry builds
     * and injects its holder while the lock is held.
     */
    fun getStateHolder(sessionId: Int): AppContainerStateHolder<*>? = lock.withLock { stateHolders[sessionId]?.value }

    private fun doInject(
        impl: AppFrameAreaStateHolderImpl<*>,
        container: AppContainer,
        dispatcher: CoroutineDispatcher
    ) {
        // A fresh Job per holder means that cancelling or completing it affects only that holder's
        // scope and triggers only its own unpublish.
        val job = Job()
        val scope = CoroutineScope(job + dispatcher)
        // The holder is injected before it is published, so publish listeners never see an
        // uninjected holder.
        impl.inject(scope, container)
        AppContainerStateHolderPublisher.publish(container, impl)
        // Unpublish once the state holder's scope has completed
        job.invokeOnCompletion {
            AppContainerStateHolderPublisher.unpublish(container)
        }
    }

    /**
     * Each lazy is forced while the lock is held, so unread entries are built and published before
     * they are cancelled and closed; the map is emptied afterwards.
     */
    fun disposeAll() = lock.withLock {
        stateHolders.values.forEach {
            it.value.stateHolderScope.cancel()
            it.value.close()
        }
        stateHolders.clear()
    }

    private fun createLazyStateHolderProvider(dispatcher: CoroutineDispatcher,
                                              appContainer: AppContainer): Lazy<AppContainerStateHolder<*>>? {
        return when (appContainer) {
            is AppFrameWorkspaceArea -> lazy {
                AppFrameWorkspaceAreaStateHolderImpl(
                    ScrollStateHolderHelperImpl()
                ).apply {
                    doInject(this, appContainer, dispatcher)
                }
            }

            is AppFrameDashboardArea -> lazy {
                AppFrameDashboardAreaStateHolderImpl(
                    ScrollStateHolderHelperImpl()
                ).apply {
                    doInject(this, appContainer, dispatcher)
                }
            }

            is AppFrameEventListArea -> lazy {
                AppFrameEventListAreaStateHolderImpl(
                    ScrollStateHolderHelperImpl()
                ).apply {
                    doInject(this, appContainer, dispatcher)
                }
            }

            is AppFrameUserMenuArea -> lazy {
                AppFrameUserMenuAreaStateHolderImpl(
                    ScrollStateHolderHelperImpl()
                ).apply {
                    doInject(this, appContainer, dispatcher)
                }
            }

            else -> null
        }
    }
}
