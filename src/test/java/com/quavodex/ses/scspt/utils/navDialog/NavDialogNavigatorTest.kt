/*
 * Checks that NavDialogNavigator, added next to a ComposeNavigator, keeps the modal destination on
 * its own back stack while it is shown and drops it when the entry is popped. The graph starts at
 * "home" and adds Modal.route through the dialog builder.
 */
package com.quavodex.ses.scspt.utils.navDialog

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.utils.Modal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A modal view opened on the route graph is held by the dialog navigator until it is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavDialogNavigatorTest {

    @Test
    fun modalRouteOpensAndClosesADialogEntry() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext())
        val dialogNavigator = NavDialogNavigator()
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(dialogNavigator)
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            dialog(Modal.route) {}
        }

        // This concrete path is matched against Modal.route. Because view-7 is read back as
        // viewUUID below, the second segment fills that argument.
        navController.navigate("modal_view/view-7/Details")

        val shown = dialogNavigator.backStack.value
        assertEquals(listOf(Modal.route), shown.map { it.destination.route })
        assertEquals("view-7", shown.single().arguments?.getString("viewUUID"))

        // Popping removes only the dialog entry: the navigator's stack is empty again and "home"
        // is the current destination.
        navController.popBackStack()
        assertEquals(emptyList<Any>(), dialogNavigator.backStack.value)
        assertEquals("home", navController.currentDestination?.route)
    }
}
