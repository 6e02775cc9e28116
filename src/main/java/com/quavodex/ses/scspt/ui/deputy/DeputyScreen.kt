/*
 * Shows the view model's container in a scrollable modal screen, and reacts to a picked item by
 * storing it and moving to the loading route. The composable reads the container and the click
 * flow from the view model. It collects clicks in a launched effect and draws the container inside
 * a themed scaffold whose back button calls navigateUp. The order is fixed: updateContainer runs
 * before navigation, so the loading route can see the stored container.
 */
package com.quavodex.ses.scspt.ui.deputy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import com.quavodex.ses.scspt.utils.Loading
import com.quavodex.ses.scspt.utils.createScaffold

class DeputyScreen {

    /**
     * The title falls back to the deputy string resource, which is resolved during composition.
     */
    @Composable
    fun CreateDeputyScreen(
        modifier: Modifier = Modifier,
        viewModel: DeputyViewModel = hiltViewModel(),
        title: String = stringResource(id = R.string.title_deputy),
        navigateToRoute: (String) -> Unit
    ) {
        val container = viewModel.container
        val clicked = viewModel.clicked

        // Once a container is selected, store it and switch to the loading route
        LaunchedEffect(key1 = clicked) {
            // collect keeps running for the life of the effect, so every non-null emission stores
            // the container and navigates. Null emissions are skipped.
            clicked.collect {
                if (it != null) {
                    viewModel.updateContainer(it)
                    navigateToRoute(Loading.route)
                }
            }
        }

        ScspTheme {
            createScaffold(
                modifier = modifier,
                topBarConfig = TopBarConfig.ModalToolbar(
                    title = title,
                    navigationItem = {
                        TopBarBackButton(
                            accessibilityText = { viewModel.accessibility.labels.orEmpty() },
                            onClick = viewModel::navigateUp
                        )
                    }
                ),
                containerColor = colorResource(id = R.color.screenBackgroundOverlay),
                content = { paddingValues ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // A null container leaves the column empty. The scaffold padding is
                        // applied to the container, not the column, so the scroll area itself
                        // fills the whole screen.
                        container?.asComposable(
                            modifier = Modifier.padding(paddingValues)
                        )
                    }
                }
            )
        }
    }
}
