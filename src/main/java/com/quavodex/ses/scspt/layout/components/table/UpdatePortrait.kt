/*
 * Emits the new orientation flag into the view model's isPortraitFlow.
 */
package com.quavodex.ses.scspt.layout.components.table

internal suspend fun AppTableRowViewModel.updatePortrait(isPortrait: Boolean) =
    isPortraitFlow.emit(isPortrait)
