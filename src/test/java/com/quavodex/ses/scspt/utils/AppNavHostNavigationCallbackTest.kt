/*
 * Tests, under Robolectric with the plain Application, how AppNavHostNavigationCallback turns
 * route strings into moves of a NavHostController. Before each test, setUp builds a new controller
 * with a Compose navigator and a graph of five routes, then wraps it in the callback. Each test
 * calls the callback with route strings and compares the back stack, read through backStackRoutes,
 * with the routes it expects.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's navigation callback on the routes of the app's graph: the sign-in screens are left
 * for good, other screens stay on the back stack, "-1" goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppNavHostNavigationCallbackTest {

    private lateinit var navController: NavHostController
    private lateinit var navigate: AppNavHostNavigationCallback

    @Before
    fun setUp() {
        navController = NavHostController(ApplicationProvider.getApplicationContext())
        // The composable builders below look up the ComposeNavigator in the provider, so it has to
        // be added before the graph is built.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(startDestination = Register.route) {
            composable(Register.route) {}
            composable(Loading.route) {}
            // Pin's screenType defaults to 1. When the first test reads 0, that shows Pin.register
            // passes its own value rather than leaving the default.
            composable(Pin.route, arguments = listOf(navArgument("screenType") { type = NavType.IntType; defaultValue = 1 })) {}
            composable(Home.route, arguments = listOf(
                navArgument("title") { type = NavType.StringType },
                navArgument("screenType") { type = NavType.IntType; defaultValue = ScreenType.Home.HOME },
                navArgument("viewUUID") { type = NavType.StringType; nullable = true },
                navArgument("targetUUID") { type = NavType.StringType; nullable = true },
            )) {}
            composable(Url.route) {}
        }
        navigate = AppNavHostNavigationCallback(navController)
    }

    /**
     * The graph's own entry sits at the bottom of the back stack. mapNotNull and the filter drop
     * it, whether its route is null or set, so only screen routes are compared.
     */
    private fun backStackRoutes() =
        navController.currentBackStack.value.mapNotNull { it.destination.route }.filter { it != navController.graph.route }

    @Test
    fun leavingTheRegisterScreenRemovesItFromTheBackStack() {
        navigate(Loading.routeFirstTime)
        navigate(Pin.register)

        // Only Pin remains after Loading.routeFirstTime and Pin.register. Both the start screen
        // Register and Loading have been removed.
        assertEquals(listOf(Pin.route), backStackRoutes())
        assertEquals(0, navController.currentBackStackEntry?.arguments?.getInt("screenType"))
    }

    @Test
    fun homeRouteCarriesTheViewOfTheFrameArea() {
        navigate(Loading.route)
        // The first argument of buildRoute becomes the viewUUID argument, which is checked below.
        navigate(Home.buildRoute("frame-1", "My Home"))

        val home = navController.currentBackStackEntry!!
        assertEquals(listOf(Home.route), backStackRoutes())
        assertEquals("frame-1", home.arguments?.getString("viewUUID"))
    }

    @Test
    fun screensOpenedFromHomeStayOnTheBackStackAndMinusOneGoesBack() {
        navigate(Home.buildRoute("frame-1", "Home"))
        // The URL route is filled from Routes.URL_FORMAT with a title and an address that is
        // already percent-encoded.
        navigate(String.format(Routes.URL_FORMAT, "Policy", "https%3A%2F%2Fexample.invalid"))

        assertEquals(listOf(Home.route, Url.route), backStackRoutes())
        // Routes.UP goes through the same callback as any route, and the expected result is that
        // Url is popped and Home stays on top.
        navigate(Routes.UP)
        assertEquals(listOf(Home.route), backStackRoutes())
    }
}
