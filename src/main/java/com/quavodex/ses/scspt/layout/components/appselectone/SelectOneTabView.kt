/*
 * Draws a single-choice tab strip from a SelectOneTabUIModel and reports each pick through
 * onClick, which receives the model's uuid and the chosen item's uuid. Items with blank labels are
 * dropped first, so tab positions, the indicator and the per-tab test ids all follow the filtered
 * list. When the selected uuid matches none of the remaining items, the strip is not drawn. The
 * callback is fired instead to propose the first visible item, and the caller is left to update
 * the model and recompose.
 */
package com.quavodex.ses.scspt.layout.components.appselectone

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SelectOneTabUIModel
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.opacity
import com.quavodex.ses.scspt.layout.utils.scaledSp
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.magnifierWithDragGestures

@Composable
fun SelectOneTabView(
    modifier: Modifier,
    model: SelectOneTabUIModel,
    testIdPrefix: String,
    onClick: ((String, String) -> Unit)? = null
) {

    val fontSize = scaledSp(14)
    val lineHeight = scaledSp(20)
    val items = model.items.filter { it.label.isNotBlank() }
    // This is -1 when selectedUuid matches no item, for example when it points at an item dropped
    // for its blank label.
    val selectedTabIndex = items.indexOfFirst { item ->
        item.uuid == model.selectedUuid
    }

    // Returning here also keeps the indicator from reading tabItems at index -1. If no item is
    // visible, orEmpty passes an empty item uuid to the callback.
    if (selectedTabIndex == -1) {
        onClick?.invoke(model.uuid, items.find { it.isVisible }?.uuid.orEmpty())
        return
    }

    Box(
        modifier = modifier.testId(testIdPrefix)
    ) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.testId("singleSelectButton"),
            containerColor = colorResource(id = R.color.systemsoc_light_containers_surface_default),
            contentColor = Color.Black,
            indicator = { tabItems ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabItems[selectedTabIndex]),
                    color = colorResource(R.color.systemsoc_light_surface_background_highlighted),
                )
            },
            tabs = {
                items.forEachIndexed { index, item ->
                    var isSelected = item.uuid == model.selectedUuid && item.isEnabled
                    // Selection here also requires isEnabled, so a selected but disabled tab is
                    // drawn with opacity(false) and reported as not selected. The indicator still
                    // sits under it, because selectedTabIndex ignores the enabled state.
                    Tab(
                        selected = isSelected,
                        onClick = {
                            if (item.isEnabled && !isSelected) {
                                // The lambda captures this local var, so setting it stops repeated
                                // taps from firing the callback again before the next
                                // recomposition rebuilds the tabs.
                                isSelected = true
                                onClick?.invoke(
                                    model.uuid,
                                    item.uuid
                                )
                            }
                        },
                        modifier = Modifier.magnifierWithDragGestures(),
                        enabled = item.isEnabled,
                        text = {
                            val textModifier = Modifier
                                .opacity(isSelected)
                                .testId("${testIdPrefix}_$index")
                            Text(
                                text = item.label.uppercase(),
                                // Test builds without built-in accessibility expose the tab role and selection state
                                modifier = if (isTestBuildType && !buildHasAccessibility) {
                                    // Role and selected state are attached to the label itself, so
                                    // test tooling can find each tab through its test id and read
                                    // whether it is selected.
                                    textModifier.semantics(mergeDescendants = false) {
                                        role = Role.Tab
                                        selected = isSelected
                                    }
                                } else {
                                    // In other builds the label carries only opacity and the test
                                    // id.
                                    textModifier
                                },
                                color = colorResource(id = R.color.systemsoc_light_text_contents_default),
                                fontSize = fontSize,
                                style = TextStyle(lineHeight = lineHeight),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 2
                            )
                        }
                    )
                }
            }
        )
    }
}
