/*
 * Composes a NavDialog for each back stack entry of the dialog navigator that is not destroyed.
 * The navigator is fetched from the provider or created and registered, and its back stack is
 * collected as state so changes recompose the host. Each dialog shares one NavDialogManagerImpl,
 * gets a callback that pops its entry, and shows the destination's content with that entry as
 * ViewModel store and lifecycle owner. After the loop, the whole back stack goes to the manager's
 * dismissUntracked.
 */
package com.quavodex.ses.scspt.utils.navDialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavigatorProvider
import androidx.navigation.get
import androidx.navigation.plusAssign
import androidx.compose.ui.unit.IntSize

@Composable
fun NavDialogHost(navigatorProvider: NavigatorProvider) {
    // Remembered, so the lookup or registration runs once; runCatching turns the provider's
    // failure for a missing navigator into creating a new one.
    val navigator = remember {
        // Get the mandatory navigator
        runCatching { navigatorProvider[NavDialogNavigator::class] }
            // or create a new one if not found
            .getOrElse { NavDialogNavigator().also { navigatorProvider += it } }
    }
    val backStack by navigator.backStack.collectAsState()
    val manager = remember { NavDialogManagerImpl() }

    backStack.forEach { backStackEntry ->
        if (backStackEntry.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return@forEach
        }
        // Set right before this entry's NavDialog, so the manager's current entry matches the
        // dialog composed next.
        manager.setCurrentEntry(backStackEntry)

        // Throws ClassCastException if an entry's destination is of another type.
        val destination = backStackEntry.destination as NavDialogNavigator.Destination

        // Missing arguments or key give "false"; "true" in any letter case yields an IntSize of
        // Int.MAX_VALUE both ways, anything else null.
        val isFullscreenString = backStackEntry.arguments?.getString("isFullscreen", "false") ?: "false"
        val customDialogSize = if (isFullscreenString.toBoolean()) IntSize(Int.MAX_VALUE, Int.MAX_VALUE) else null

        val title = backStackEntry.arguments?.getString("title")

        // Keyed on the entry, so each entry keeps a stable callback; the contains check skips
        // popping an entry already gone, such as on a repeated dismiss.
        val onDialogDismissRequest: () -> Unit = remember(backStackEntry) {
            {
                if (navigator.backStack.value.contains(backStackEntry)) {
                    // Pops this entry and everything above it, saving no state.
                    navigator.popBackStack(
                        popUpTo = backStackEntry,
                        savedState = false
                    )
                }
            }
        }

        NavDialog(
            dialogManager = manager,
            onDismissRequest = onDialogDismissRequest,
            properties = destination.dialogProperties,
            windowSize = customDialogSize,
            debugTitle = title ?: "",
        ) {
            // Makes viewModel and lifecycle lookups inside the content resolve to this back stack
            // entry.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides backStackEntry,
                LocalLifecycleOwner provides backStackEntry
            ) {
                destination.content(backStackEntry)
            }
        }
    }

    // Runs after every live entry has been composed.
    manager.dismissUntracked(backStack)
}
