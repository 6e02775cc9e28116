/*
 * Starts favorite jobs for the book cost center form as coroutines in the given scope without
 * waiting for them. Each job's completion goes through a callback wrapper built from the caller's
 * onFinish, which is how callers learn the outcome.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the favorite jobs of the book cost center form in [scope] and hands them to the
 * [dynamicUserValuesHandler] with the current connection status of [formStatusSource].
 */
internal class BookCostCenterFavoritesHandler(
    val appContainersManager: AppContainerDecorator,
    val dynamicUserValuesHandler: DynamicUserValuesHandler,
    val connectionQualityStatus: ConnectionQualityStatus,
    val formStatusSource: ConnectionQuality,
    private val scope: CoroutineScope,
) {
    /**
     * Returns at once; the default FavoriteChangedListener is used when the caller passes no
     * onFinish.
     */
    fun onFavoriteChanged(offlineForm: AppContainer, appButton: AppButton, onFinish: (Boolean) -> Unit = FavoriteChangedListener) {
        scope.launch { favoriteChangedWork(offlineForm, appButton) }.invokeOnCompletion(favoriteChangedCallback(onFinish))
    }

    /**
     * Same launch-and-callback pattern for opening the account search.
     */
    fun onOpenSearchSelectAccount(offlineForm: AppContainer, onFinish: () -> Unit = openSearchSelectAccountNoOp) {
        scope.launch { openSearchSelectAccountWork(offlineForm) }.invokeOnCompletion(openSearchSelectAccountCallback(onFinish))
    }
}
