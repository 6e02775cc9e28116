/*
 * Builds a modal screen with a top bar holding a title and a back button, over a full-size box
 * that hosts the caller's content. A back press runs the caller's onNavigateUp if one is given.
 * Otherwise it launches navigateUp on the navigation interactor in a coroutine scope tied to this
 * composition.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.utils.createScaffold
import kotlinx.coroutines.launch

/** Basic modal scaffold with a title, a back button and full-size content. */
@Composable
fun SimpleTitledModal(
    title: String,
    navigationInteractor: NavigationInteractor,
    accessibility: NavigationBarBackA11yModel,
    onNavigateUp: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The interactor is only used when no explicit back handler is given
    val defaultNav = if (onNavigateUp == null) navigationInteractor else null
    // The scope lives as long as the modal stays in composition and is cancelled when it leaves,
    // which also cancels a pending fallback navigateUp.
    val scope = rememberCoroutineScope()

    // remember keeps one fallback lambda across recompositions, so the button's onClick is not
    // handed a new function on every recomposition.
    val navigateUpAction = onNavigateUp ?: remember {
        {
            scope.launch {
                // defaultNav is null only when onNavigateUp was given, and then this fallback is
                // not chosen.
                defaultNav?.navigateUp()
            }
        }
    }

    createScaffold(
        modifier = Modifier,
        toolbarConfig = TopBarConfig.ModalToolbar(
            title = title,
            navigationItem = {
                TopBarBackButton(
                    accessibilityText = { accessibility.labels.orEmpty() },
                    onClick = { navigateUpAction() }
                )
            }
        ),
        backgroundColor = colorResource(R.color.backgroundPrimary),
        content = { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box does not apply paddingValues itself, so content must use them to stay
                // clear of the top bar.
                content(paddingValues)
            }
        }
    )
}
