/*
 * Draws a navigation bar item from the state of an AppChoiceItemViewModel. It collects that view
 * model's state, and when the state has info text, it builds an InfoIconTitleTextViewModel from
 * the shared factory and that text, then passes it to CreateBottomBarItem. The nested view model
 * is kept per text value and thrown away when the text changes.
 */
package com.quavodex.ses.scspt.layout.components.appChoiceItem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.CreateBottomBarItem
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextViewModel
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.stableVal
import kotlinx.coroutines.cancel

object AppChoiceItemComponent {

    @Composable
    fun RowScope.CreateNavigationBarItem(
        viewModel: StableVal<AppChoiceItemViewModel>
    ) {
        val bottomBarItem = viewModel.value.state.collectAsState().value
        // When infoText is null, nothing is drawn for this item.
        bottomBarItem.infoText?.let {
            CreateBottomBarItem(
                stableVal(
                    remember(it) {
                        // Built straight from the factory and not fetched from a
                        // ViewModelProvider, so remember keyed on the text gives a new instance
                        // for each new text value.
                        InfoIconTitleTextViewModel.providesFactory(
                            viewModel.value.factory,
                            it,
                        ).create(InfoIconTitleTextViewModel::class.java)
                    }
                            .also { model ->
                                // The item view model is not store-owned, so its scope is cancelled here
                                DisposableEffect(it) {
                                    onDispose { model.viewModelScope.cancel() }
                                }
                            }
                )
            )
        }
    }
}
