/*
 * Builds a no-argument lambda that calls handleClick with no button.
 */
package com.quavodex.ses.scspt.layout.components.table

internal fun AppTableRowViewModel.handleClickNullLambda(): () -> Unit =
    { handleClick(null) }
