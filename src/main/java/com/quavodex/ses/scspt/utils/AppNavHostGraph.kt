package com.quavodex.ses.scspt.utils

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.utils.navDialog.dialog
import p1.o_2
import x5.z

/**
 * Registers every destination of the app's navigation graph on the builder it is invoked with.
 */
class AppNavHostGraph(private val navigationCallback: (String) -> Unit,
                      private val context: Context,
                      private val specialRoute: (SpecialRoute, (String) -> Unit) -> Unit,
                      private val navController: NavHostController): (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
            p1.composable(route = Loading.route) {
                AppNavigation(navigationCallback = navigationCallback)
            }
            // The title argument falls back to the localized register title when the route does
            // not supply one.
            p1.composable(route = Register.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
                defaultValue = context.resources.getString(R.string.title_register)
            })) {
                RegisterScreen().CreateRegisterScreen(navigationCallback = navigationCallback)
            }
            p1.composable(route = Logout.route, arguments = listOf(navArgument("title", AppNavHostLogoutTitle(context))),
                content = AppNavHostLogoutContent(navigationCallback).content)
            p1.composable(route = Pin.route, arguments = listOf(navArgument("title", AppNavHostPinTitle(context)),
                navArgument("screenType", AppNavHostScreenTypeDefault))) {backStackEntry ->
                val screenType = backStackEntry.arguments?.getInt("screenType") ?: 0
                // Keyed on screenType so the PIN window is requested again only when the type
                // changes, not on every recomposition.
                LaunchedEffect(screenType) {
                    specialRoute.invoke(SpecialRoute.PinWindow(screenType),navigationCallback)
                }
            }
            // fromLogin defaults to false, so routes that omit it are treated as not coming from
            // login.
            p1.composable(route = ClientSelection.route, arguments = listOf(navArgument("title", AppNavHostClientSelectionTitle(context)), navArgument("fromLogin"){
                type = NavType.BoolType
                defaultValue = false
            })){
                ClientSelectionScreen().CreateClientSelectionScreen(navigationCallback = navigationCallback)
            }
            p1.composable(Deputy.route){
                DeputyScreen().CreateDeputyScreen(
                    navigationCallback = navigationCallback
                )
            }
            // Title and url have no defaults, so the route must always supply both.
            p1.composable(route = Url.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
            }, navArgument("url"){
                type = NavType.StringType
            })) {
                UrlScreen().CreateUrlScreen()
            }
            // Title is required, while screenType, viewUUID and targetUUID may be absent and then
            // arrive as null.
            p1.composable(route = Home.route, arguments = listOf(navArgument("title"){
                type = NavType.StringType
            }, navArgument("screenType"){
                type = NavType.IntType
                nullable = true
            }, navArgument("viewUUID"){
                type = NavType.StringType
                nullable = true
            }, navArgument("targetUUID"){
                type = NavType.StringType
                nullable = true
            })) {
                HomeScreen().CreateHomeScreen(navController = navController)
            }
            p1.dialog(route = Modal.route, dialogProperties = o_2(1, false, false)) {
                ModalScreen().CreateModalScreen(navController = navController)
            }
            p1.composable(route = ModalFullScreen.route) {
                ModalFullScreenView().CreateModalFullScreen(navController = navController)
            }
            // Transition arguments use the custom navigation types held by PopOverTransitionType.
            p1.popOver(route = PopOver.route, arguments = listOf(navArgument("enterTransition"){
                type = PopOver.PopOverTransitionType.EnterTransition.value
            }, navArgument("exitTransition") {
                type = PopOver.PopOverTransitionType.ExitTransition.value
            })) {
                PopOverScreen().CreatePopOverScreen()
            }
            p1.dialog(route = PopOverFullScreen.route, arguments = listOf(navArgument("viewUUID"){
                type = NavType.StringType
            }, navArgument("title"){
                type = NavType.StringType
            }, navArgument("enterTransition"){
                type = PopOver.PopOverTransitionType.EnterTransition.value
            }, navArgument("exitTransition") {
                type = PopOver.PopOverTransitionType.ExitTransition.value
            })) {
                PopOverFullScreenView().CreatePopOverFullScreen()
            }
            p1.dialog(route = ShowReport.route, dialogProperties = o_2(1, false, true)) {
                ShowReportView().CreateShowReport()
            }
            p1.z(MonthPicker.route, o_2(3, false, false)) {
                MonthPickerBottomSheet().CreateMonthPickerBottomSheet(navController = navController)
            }
            p1.z(DatePicker.route, o_2(3, false, false)) {
                DatePickerBottomSheet().CreateDatePickerBottomSheet(navController = navController)
            }
    }
}
