/*
 * Registers the app's destinations on the NavGraphBuilder it is invoked with, mapping each route
 * to a screen, dialog or pop-over and declaring the arguments that route reads. Loading, Register,
 * Logout, ClientSelection and Deputy receive navigationCallback so they can request the next route
 * as a string. Home, Modal, ModalFullScreen and the two pickers receive navController directly.
 * The Pin route draws nothing and hands its work to specialRoute.
 */
package com.quavodex.ses.scspt.utils

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.ui.window.DialogProperties
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ui.register.RegisterScreen
import com.quavodex.ses.scspt.utils.navDialog.dialog

class AppNavHostGraph(private val navigationCallback: (String) -> Unit,
                      private val context: Context,
                      private val specialRoute: (SpecialRoute, (String) -> Unit) -> Unit,
                      private val navController: NavHostController): (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
            graphBuilder.composable(route = Loading.route) {
                LoadingRoute(navigationCallback)(this, it)
            }
            // The title defaults to the register string from resources, so a Register route
            // without a title still gets a value.
            graphBuilder.composable(route = Register.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
                defaultValue = context.resources.getString(R.string.title_register)
            })) {
                RegisterScreen().CreateRegisterScreen(navCallback = navigationCallback)
            }
            // Logout and Pin build their title arguments through the reusable builder objects
            // rather than inline lambdas, giving the same string type with a resource default.
            graphBuilder.composable(route = Logout.route, arguments = listOf(navArgument("title", AppNavHostLogoutTitle(context))),
                content = AppNavHostLogoutContent(navigationCallback).content)
            // screenType defaults to 1 here through AppNavHostScreenTypeDefault, unlike Home,
            // where it defaults to ScreenType.Home.HOME.
            graphBuilder.composable(route = Pin.route, arguments = listOf(navArgument("title", AppNavHostPinTitle(context)),
                navArgument("screenType", AppNavHostScreenTypeDefault))) {backStackEntry ->
                val screenType = backStackEntry.arguments?.getInt("screenType") ?: 0
                // Keyed on screenType, the effect runs when the entry is first composed and again
                // only if screenType changes, so specialRoute is not re-invoked on each
                // recomposition.
                LaunchedEffect(screenType) {
                    // Passing navigationCallback lets the handler send a route back through the
                    // same navigation path.
                    specialRoute.invoke(SpecialRoute.PinWindow(screenType),navigationCallback)
                }
            }
            // fromLogin reads false whenever the route omits it.
            graphBuilder.composable(route = ClientSelection.route, arguments = listOf(navArgument("title", AppNavHostClientSelectionTitle(context)), navArgument("fromLogin"){
                type = NavType.BoolType
                defaultValue = false
            })){
                ClientSelectionRoute(navigationCallback)(this, it)
            }
            graphBuilder.composable(Deputy.route){
                DeputyRoute(navigationCallback)(this, it)
            }
            // Url requires both title and url, since neither has a default or is nullable.
            graphBuilder.composable(route = Url.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
            }, navArgument("url"){
                type = NavType.StringType
            }), content = ComposableSingletonsNavHost.lambda_1)
            // Title is required, while viewUUID and targetUUID may be absent and then arrive as
            // null; an absent screenType is the home screen (0), as an Int cannot be null.
            graphBuilder.composable(route = Home.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
            }, navArgument("screenType"){
                type = NavType.IntType
                defaultValue = ScreenType.Home.HOME
            }, navArgument("viewUUID"){
                type = NavType.StringType
                nullable = true
            }, navArgument("targetUUID"){
                type = NavType.StringType
                nullable = true
            })) {
                HomeRoute(navController)(this, it)
            }
            // The dialog is not held to the platform default width and is not inset for system
            // windows.
            graphBuilder.dialog(route = Modal.route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
                HomeRouteDecoded(navController)(it)
            }
            // ModalFullScreen is a normal composable destination, not a dialog, though it also
            // receives navController.
            graphBuilder.composable(route = ModalFullScreen.route) {
                HomeRouteDecodedModal(navController)(this, it)
            }
            // Both transition arguments take their NavType from PopOver.PopOverTransitionType
            // values, so the enter and exit transitions travel as route arguments.
            graphBuilder.popOver(route = PopOver.route, arguments = listOf(navArgument("enterTransition"){
                type = PopOver.PopOverTransitionType.EnterTransition.value
            }, navArgument("exitTransition") {
                type = PopOver.PopOverTransitionType.ExitTransition.value
            }), content = ComposableSingletonsNavHost.lambda_2)
            // Although registered as a dialog, this destination declares the same transition
            // arguments as PopOver, plus a required viewUUID and title.
            graphBuilder.dialog(route = PopOverFullScreen.route, arguments = listOf(navArgument("viewUUID"){
                type = NavType.StringType
            }, navArgument("title"){
                type = NavType.StringType
            }, navArgument("enterTransition"){
                type = PopOver.PopOverTransitionType.EnterTransition.value
            }, navArgument("exitTransition") {
                type = PopOver.PopOverTransitionType.ExitTransition.value
            }), content = ComposableSingletonsNavHost.lambda_3)
            // ShowReport drops the platform default width but, unlike Modal and the pickers,
            // leaves decorFitsSystemWindows at its default.
            graphBuilder.dialog(route = ShowReport.route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
                content = ComposableSingletonsNavHost.lambda_4)
            // Both pickers are dialogs without the platform width or system-window insets, and
            // they receive navController directly.
            graphBuilder.dialog(route = MonthPicker.route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
                MonthPickerBottomSheet().CreateMonthPickerBottomSheet(navController = navController)
            }
            graphBuilder.dialog(route = DatePicker.route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
                DatePickerBottomSheet().CreateDatePickerBottomSheet(navController = navController)
            }
    }
}
