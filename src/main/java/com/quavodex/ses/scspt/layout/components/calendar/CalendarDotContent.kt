/*
 * Renders one calendar dot as a Compose box whose size and color come from app resources; it takes
 * the AnimatedVisibilityScope it is shown in.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibilityScope

/** Circular dot, shifted up by a quarter of its size. */
internal object CalendarDotContent {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters here. The clip to CircleShape comes before the background, so the
        // rectangle-shaped fill is cut to a circle. The offset moves only where the dot is drawn,
        // not the space it takes in its parent. With an 8dp dot, the shift is -2dp.
        Box(
            modifier = Modifier
                .offset(y = -dimensionResource(R.dimen.calendarDotSize) / 4)
                .size(dimensionResource(R.dimen.calendarDotSize))
                .clip(CircleShape)
                .background(color = colorResource(R.color.colorCalendarDot), shape = RectangleShape),
        )
    }
}
