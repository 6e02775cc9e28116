/*
 * Callable class that holds a single navigate-up callback.
 */
package com.quavodex.ses.scspt.ui.home

/**
 * Adapts onNavigateUp to a plain callback with no arguments.
 */
private class HomeScreenCreateModalNavigateUpAction(
    private val onNavigateUp: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs onNavigateUp once and adds nothing.
     */
    override fun invoke() = onNavigateUp()
}
