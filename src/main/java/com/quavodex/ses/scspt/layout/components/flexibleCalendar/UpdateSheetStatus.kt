/*
 * Sets the sheet status from the list height, then logs the new value.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.runtime.MutableState

import timber.log.Timber

/** Updates expanded/collapsed state based on current list height. */
internal suspend fun updateSheetStatus(
    listHeight: Float,
    fullHeight: Int,
    sheetStatusDelegate: MutableState<Boolean>
) {
    // Dividing by a Double keeps the fraction: a full height of 1000 gives about 571.4, so a list
    // height of 571 sets true and 572 sets false.
    val shouldExpand = listHeight < (fullHeight / 1.75)
    sheetStatusDelegate.value = shouldExpand
    Timber.d("SheetStatus is ${sheetStatusDelegate.value}")
}
