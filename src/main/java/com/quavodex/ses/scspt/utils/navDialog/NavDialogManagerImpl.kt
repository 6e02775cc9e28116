/*
 * Keeps one Dialog per back stack entry: setCurrentEntry selects the entry, createDialog reuses or
 * builds and shows that entry's dialog, and dismissUntracked removes and dismisses the dialogs of
 * entries missing from the given keys.
 */
package com.quavodex.ses.scspt.utils.navDialog

import androidx.navigation.NavBackStackEntry
import android.app.Dialog

internal class NavDialogManagerImpl : NavDialogManager {

    private val trackedEntries = mutableMapOf<NavBackStackEntry, Dialog>()

    private lateinit var currentEntry: NavBackStackEntry

    override val currentKey: Any?
        get() = currentEntry

    fun setCurrentEntry(entry: NavBackStackEntry) {
        currentEntry = entry
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R : Dialog> createDialog(create: () -> R): R {
        val factory = create
        // Needs setCurrentEntry first; reading an unset lateinit entry throws here.
        val dialog = trackedEntries.computeIfAbsent(currentEntry) { factory() }
        if (!dialog.isShowing) {
            dialog.show()
        }
        return dialog as R
    }

    fun dismissUntracked(keys: Collection<NavBackStackEntry>) {
        // These are entries tracked now but absent from keys.
        val untracked = trackedEntries.keys subtract keys.toSet()
        untracked.forEach { entry ->
            trackedEntries.remove(entry)?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
