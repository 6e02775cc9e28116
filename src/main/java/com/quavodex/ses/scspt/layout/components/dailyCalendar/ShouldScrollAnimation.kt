/*
 * Suspend action that, when a row position is pending, waits 300 ms, sets the component's animated
 * vertical offset from how far the row lies below the screen height, and after another 300 ms
 * zeroes the offset and clears the position to (0, 0). It acts only in landscape, or in portrait
 * while the sheet status is true.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class ShouldScrollAnimation(
    private val orientation: Int,
    private val selectedItemPosition: MutableState<Pair<Int, Int>>,
    private val sheetStatus: State<Boolean>,
    private val screenHeight: MutableState<Float>,
    private val component: DailyCalendarComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedItemPosition.value.first == 0 && selectedItemPosition.value.second == 0) return
        if (orientation != Configuration.ORIENTATION_LANDSCAPE &&
            (orientation != Configuration.ORIENTATION_PORTRAIT || !sheetStatus.value)) return
        kotlinx.coroutines.delay(300)
        val (rawLeft, rawTop) = selectedItemPosition.value
        val topY = rawTop
        // A negative first coordinate is used as the offset unchanged
        val shouldScrollUp = if (rawLeft >= 0) {
            // For example, a top of 1500 with a screen height of 1200 gives 300; a zero result
            // returns early and leaves the position set.
            if (topY.toFloat() > screenHeight.value) (topY - screenHeight.value).toInt() else 0
        } else rawLeft
        Timber.d("ShouldScroll $shouldScrollUp")
        val offset = shouldScrollUp.takeIf { it != 0 } ?: return
        component.verticalOffsetAnimated.floatValue = offset.toFloat()
        kotlinx.coroutines.delay(300)
        component.verticalOffsetAnimated.floatValue = 0f
        selectedItemPosition.value = Pair(0, 0)
    }
}
