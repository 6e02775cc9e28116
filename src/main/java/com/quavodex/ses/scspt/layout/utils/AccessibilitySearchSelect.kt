/*
 * Builds a search-select control for accessibility services as one traversal group holding a wide
 * input element and, when the model allows clearing, a narrow clear button. Tapping the input
 * raises a one-shot focus flag and asks the caller to open search. Tapping clear resets the shown
 * labels, moves focus back to the input and calls onClear. The focus flag is shared by both
 * elements and is reset by the effect on the following composition.
 */
package com.quavodex.ses.scspt.layout.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp

import com.quavodex.ses.scspt.domain.model.accessibility.textLabels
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
    // One-shot focus pulse: clicks set it to true, the semantics report the input as focused, and
    // the effect below sets it back to false.
    var isFocused by remember { mutableStateOf(false) }

    // Labels are remembered per inputModel, so a new inputModel rereads them, while the clear
    // action can overwrite them without waiting for the model to change.
    val inputLabels = remember(model.inputModel) { mutableStateOf(model.readInputLabels()) }

    // Reset the focus flag once it has been set
    LaunchedEffect(isFocused) {
        if (isFocused) isFocused = false
    }

    Row(
        modifier = modifier.heightIn(min = ACCESSIBILITY_MIN_SIZE.dp).fillMaxWidth(1f)
            .accessibilityElement2 {
                // Lets the input and clear elements be ordered together by their traversal
                // indexes, input first.
                isTraversalGroup = true
            }
    ) {
        // Weight 0.9 against the clear box's 0.1 gives a 90/10 split; when clear is absent, this
        // is the only weighted child and takes the whole row width.
        Box(
            modifier = Modifier.fillMaxHeight(1f)
                .weight(0.9f)
                .accessibilityElement2 {
                    traversalIndex = 0f
                    focused = isFocused
                    // Places the element in row indexInGroup of a one-column collection, spanning
                    // one row and one column; for example, index 2 puts it in row 2, column 0.
                    if (indexInGroup != null) collectionItemInfo = CollectionItemInfo(indexInGroup, 1, 0, 1)
                    contentDescription = inputLabels.value.textLabels()
                    if (model.inputModel.isEnabled) {
                        onClick(label = null) {
                            isFocused = true
                            onOpenSearch()
                            true
                        }
                    } else {
                        disabled()
                    }
                },
        )

        // The clear element exists only when clearing is allowed, and is still marked disabled
        // when the input itself is disabled.
        if (model.inputModel.canClear) {
            Box(
                modifier = Modifier.fillMaxHeight(1f)
                    .weight(0.1f)
                    .accessibilityElement2(
                        text = { model.readKey(SearchSelectA11yModel.Key.CLEAR) }
                    ) {
                        traversalIndex = 1f
                        // The clear button never claims focus; its click sets the shared flag, so
                        // the input element reports focus instead.
                        focused = false
                        role = Role.Button
                        if (model.inputModel.isEnabled) {
                            onClick(label = null) {
                                isFocused = true
                                // Labels are replaced here before onClear runs, so the description
                                // changes even though inputModel has not.
                                inputLabels.value = model.read("")
                                onClear()
                                true
                            }
                        } else {
                            disabled()
                        }
                    },
            )
        }
    }
}
