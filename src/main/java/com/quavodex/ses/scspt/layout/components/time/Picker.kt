/*
 * Shared Compose building blocks for picker dialogs: a base button with cancel, OK and clear
 * variants, a title text, and the choice of display mode. The variants differ only in label, test
 * tag and, for clear, opacity that follows enabled. Each of them delegates to PickerDialogButton.
 * The file-wide opt-in covers the experimental Material 3 API used here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.time
import androidx.compose.material3.ExperimentalMaterial3Api

import android.content.res.Configuration
import androidx.compose.material3.Button
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.utils.opacity
import com.quavodex.ses.scspt.model.testId

/**
 * Keeps label styling in one place for the action buttons: a long label wraps to a second line,
 * then ends in an ellipsis.
 */
@Composable
fun PickerDialogButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
): Unit = Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    content = {
        Text(
            text = text,
            color = colorResource(R.color.font_input),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
)

/**
 * Uses the platform's built-in cancel label, so it needs no app string resource.
 */
@Composable
fun PickerDialogDismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
): Unit = PickerDialogButton(
    text = stringResource(android.R.string.cancel),
    modifier = modifier.testId("pickerDismissBtn"),
    onClick = onClick
)

@Composable
fun PickerDialogConfirmButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
): Unit = PickerDialogButton(
    text = stringResource(android.R.string.ok),
    modifier = modifier.testId("pickerConfirmBtn"),
    onClick = onClick
)

/**
 * Opacity follows enabled, so a disabled clear button is both dimmed and not clickable.
 */
@Composable
fun PickerDialogClearButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
): Unit = PickerDialogButton(
    text = stringResource(R.string.picker_clear_action),
    modifier = modifier
        .testId("pickerClearBtn")
        .opacity(enabled),
    enabled = enabled,
    onClick = onClick
)

@Composable
fun PickerTitle(
    text: String,
    modifier: Modifier = Modifier,
): Unit = Text(
    text = text,
    modifier = modifier,
    style = FontSmallDetail(),
)

// Landscape screens with little height fall back to text input instead of the picker.
@Composable
fun orientationDisplayMode(): DisplayMode {
    val configuration = LocalConfiguration.current
    // Portrait always gets Picker. In landscape, a screen 411 dp tall gets Input and one 500 dp
    // tall gets Picker. Exactly 450 also gets Input, because the check is strictly greater.
    return if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        || configuration.screenHeightDp > SCREEN_HEIGHT_LIMIT
    ) DisplayMode.Picker else DisplayMode.Input
}

private const val SCREEN_HEIGHT_LIMIT = 450
