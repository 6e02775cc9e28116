/*
 * Reports the sheet as visible while the observed status is Showing or Loading; every other status
 * counts as hidden.
 */
package com.quavodex.ses.scspt.utils

import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import androidx.compose.runtime.State

class BottomSheetVisibilityLambda(
    private val stateValue: State<BottomSheetStatus>,
) : () -> Boolean {
    override fun invoke(): Boolean = ((stateValue.value == BottomSheetStatus.Showing) || (stateValue.value == BottomSheetStatus.Loading))
}
