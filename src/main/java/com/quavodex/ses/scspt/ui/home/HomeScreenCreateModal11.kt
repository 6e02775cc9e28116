package com.quavodex.ses.scspt.ui.home

/**
 * Adapts onNavigateUp to a plain callback with no arguments.
 */
private class HomeScreenCreateModal11(
    private val onNavigateUp: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigateUp()
}
