package com.quavodex.ses.scspt.layout.components.time

import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.parser.processRelationships
import java.util.concurrent.CopyOnWriteArrayList

/** The date resource as the server sends it with a desktop (patterns, month names, week layout). */
const val DATE_RESOURCE = """{"type":"AppDateResource","uuid":"r1","props":{"blFormatPattern":"yyyyMMdd","outputFormatPattern":"dd.MM.yyyy",
  "datePickerTitle":"Date","firstDayOfWeek":"MONDAY","weekendDays":["SATURDAY","SUNDAY"],"monthNames":["January","February",
  "March","April","May","June","July","August","September","October","November","December"]}}"""

/**
 * Test host of the calendar, date and time component tests: parses [comps] into a desktop with the
 * app's graph (SCSPApplication), registers its resources as the command processor does, records the
 * ON_CHANGE values the data manager sends ("uuid [value]") and draws the rest through
 * GuiComponentFactory.
 */
fun ComposeContentTestRule.showFrame(comps: String): List<String> {
    // The cast fails unless the application under test is SCSPApplication with its generated Hilt
    // component.
    val graph = ApplicationProvider.getApplicationContext<SCSPApplication>().generatedComponent() as SingletonCImpl
    // The parser is built on the graph's AppContainersManager, so parsed components land in the
    // same decorator the app reads.
    JSONParser.changeInstance(JSONParser(SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainerDecorator))
    val command = JSONParser.getInstance().parseJsonResponse(
        """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
          {"type":"AppDesktop","uuid":"desk","props":{},"comps":[$comps]}}]}"""
    ).ardResponseCommands.single() as InitDesktopCommand
    val desktop = command.ardComponent.appContainer
    processRelationships(desktop, command.ardComponent.comps)
    // A component counts as a resource only by its class name ending in "Resource"; resources are
    // registered, never drawn, and partition keeps each group's order.
    val (resources, drawn) = desktop.children.partition { it.javaClass.simpleName.endsWith("Resource") }
    // Resources are added before setContent, so they are in place when the first composition runs.
    resources.forEach { (SingletonCImpl.getApplicationStatusProvider(graph).get() as ApplicationStatus).addResource(it) }
    // A thread-safe list, as the event callback and the test's assertions need not run on the same
    // thread.
    val sent = CopyOnWriteArrayList<String>()
    (SingletonCImpl.getDataManagerProviderImplProvider(graph).get() as DataManagerProvider)
        .subscribeEvents(arrayOf(Event.Generic(AppEvent.ON_CHANGE))) { _, uuid, payload -> sent += "$uuid $payload" }
    setContent { GuiComponentFactory()({ drawn.forEach { it.asComposable() } }) }
    // The returned list is live: it keeps growing as events arrive after return.
    return sent
}
