/*
 * Draws an app flyout from AppFlyoutViewModel state, with one branch per UI model kind. Alert
 * draws nothing and asks the view model to show the alert. Default shows the content in a
 * scrolling box with the flyout background colour. Details shows an optional padded title above
 * scrolling content, without that background. The view model comes from the composition's provider
 * factory and is keyed by uuid, so flyouts with different uuids get separate instances.
 */
package com.quavodex.ses.scspt.layout.components.appFlyout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppFlyoutUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
@Composable
fun AppFlyoutComponent(
    modifier: Modifier = Modifier,
    uuid: String? = null,
    viewModel: AppFlyoutViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
) {
    val model = viewModel.state.collectAsState().value
    // The LaunchedEffect is keyed on the model, so showAlert runs once for each new Alert value
    // and not on every recomposition.
    when (model) {
        is AppFlyoutUIModel.Alert -> LaunchedEffect(model) { viewModel.showAlert(model) }
        is AppFlyoutUIModel.Default -> {
            AppFlyoutContent(
                modifier = modifier.background(
                    colorResource(R.color.sesAppFlyoutColor),
                    RectangleShape
                )
            ) {
                // If content is null, the coloured scrolling box is still drawn, just empty.
                model.content?.let {
                    it.asComposable()
                }
            }
        }

        is AppFlyoutUIModel.Details -> {
            Column {
                model.title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(UiUtils.getDimensionInDp(R.dimen.spacingDefault)),
                        style = FontTextDefault(),
                    )
                }
                // Only the content box gets the caller's modifier, and the title stays outside it
                // in the Column, so the title does not scroll with the content.
                AppFlyoutContent(modifier = modifier) {
                    model.content?.let {
                        it.asComposable()
                    }
                }
            }
        }
    }
}

@Composable
private fun AppFlyoutContent(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The scroll state is remembered here, so each content box keeps its own scroll position
    // across recompositions.
    Box(
        modifier = modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
