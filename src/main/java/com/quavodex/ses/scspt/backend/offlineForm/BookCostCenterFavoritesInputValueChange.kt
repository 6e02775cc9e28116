package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer

/**
 * When the form has an input value change (for example a value in a dropdown is selected), an updated version of
 * [offlineForm] will be available. This class picks the first book cost center form block of it and passes its
 * selected account on to the dynamic user values handler.
 */
internal class BookCostCenterFavoritesInputValueChange(
    private val handler: BookCostCenterFavoritesHandler,
    private val offlineForm: AppContainer,
) {
    /**
     * Never returns a result: it either forwards the selected account to the dynamic user values
     * handler or stops early, and it throws when the form is malformed.
     */
    suspend fun run() {
        val containers = when (offlineForm) {
            is AppDesktop -> offlineForm.children.filterIsInstance<AppFrameOfflineContainer>().flatMap { blockList ->
                blockList.children.filterIsInstance<AppFrameOfflineBlockContainer>()
                    .filter { block -> block.id.contains("BOOK_COST_CENTRE_SERVICE") }
                    .map { container -> container.offlineBlock }
            }

            else -> listOf(offlineForm)
        }
        // No matching block, or an empty desktop, means there is nothing to report, so it returns
        // quietly instead of failing.
        val changedContainer = containers.firstOrNull() ?: return
        var changedFormBlockContainer = changedContainer as AppContainer?
        while (null != changedFormBlockContainer && changedFormBlockContainer !is AppFrameOfflineBlockContainer) {
            // Climbs parent links until it reaches the enclosing block container; a null parent
            // ends the walk and leads to the error below.
            changedFormBlockContainer = changedFormBlockContainer.parent
        }
        val changedBlockId =
            (changedFormBlockContainer as? AppFrameOfflineBlockContainer)?.id ?: error("$changedContainer is not part of book cost center form block")
        // The block is filtered by this id for a desktop but not for a bare container, so the id
        // is checked again here.
        if (!changedBlockId.contains("BOOK_COST_CENTRE_SERVICE")) {
            error("$changedContainer is not part of book cost center form block")
        }

        // Throws if the container yields no new account.
        handler.dynamicUserValuesHandler.onSearchSelectAccountInputValueChanged(
            account = with(BookCostCenterForms) { changedContainer.findNewAccount() }!!,
            connectionStatus = handler.formStatusSource.status,
        )
    }
}
