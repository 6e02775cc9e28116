package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig

/**
 * A screen scaffold: the status bar component (if any) above the top bar of the config
 * (topBarConfig, or toolbarConfig as some screens name it), then the content with the padding the
 * bars take, on containerColor (or backgroundColor).
 */
@Composable
fun createScaffold(
    modifier: Modifier = Modifier,
    topBarConfig: TopBarConfig? = null,
    toolbarConfig: TopBarConfig? = null,
    containerColor: Color? = null,
    backgroundColor: Color? = null,
    statusBarComponent: (@Composable () -> Unit)? = null,
    toolbarClick: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    val config = requireNotNull(topBarConfig ?: toolbarConfig) { "createScaffold needs a top bar config" }
    CreateScaffold(
        modifier = modifier,
        config = config,
        containerColor = containerColor ?: backgroundColor ?: colorResource(id = 2131099737),
        topBar = {
            Column {
                statusBarComponent?.invoke()
                TopBar(config = config, toolbarClick = toolbarClick)
            }
        },
        hideBottomSheet = true,
        content = content,
    )
}
