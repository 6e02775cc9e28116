/*
 * Builds a lambda that passes the swipe direction flag through to handleSwipe.
 */
package com.quavodex.ses.scspt.layout.components.table

internal fun AppTableRowViewModel.handleSwipeRef(): (Boolean) -> Unit =
    { isStart -> handleSwipe(isStart) }
