package com.quavodex.ses.scspt.layout.components.time

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview showing the picker input in three states stacked vertically, with a date dialog opened
 * by any of them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun AppInputPickerPreview() {
    // Remembered so the model and its copies keep identity across recompositions of the preview.
    val model = remember {
        AppInputUIModel(
            visible = true,
            mandatory = true,
            value = "26.03.2024",
            errorMessages = persistentListOf(
                AppStatusMessageUIModel(
                    text = "Message",
                    color = R.color.colorStatusColorNeutral,
                    iconName = "ICON_OK",
                    colorName = "colorIconPositive",
                ),
                AppStatusMessageUIModel(
                    text = "Message".repeat(25), // String test case for cropping text
                    color = R.color.colorStatusColorNeutral,
                    iconName = "ICON_OK",
                    colorName = "colorIconPositive",
                ),
            ),
            label = "Heading",
            placeholder = "Picker",
            secureInput = false,
            actionIcon = "ICON_PLANNER",
            receiveFocus = false,
        )
    }
    // Shared by all three inputs: tapping any of them sets it, and only the dialog's confirm
    // button clears it.
    var showPicker by remember { mutableStateOf(false) }

    ScspTheme {
        // Provides the icon font manager the inputs need to draw icon names such as the action
        // icon and status icons.
        CompositionLocalProvider(LocalIconFontManager provides IconFontManager(LocalContext.current)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(colorResource(id = R.color.colorSurfaceLowlight), RectangleShape)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                AppInputPickerCommons.AppInputPicker(
                    uiModel = model,
                    toggleDisplayDatePicker = {
                        showPicker = true
                    },
                )

                // Same input without messages and with focus requested.
                val loadingModel = model.copy(
                    errorMessages = persistentListOf(),
                    receiveFocus = true,
                )
                AppInputPickerCommons.AppInputPicker(
                    uiModel = loadingModel,
                    toggleDisplayDatePicker = {
                        showPicker = true
                    },
                )

                // Same input without messages and with readOnly explicitly false.
                val errorModel = model.copy(
                    readOnly = false,
                    errorMessages = persistentListOf(),
                )
                AppInputPickerCommons.AppInputPicker(
                    uiModel = errorModel,
                    toggleDisplayDatePicker = {
                        showPicker = true
                    },
                )
            }

            if (showPicker) {
                AlertDialog(
                    onDismissRequest = {
                        // don't do anything
                    },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showPicker = false
                            },
                        ) {}
                    },
                    text = {
                        DatePicker(state = rememberDatePickerState())
                    },
                )
            }
        }
    }
}
