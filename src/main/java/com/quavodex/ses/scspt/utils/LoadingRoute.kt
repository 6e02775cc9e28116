/*
 * Renders the loading screen with a Hilt view model, copying the entry's first-time string
 * argument into it and starting it through loadingInitEffect.
 */
package com.quavodex.ses.scspt.utils

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.ui.register.loading.LoadingScreen
import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel
import androidx.compose.animation.AnimatedContentScope

class LoadingRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: AnimatedContentScope, from: NavBackStackEntry) {
        val bundle = from.arguments
        // Null or any text other than "true", case ignored, gives false.
        val isFirstTime = bundle?.getString(Loading.getIsFirstTimeArg()).toBoolean()

        val viewModel: LoadingViewModel = hiltViewModel()
        viewModel.setIsFirstTime(isFirstTime)

        // The constant Unit key starts this when the composable enters composition; recomposition
        // does not restart it.
        LaunchedEffect(Unit) {
            loadingInitEffect(viewModel)
        }

        LoadingScreen(viewModel = viewModel, navigateToRoute = navigationCallback)
    }
}
