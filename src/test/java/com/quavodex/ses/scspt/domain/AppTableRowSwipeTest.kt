/*
 * Builds a table with two rows by parsing an initDesktop frame through a freshly installed
 * JSONParser, then swipes rows through AppTableRowInteractor.updateTableSelection and reads the
 * table's swiped-row flow. Swiping another row replaces the stored uuid, and unswiping the swiped
 * row sets it back to an empty string.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.domain.interactor.AppTableRowInteractor
import com.quavodex.ses.scspt.domain.interactor.getSwipedRowUuidFlow
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Swiping a table row: the table keeps the uuid of its swiped row, an empty string for none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppTableRowSwipeTest {

    private fun table(): AppTable {
        // Unconfined runs any coroutine the manager starts at once on the calling thread.
        val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))
        // Installs a parser bound to this manager; it has to come before getInstance below.
        JSONParser.changeInstance(JSONParser(decorator))
        // single() fails the test unless the frame yields exactly one command.
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
              {"type":"AppTable","uuid":"t1","props":{},"comps":[
                {"type":"AppTableRow","uuid":"r1","props":{}},
                {"type":"AppTableRow","uuid":"r2","props":{}}]}}]}"""
        ).ardResponseCommands.single() as InitDesktopCommand
        val table = command.ardComponent.appContainer as AppTable
        // Called before children are read; the test relies on the table then holding r1 and r2.
        processRelationships(table, command.ardComponent.comps)
        return table
    }

    @Test
    fun swipingARowSetsAndClearsTheTablesSwipedRow() {
        val table = table()
        // Destructuring takes the first two children as rows; the cast fails on any other type.
        val (first, second) = table.children.map { it as AppTableRow }
        val swiped = table.getSwipedRowUuidFlow()
        assertEquals("", swiped.value)

        AppTableRowInteractor.updateTableSelection(first, true)
        assertEquals("r1", swiped.value)
        AppTableRowInteractor.updateTableSelection(second, true)
        assertEquals("r2", swiped.value)
        // the flow is created once and kept by the table
        assertSame(swiped, table.getSwipedRowUuidFlow())

        // Unswiping the swiped row leaves the table with no swiped row, read again through the
        // same kept flow.
        AppTableRowInteractor.updateTableSelection(second, false)
        assertEquals("", table.getSwipedRowUuidFlow().value)
    }
}
