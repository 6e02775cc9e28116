package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer

/**
 * Removes the locally stored favorites of the book cost center form found in the given offline form.
 */
internal class CleanOfflineFormAction(private val handler: BookCostCenterFavoritesHandler, private val offlineForm: AppContainer) {

    /**
     * Deletes the local user favorites of the book cost center form
     */
    suspend fun run() {
        // A desktop is searched for book cost center blocks; any other container is taken as the
        // form itself and must pass the block check below.
        val forms = if (offlineForm is AppDesktop) {
            // on the desktop, look through all offline forms
            offlineForm.children.filterIsInstance<AppFrameOfflineContainer>()
                // select only book cost center form
                .flatMap {
                    it.children.filterIsInstance<AppFrameOfflineBlockContainer>()
                        .filter { offlineBlock -> offlineBlock.id.contains("BOOK_COST_CENTRE_SERVICE") }
                        .map { formBlock -> formBlock.offlineBlock }
                }
        } else {
            listOf(offlineForm)
        }
        // Only the first match is cleaned; with no match nothing is deleted.
        forms.firstOrNull()?.let { bookCostCenterForm ->
            // the form has to lie inside the book cost center block
            var block: AppContainer? = bookCostCenterForm
            while (block != null && block !is AppFrameOfflineBlockContainer) {
                block = block.parent
            }
            // Throws IllegalStateException when the form lies outside a book cost center block.
            check(block is AppFrameOfflineBlockContainer && block.id.contains("BOOK_COST_CENTRE_SERVICE")) {
                "$bookCostCenterForm is not part of book cost center form block"
            }
            handler.dynamicUserValuesHandler.deleteLocalFavorites(
                with(BookCostCenterForms) { bookCostCenterForm.findNewAccount() }!!
            )
        }
    }
}
