/*
 * Builds the app's navigation controller with its navigators registered, and in a composable keeps
 * that controller across recomposition and saved-state restore.
 */
@file:JvmName("AppNavHostControllerKt")

package com.quavodex.ses.scspt.utils

import androidx.navigation.Navigator
import androidx.navigation.NavHostController

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

import android.content.Context
import androidx.compose.animation.ExperimentalAnimationApi
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

import com.quavodex.ses.scspt.utils.navDialog.NavDialogNavigator

import com.google.accompanist.navigation.animation.AnimatedComposeNavigator

@OptIn(ExperimentalAnimationApi::class)
fun createNavController(context: Context): AppNavHostController {
    // Each navigator is registered here, before any graph is set, so destinations of each kind in
    // the graph can find their navigator.
    return AppNavHostController(context).apply {
        navigatorProvider.addNavigator(AnimatedComposeNavigator())
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        navigatorProvider.addNavigator(PopOverNavigator())
        navigatorProvider.addNavigator(NavDialogNavigator())
    }
}

@Composable
fun rememberAppNavController(vararg navigators: Navigator<*>): NavHostController {
    val context = LocalContext.current
    // Restoring goes through createNavController first, so the restored back stack entries find
    // the same navigators registered before restoreState runs.
    val saver = Saver<NavHostController, Bundle>(
        save = { it.saveState() },
        restore = { createNavController(context).apply { restoreState(it) } }
    )
    // The passed navigators are the keys, so a different set yields a fresh controller; the also
    // block that adds them runs on every composition.
    return rememberSaveable(*navigators, saver = saver) {
        createNavController(context)
    }.also { navController ->
        navigators.forEach { navController.navigatorProvider.addNavigator(it) }
    }
}
