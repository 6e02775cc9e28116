/*
 * Turns a route string into a navigation call on the controller. When the current or target route
 * is one of the Pin, Register, Loading, Logout or ClientSelection routes, or the current route is
 * Deputy, the current entry is popped inclusively before the move. A route of "-1" means navigate
 * up instead.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

class AppNavHostNavigationCallback(private val navController: NavHostController): (String) -> Unit {
    override fun invoke(route: String) {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        val isTargetRegister = route == Pin.register
        val atRegister = currentRoute == Pin.register || isTargetRegister
        val atLogin = currentRoute == Pin.login || route == Pin.login
        val atLoading = currentRoute == Loading.route || currentRoute == Loading.routeFirstTime || route == Loading.route || route == Loading.routeFirstTime
        val atLogout= currentRoute == Logout.route || route == Logout.route
        val atChangeDeputy = currentRoute == Register.route || route == Register.route
        val atClientSelection = currentRoute == ClientSelection.route || route == ClientSelection.route
        // Only the current route is checked here, so moving to Deputy from an unrelated screen
        // keeps the back stack.
        val atDeputy = currentRoute == Deputy.route
        val atPin = currentRoute == Pin.route || route == Pin.route
        var navigationOptions: NavOptions? = null
        if(atRegister || atLogin || atLoading || atLogout || atChangeDeputy || atClientSelection || atDeputy || atPin) {
            // clear back stack
            val singleTop = route == Home.buildRoute(null) || route == Loading.route || route == Loading.routeFirstTime
            val currentBackStack = navController.currentBackStackEntry
            val currentDestination = currentBackStack?.destination?.route
            if(currentBackStack != null && currentDestination != null){
                navigationOptions = NavOptions.Builder()
                    .setLaunchSingleTop(singleTop)
                    .setPopUpTo(currentDestination, true)
                    .build()
            }else{
                // With no current entry to name, popUpTo is given destination id -1 instead of a
                // route.
                navigationOptions = NavOptions.Builder()
                    .setLaunchSingleTop(singleTop)
                    .setPopUpTo(-1, true)
                    .build()
            }
        }
        // The "-1" route bypasses navigate entirely, so any options built above go unused.
        if (route == (-1).toString()){
            navController.navigateUp()
        }else {
            navController.navigate(route, navigationOptions)
        }

    }
}
