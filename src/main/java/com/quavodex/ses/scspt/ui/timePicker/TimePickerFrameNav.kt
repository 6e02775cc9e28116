/*
 * Renders a row with a previous button, the current frame's text and a next button. Each button
 * steps the day frame through TimeOfDayFormatterManager.TimeView.getTimeViewOnDayMarker with
 * dayMarker minus or plus one. The frame and the direction of the last step are local remembered
 * state. The parent learns of changes only through onFrameChanged, which receives the new frame
 * after each step. The direction flag feeds the AnimatedContent transition, so the text slides in
 * from the side of the step.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.ui.theme.AppDimen
import com.quavodex.ses.scspt.ui.theme.ScspIcons
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Navigation between the day frames of the time picker.
 */
@Composable
internal fun TimePickerFrameNav(
    onFrameChanged: (TimeOfDayFormatterManager.TimeView) -> Unit = {}
) {
    // Starts at CURRENT_DAY, matching the frame TimePickerBase assumes before any change is
    // reported.
    var frame by remember {
        // No parameter sets this from outside, so the parent cannot move the frame.
        mutableStateOf(TimeOfDayFormatterManager.TimeView.CURRENT_DAY)
    }
    // Records the last navigation direction so the transition can choose a slide side; false means
    // the last step went back a day.
    var isNavRight by remember {
        // Both handlers write the frame and this flag in the same click, before the next
        // recomposition. The transition therefore always sees the direction of the step that
        // produced the new frame.
        mutableStateOf(false)
    }

    // Start and end padding around fillMaxWidth narrow the usable width. isTraversalGroup makes
    // screen readers visit the three children together.
    Row(
        modifier = Modifier
            .padding(start = AppDimen.padding20)
            .fillMaxWidth()
            .padding(end = AppDimen.padding76)
            .height(AppDimen.size28)
            .testTag("pickerFrameNavigation")
            .semantics { isTraversalGroup = true },
    ) {

        // On PREVIOUS_DAY the button is only marked disabled for accessibility services; it still
        // responds to clicks, so getTimeViewOnDayMarker receives dayMarker - 1 from the earliest
        // frame too.
        IconButton(modifier = Modifier
            .semantics {
                // Reads frame inside the semantics block, so the marking follows the current frame
                // on each recomposition.
                if (frame == TimeOfDayFormatterManager.TimeView.PREVIOUS_DAY) {
                    // Affects only the semantics reported for the button.
                    disabled()
                }
            }
            .size(AppDimen.padding32), onClick = {
            frame = TimeOfDayFormatterManager.TimeView.getTimeViewOnDayMarker(frame.dayMarker - 1)
            isNavRight = false
            onFrameChanged(frame)
        }) {
            // The string is the icon's content description read by screen readers.
            Icon(
                ScspIcons.CaretLeft,
                "Previous Day",
                modifier = Modifier.size(AppDimen.padding18),
            )
        }

        // Slides the new frame in from the side the navigation came from.
        AnimatedContent(
            targetState = frame,
            transitionSpec = {
                if (isNavRight) {
                    // Forward: the new text enters from the right (offset +width) and the old
                    // leaves to the left (-width).
                    slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                } else {
                    // Backward: mirrored, the new text enters from the left and the old leaves to
                    // the right.
                    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                }
            }
        ) { targetFrame ->
            Text(
                targetFrame.text(),
                color = ScspTheme.colors.accent,
            )
        }

        // No disabled marking here, so every click calls getTimeViewOnDayMarker with dayMarker +
        // 1.
        IconButton(modifier = Modifier
            .size(AppDimen.padding32), onClick = {
            frame = TimeOfDayFormatterManager.TimeView.getTimeViewOnDayMarker(frame.dayMarker + 1)
            isNavRight = true
            onFrameChanged(frame)
        }) {
            // Reuses the left caret, rotated 180 degrees to point right.
            Icon(
                ScspIcons.CaretLeft,
                "Next Day",
                modifier = Modifier.size(AppDimen.padding18).rotate(180f),
            )
        }
    }
}
