package com.quavodex.ses.scspt.utils

import K2.n_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.ui.register.loading.LoadingScreen
import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel
import u.f_2

class LoadingRoute constructor(
    private val navigationCallback: (String) -> Unit
) {

    @Composable
    operator fun invoke(it: f_2, from: n_2) {
        val bundle = from.a()
        val isFirstTime = bundle?.get(Loading.isFirstTimeArg) as? Boolean ?: false

        val viewModel: LoadingViewModel = hiltViewModel()
        // Set before the effect starts, so onLaunched sees the flag on first launch.
        viewModel.setIsFirstTime(isFirstTime)

        // Keyed on Unit, so it runs once per composition entry, not on recomposition.
        LaunchedEffect(Unit) {
            loadingInitEffect(viewModel)
        }

        LoadingScreen(viewModel = viewModel, navigationCallback = navigationCallback)
    }
}
