/*
 * Builds a no-argument lambda that calls the view model's resetStyles.
 */
package com.quavodex.ses.scspt.layout.components.table

internal fun AppTableRowViewModel.resetStylesRef(): () -> Unit =
    { resetStyles() }
