/*
 * Tells dynamicUserValuesHandler that the account search was opened on the cost center form,
 * passing the new account and the current form status. It picks and checks the container the same
 * way favoriteChangedWork does, but has no server feature check.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer

/**
 * work block of [BookCostCenterFavoritesHandler.onOpenSearchSelectAccount]
 */
internal suspend fun BookCostCenterFavoritesHandler.openSearchSelectAccountWork(
    offlineForm: AppContainer
) {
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
    
    appContainer?.run {
        // Throws when the container sits under no block whose id contains
        // BOOK_COST_CENTRE_SERVICE. A desktop without such a block never gets here, because its
        // list is empty.
        val isCostCenterPart = findFirstAncestorByReference<AppFrameOfflineBlockContainer>()?.id?.contains("BOOK_COST_CENTRE_SERVICE") == true
        if (!isCostCenterPart) throw IllegalStateException("$this is not part of book cost center form block")
        
        // The !! makes a missing new account throw.
        dynamicUserValuesHandler.onOpenSearchSelectAccount(
            newAccount = with(BookCostCenterForms) { findNewAccount() }!!,
            formStatus = formStatusSource.status
        )
    }
}
