package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer

/** A view's container, drawn by the component factory. */
@Composable
fun AppContainerComponent(container: AppContainer, modifier: Modifier = Modifier) {
    container.asComposable(modifier)
}
