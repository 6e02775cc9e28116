/*
 * Suspending helper for a LaunchedEffect body that calls onLaunched on the given LoadingViewModel.
 */
package com.quavodex.ses.scspt.utils

import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadingInitEffect(
loadingViewModel: LoadingViewModel
) {
loadingViewModel.onLaunched()
}
