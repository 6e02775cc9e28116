/*
 * Places the shared TopBar at the top-start of a full-width Box, forwarding the config and click
 * callback unchanged.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePortraitScaffoldTopBar(topBarConfig: TopBarConfig, toolbarClick: () -> Unit) {
    // Because the Box fills the width, the TopBar is aligned to the start edge whatever its own
    // width is.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        TopBar(
            config = topBarConfig,
            toolbarClick = toolbarClick
        )
    }
}
