/*
 * Shows a bottom bar by collecting a view model's item state and drawing whatever it holds.
 */
package com.quavodex.ses.scspt.layout.components.bottomBar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: BottomBarViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val items by viewModel.items.collectAsState()
    // Draws nothing while items is null.
    items?.asComposable()
}
