/*
 * Renders a search-select input backed by one view model per uuid. The public overload resolves
 * that view model and collects its state, then hands the model and two callbacks to a private
 * stateless overload. The stateless overload picks a layout from build flags and the accessibility
 * setting, and every branch sends clear and touch events back to the view model.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.domain.model.searchSelect.AppSearchSelectUIModel
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.utils.ACCESSIBILITY_MIN_SIZE
import com.quavodex.ses.scspt.layout.utils.AccessibilitySearchSelect
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun AppSearchSelectComponent(
    modifier: Modifier,
    uuid: String,
) {
    // Keying by uuid gives each component its own view model within the same owner; without a key,
    // two search selects on one screen would share one instance.
    val viewModel: AppSearchSelectViewModel = viewModel(
        key = uuid,
        factory = LocalViewModelProviderFactory.current,
    )
    // Recomposes on each emission; the flow is seeded with an initial model, so a value always
    // exists.
    val model by viewModel.state.collectAsState()

    // The caller's modifier is wrapped with popover tracking for this dto before it reaches any
    // picker.
    AppSearchSelectComponent(
        modifier = trackPopoverTarget(false, viewModel.dto, modifier),
        model = model,
        onClear = viewModel::onClear,
        onOpenSearch = viewModel::onOpenSearch,
    )
}

@Composable
private fun AppSearchSelectComponent(
    modifier: Modifier,
    model: AppSearchSelectUIModel,
    onClear: () -> Unit,
    onOpenSearch: () -> Unit,
) {
    // Test builds without accessibility support wrap the picker in input semantics labelled with
    // the primary label, or an empty string when it is null.
    if (isTestBuildType && !buildHasAccessibility) {
        Box(
            modifier = with(AppInputCommons) {
                Modifier.appInputComponentSemantics(
                    true,
                    semanticsText = model.inputUIModel.primaryLabel ?: "",
                    semanticsTextDefault = null,
                )
            },
        ) {
            AppInputPickerCommons.AppInputPicker(
                model = model.inputUIModel,
                modifier = modifier,
                onClear = onClear,
                onTouch = onOpenSearch,
            )
        }
    } else if (isAccessibilityOn()) {
        // Draws the overlay above the picker, whose semantics are cleared; the overlay gets 10 dp
        // vertical padding and a minimum height 10 dp above ACCESSIBILITY_MIN_SIZE.
        Box {
            AppInputPickerCommons.AppInputPicker(
                model = model.inputUIModel,
                modifier = modifier.accessibilityClear(),
                onClear = onClear,
                onTouch = onOpenSearch,
            )
            AccessibilitySearchSelect(
                modifier = modifier
                    .padding(vertical = 10.dp)
                    .heightIn(min = (ACCESSIBILITY_MIN_SIZE + 10).dp),
                model = model.accessibility,
                onClear = onClear,
                onOpenSearch = onOpenSearch,
            )
        }
    } else {
        AppInputPickerCommons.AppInputPicker(
            model = model.inputUIModel,
            modifier = modifier,
            onClear = onClear,
            onTouch = onOpenSearch,
        )
    }
}
