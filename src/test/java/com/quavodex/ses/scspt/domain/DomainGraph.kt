/*
 * Builds the app's Hilt singleton component on Robolectric's application context, parses a frame
 * into the graph's AppContainersManager, hands resource components to ApplicationStatus and
 * records every AppEvents.AppEvent passed to the data manager in sent. Init blocks and property
 * initializers run in declaration order: key store and WorkManager setup first, then the graph and
 * its manager, then the parse that needs them. Tests reach graph bindings through get(provider)
 * and parsed components through the index operator.
 */
package com.quavodex.ses.scspt.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.testhost.FakeAndroidKeyStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Test host of the domain tests: the app's own Dagger graph, an initDesktop frame parsed into its
 * container manager (resources handed to the application status as the command processor does),
 * and the events that reach the data manager, as "EVENT uuid payload".
 */
class DomainGraph(frame: String) {
    /**
     * Runs before the graph property below is initialised, so key store and WorkManager are in
     * place before any binding is created.
     */
    init {
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // the app's own application hands WorkManager its configuration; the plain test application does not
        if (runCatching { WorkManager.getInstance(context) }.isFailure) WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * Cast to SingletonCImpl so its static provider getters can be called with this graph.
     */
    val graph = DaggerSCSPApplication_HiltComponents_SingletonC.builder().apply {
        applicationContextModule(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    }.build() as SingletonCImpl
    /**
     * Parsing into the graph's own manager lets the graph's other bindings see the parsed
     * components.
     */
    val decorator = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainersManager
    val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * One entry per event, in arrival order; payload items are joined with ", ".
     */
    val sent = mutableListOf<String>()
    /**
     * Holds only the desktop's direct children; with duplicate uuids the last one wins.
     */
    private val components: Map<String, AppContainer>

    init {
        // The parser has to be installed before getInstance below and before the frame is parsed.
        JSONParser.changeInstance(JSONParser(decorator))
        val command = JSONParser.getInstance().parseJsonResponse(frame).ardResponseCommands.single() as InitDesktopCommand
        processRelationships(command.ardComponent.appContainer, command.ardComponent.comps)
        // Read after processRelationships, which links the parsed comps to the desktop.
        components = command.ardComponent.appContainer.children.associateBy { it.uuid }
        val status = SingletonCImpl.getApplicationStatusProvider(graph).get() as ApplicationStatus
        // Resources are picked by class name ending in "Resource".
        components.values.filter { it.javaClass.simpleName.endsWith("Resource") }.forEach { status.addResource(it) }
        // Subscribes to every AppEvent value wrapped as Event.Generic; the callback unwraps it
        // again to write the event's name.
        get<DataManagerProvider>(SingletonCImpl::getDataManagerProviderImplProvider)
            .subscribeEvents(AppEvents.AppEvent.values().map { Event.Generic(it) }.toTypedArray()) { event, id, payload ->
                sent += "${(event as Event.Generic).value} $id ${payload.joinToString()}"
            }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(provider: (SingletonCImpl) -> dagger.internal.Provider<*>): T = provider(graph).get() as T

    @Suppress("UNCHECKED_CAST")
    operator fun <T : AppContainer> get(uuid: String): T = components.getValue(uuid) as T
}
