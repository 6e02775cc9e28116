/*
 * Lists the states of a bottom sheet as singleton objects, so a when over them can be exhaustive.
 */
package com.quavodex.ses.scspt.ui.util

sealed interface BottomSheetStatus {
    data object Creating : BottomSheetStatus
    data object Loading : BottomSheetStatus
    data object Showing : BottomSheetStatus
    data object Dismissed : BottomSheetStatus
    data object Clear : BottomSheetStatus
}
