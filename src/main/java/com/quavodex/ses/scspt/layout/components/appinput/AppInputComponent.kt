/*
 * Draws a text input whose content and callbacks come either from a per-instance view model or
 * from a caller-supplied model. The public overload gets an `AppInputViewModel` keyed by `uuid`
 * and collects its state flow. It then hands that state and the view model's handlers to the
 * internal overload. The internal overload picks a read-only or editable layout from
 * `isModifiable`. The preview keeps a model in local state and shows an editable copy and a
 * read-only copy of it.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.material3.Button
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay

@Composable
fun AppInputComponent(
    modifier: Modifier,
    uuid: String
) {
    // Keying by `uuid` gives each distinct uuid its own view model within the owner, while two
    // components with the same uuid share one. The factory is read from a composition local, so a
    // provider must be installed higher in the tree.
    val viewModel = viewModel<AppInputViewModel>(key = uuid, factory = LocalViewModelProviderFactory.current)
    // Each new state emitted by the view model triggers recomposition of the field.
    val state by viewModel.state.collectAsState()

    // The test tag goes on this wrapping Box, and the caller's modifier is applied to the inner
    // component with `fillMaxWidth` added.
    Box(modifier = Modifier.testId(state.testId), contentAlignment = Alignment.TopStart) {
        AppInputComponent(
            modifier = modifier.fillMaxWidth(),
            model = state,
            onChange = viewModel::onChange,
            onChanging = viewModel::onChanging,
            onClear = viewModel::onClear
        )
    }
}

/**
 * This overload holds no state of its own: everything shown comes from `model`, and edits only
 * leave through the three callbacks.
 */
@Composable
internal fun AppInputComponent(
    modifier: Modifier = Modifier,
    model: AppInputUIModel,
    debounceOnChangingMs: Long = 600,
    onChange: (value: String) -> Unit = { },
    onChanging: (value: String) -> Unit = { },
    onClear: () -> Unit = { },
) {
    // The read-only branch receives only the model plus extra vertical padding, so the callbacks
    // and debounce value are unused there.
    if (!model.isModifiable) {
        AppInputCommons.AppInputComponentReadOnly(
            modifier = modifier.padding(AppInputCommons.appInputComponentVerticalPadding()),
            model = model
        )
    } else {
        // `debounceOnChangingMs` (600 ms unless overridden) is passed through unchanged together
        // with the callbacks.
        AppInputCommons.AppInputComponentEditable(
            modifier = modifier,
            model = model,
            debounceOnChangingMs = debounceOnChangingMs,
            onChange = onChange,
            onChanging = onChanging,
            onClear = onClear
        )
    }
}

@Preview
@Composable
fun AppInputComponentPreview() {
    // `remember` keeps the model across recompositions, and each callback replaces it with a copy,
    // which recomposes both fields below.
    var model by remember {
        mutableStateOf(
            AppInputUIModel(
                true,
                true,
                displayValue = "test",
                statusMessages = persistentListOf(
                    AppStatusMessageUIModel("Message".repeat(10), R.color.colorIconPositive, "ICON_OK", "colorIconPositive"),
                    AppStatusMessageUIModel("Message".repeat(2), R.color.colorIconPositive, "ICON_OK", "colorIconPositive")
                ),
                primaryLabel = "Placeholder",
                canClear = true,
                leadingIcon = "ICON_PLANNER",
                keyboardType = AppInputUIModel.KeyboardTypeModel.TEXT,
            )
        )
    }

    ScspTheme {
        // Supplies `LocalIconFontManager` for any composable below that reads it.
        CompositionLocalProvider(
            LocalIconFontManager provides IconFontManager(LocalContext.current)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(R.color.colorBackgroundNormal),
                        shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppInputComponent(
                    modifier = Modifier,
                    model = model,
                    onChange = { it -> model = model.copy(displayValue = it) },
                    onChanging = { it -> model = model.copy(displayValue = it) },
                    onClear = { model = model.copy(displayValue = "") }
                )

                // The read-only field reads the same `model` with messages removed, so it shows
                // every value typed in the editable field above.
                AppInputComponent(
                    modifier = Modifier,
                    model = model.copy(isModifiable = false, statusMessages = persistentListOf())
                )

                val focusManager = LocalFocusManager.current
                // This empty button gives the preview a way to take focus away from the editable
                // field.
                Button(onClick = { focusManager.clearFocus() }) { }

                // Toggles a trailing "!" on the displayed value every second
                LaunchedEffect(Unit) {
                    delay(1000)
                    // The effect is keyed on `Unit`, so it starts once and runs until the preview
                    // leaves composition, when cancellation at `delay` ends the loop.
                    while (true) {
                        model = model.copy(
                            displayValue = model.displayValue.let {
                                if (it.endsWith("!"))
                                    // Drops the last character, so the value cycles "test" →
                                    // "test!" → "test" once per second.
                                    it.substring(0 until it.lastIndex)
                                else
                                    "$it!"
                            }
                        )
                        delay(1000)
                    }
                }
            }
        }
    }
}
