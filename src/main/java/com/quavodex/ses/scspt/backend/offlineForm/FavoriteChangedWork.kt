/*
 * Forwards a favorite change on the cost center form to dynamicUserValuesHandler. It first picks
 * the container to act on and checks that it lies inside a block whose id contains
 * BOOK_COST_CENTRE_SERVICE. Only when the server reports feature VSN_2809 does it pass on the new
 * account, the button and the current form status.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.hasServerFeatureIdUnsafe
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer

/**
 * work block of [BookCostCenterFavoritesHandler.onFavoriteChanged]
 */
internal suspend fun BookCostCenterFavoritesHandler.favoriteChangedWork(
    offlineForm: AppContainer,
    appButton: AppButton
) {
    // A desktop yields the offline blocks of its matching block containers, while any other
    // container is taken as it is.
    val containers = when (offlineForm) {
        is AppDesktop -> offlineForm.children.filterIsInstance<AppFrameOfflineContainer>()
            .flatMap { container ->
                container.children.filterIsInstance<AppFrameOfflineBlockContainer>()
                    .filter { block ->
                        block.id.contains("BOOK_COST_CENTRE_SERVICE") // filter cost center form
                    }.map { blockContainer ->
                        blockContainer.offlineBlock
                    }
            }
        else -> listOf(offlineForm)
    }
    
    val appContainer = containers.firstOrNull()
    
    // An empty list, such as a desktop with no matching block, ends the call without doing
    // anything.
    appContainer?.run {
        val isCostCenterPart = findFirstAncestorByReference<AppFrameOfflineBlockContainer>()?.id?.contains("BOOK_COST_CENTRE_SERVICE") == true
        if (!isCostCenterPart) throw IllegalStateException("$this is not part of book cost center form block")
        
        if (appContainersManager.hasServerFeatureIdUnsafe("VSN_2809")) {
            // The !! makes a missing new account throw instead of being passed on as null.
            dynamicUserValuesHandler.onFavoriteChanged(
                newAccount = with(BookCostCenterForms) { findNewAccount() }!!,
                appButton = appButton,
                formStatus = formStatusSource.status
            )
        }
    }
}
