/*
 * Calls a caller-supplied scaffold composable with zero padding, forwarding the flag pair, top bar
 * config and background colour unchanged.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.ui.compose.StablePair

/**
 * Passes a non-null zero PaddingValues, so this path never hands null to the scaffold's padding
 * argument.
 */
@Composable
fun CreatePortraitScaffoldWithDefaults(
    scaffold: @Composable (
        PaddingValues?, StablePair<Boolean>, TopBarConfig, Color
    ) -> Unit,
    scaffoldParameters: StablePair<Boolean>,
    topBarConfig: TopBarConfig,
    backgroundColor: Color,
) = scaffold(
    PaddingValues(0.dp),
    scaffoldParameters,
    topBarConfig,
    backgroundColor
)
