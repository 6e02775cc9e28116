package com.quavodex.ses.scspt.utils.navDialog

import navigation.NavBackStackEntry
import android.app.Dialog

internal class NavDialogManagerImpl : NavDialogManager {

    private val trackedEntries = mutableMapOf<NavBackStackEntry, Dialog>()

    lateinit var currentEntry: NavBackStackEntry

    override fun getCurrentKey(): Any? {
        return currentEntry
    }

    override fun create(factory: () -> Dialog): Dialog {
        // The dialog is keyed by the current back stack entry, so repeated calls for the same
        // entry reuse one dialog; it is only shown if not already showing.
        val dialog = trackedEntries.computeIfAbsent(currentEntry) { factory() }
        if (!dialog.isShowing) {
            dialog.show()
        }
        return dialog
    }

    fun dismissUntracked(keys: Collection<NavBackStackEntry>) {
        // Entries no longer in the given keys are dropped from tracking, and their dialogs
        // dismissed if still showing.
        val untracked = trackedEntries.keys subtract keys.toSet()
        untracked.forEach { entry ->
            trackedEntries.remove(entry)?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
