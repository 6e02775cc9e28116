/*
 * Shows a single mode-switch icon inside a padded, rounded, clickable box and reports clicks
 * through onClick without holding any state of its own. The icon shown changes only when the
 * caller passes a new isKeyboardMode. The accessibility description is built from the picker model
 * and the current mode.
 */
package com.quavodex.ses.scspt.ui.timePicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.time.ofDay.TimeOfDayModel
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityElement2
import com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc
import com.quavodex.ses.scspt.ui.theme.AppDimen
import com.quavodex.ses.scspt.ui.theme.AppShapes
import com.quavodex.ses.scspt.ui.theme.ScspIcons
import com.quavodex.ses.scspt.ui.theme.ScspTheme

/**
 * Modifier order sets the hit area. The outer padding24 comes before clip and clickable, so that
 * horizontal margin is neither tappable nor tinted. Clickable follows clip, so the ripple keeps to
 * the AppShapes.small outline. The inner padding8 lies inside the background, so it enlarges the
 * tinted, tappable area around the 16-size icon.
 */
@Composable
fun InputTypeSwitchButton(
    modifier: Modifier,
    model: TimeOfDayModel.TimeOfDayPickerModel,
    isKeyboardMode: Boolean,
    onClick: () -> Unit
) {
    // The box drops its children's semantics and reads the model's label for the next mode.
    Box(
        modifier
            .accessibilityElement2(InputTypeSwitchButtonDescription(model, isKeyboardMode), DescendantsStrategy.CLEAR)
            .padding(horizontal = AppDimen.padding24)
            .clip(AppShapes.small)
            .clickable(onClick = onClick)
            .background(ScspTheme.colors.activeInputButton)
            .padding(AppDimen.padding8),
        contentAlignment = Alignment.Center
    ) {
        // In keyboard mode the dial icon appears; otherwise the keypad icon.
        Icon(
            imageVector = if (isKeyboardMode) ScspIcons.TimeTableView else ScspIcons.TimetableKeypadView,
            contentDescription = testBuildTypeIconContentDesc("InputTypeSwitchButton"),
            modifier = Modifier.size(AppDimen.padding16),
            tint = colorResource(R.color.icon),
        )
    }
}
