/*
 * Adapts loosely typed screen arguments to the typed CreateScaffold call. It picks one top bar
 * config and one container color from alternative parameters, and stacks the optional status bar
 * component over a TopBar in the top slot. The untyped sheet and empty-info flows are narrowed by
 * cast, while the content lambda passes through unchanged.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen scaffold: the status bar component (if any) above the top bar of the config
 * (topBarConfig, or toolbarConfig as some screens name it), then the content with the padding the
 * bars take, on containerColor (or backgroundColor), with the view's bottom sheet when a sheet
 * container flow is given.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun createScaffold(
    modifier: Modifier = Modifier,
    topBarConfig: TopBarConfig? = null,
    toolbarConfig: TopBarConfig? = null,
    containerColor: Color? = null,
    backgroundColor: Color? = null,
    statusBarComponent: (@Composable () -> Unit)? = null,
    toolbarClick: (() -> Unit)? = null,
    bottomSheetContent: StateFlow<Any?>? = null,
    bottomSheetState: StateFlow<Any?>? = null,
    emptyInfo: StateFlow<Any?>? = null,
    onBottomSheetDismissed: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // When both configs are given, topBarConfig wins. With neither, requireNotNull throws
    // IllegalArgumentException carrying this message.
    val config = requireNotNull(topBarConfig ?: toolbarConfig) { "createScaffold needs a top bar config" }
    // The color falls back from containerColor to backgroundColor to the nav_container_background
    // resource. The casts below check only that each value is a StateFlow or null, since erased
    // element types go unchecked, hence the suppressed warning. hideBottomSheet depends on
    // bottomSheetContent alone.
    CreateScaffold(
        modifier = modifier,
        config = config,
        containerColor = containerColor ?: backgroundColor ?: colorResource(id = R.color.nav_container_background),
        topBar = {
            Column {
                // A null component adds nothing, leaving TopBar first in the Column.
                statusBarComponent?.invoke()
                // TopBar gets the config chosen above and toolbarClick as passed, possibly null.
                TopBar(config = config, toolbarClick = toolbarClick)
            }
        },
        // The sheet flows carry the view's bottom sheet container, its BottomSheetStatus and the
        // table's empty info; without a container flow there is no sheet.
        emptyInfo = emptyInfo as StateFlow<DAppTableEmptyInfo?>?,
        bottomSheetStatus = bottomSheetState as StateFlow<BottomSheetStatus>?,
        bottomSheetContainer = bottomSheetContent as StateFlow<AppContainer?>?,
        onBottomSheetDismissed = onBottomSheetDismissed,
        hideBottomSheet = bottomSheetContent == null,
        content = content,
    )
}
