package com.quavodex.ses.scspt.layout.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import V0.c_2
import V0.w_2

import com.quavodex.ses.scspt.domain.model.accessibility.AccessibilityLabel
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.readKey

@Composable
fun AccessibilitySearchSelect(
    modifier: Modifier = Modifier,
    model: SearchSelectA11yModel,
    indexInGroup: Int? = null,
    onClear: () -> Unit,
    onOpenSearch: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }

    // Recomputed only when model.inputModel changes, so the clear action below can overwrite it
    // locally without a new model.
    val inputLabels = remember(model.inputModel) { mutableStateOf(model.readInputLabels()) }

    // Reset the focus flag once it has been set
    LaunchedEffect(isFocused) {
        // Keyed on the value, so each tap's true is reset to false and the next tap starts the
        // effect again.
        if (isFocused) isFocused = false
    }

    Row(
        modifier = d_2.g(d_2.k(modifier, ACCESSIBILITY_MIN_SIZE, 0f, 2), 1f)
            .accessibilityElement2 {
                w_2.r(this, true)
            }
    ) {
        Box(
            modifier = d_2.c(Modifier, 1f)
                .weight(0.9f)
                .accessibilityElement2 {
                    w_2.s(this, 0f)
                    w_2.l(this, isFocused)
                    if (indexInGroup != null) w_2.h(this, c_2(indexInGroup, 1))
                    w_2.j(this, AccessibilityLabel(inputLabels.value))
                    if (model.inputModel.isEnabled) {
                        w_2.f(this, null) {
                            isFocused = true
                            onOpenSearch()
                            // Returning true reports the action as handled.
                            true
                        }
                    } else {
                        w_2.c(this)
                    }
                },
        )

        // Without the clear box, the 0.9-weighted input box is the only weighted child and takes
        // the row's remaining width.
        if (model.inputModel.canClear) {
            Box(
                modifier = d_2.c(Modifier, 1f)
                    .weight(0.1f)
                    .accessibilityElement2(
                        label = { model.readKey(SearchSelectA11yModel.Key.CLEAR) }
                    ) {
                        w_2.s(this, 1f)
                        w_2.l(this, false)
                        w_2.o(this, 0)
                        if (model.inputModel.isEnabled) {
                            w_2.f(this, null) {
                                isFocused = true
                                // Set before onClear so the announced label already matches an
                                // empty input, even if model.inputModel does not change.
                                inputLabels.value = model.inputLabelsFor("")
                                onClear()
                                true
                            }
                        } else {
                            w_2.c(this)
                        }
                    },
            )
        }
    }
}
