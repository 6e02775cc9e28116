package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.layout.components.searchSelect.createLocalUUID
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

/**
 * Helper for finding or creating the overflow button, identified only by its uuid suffix.
 */
object MoreButtonHelperMapper {
    /**
     * Appended after "#" to a local uuid; isMoreButton matches any uuid ending with it.
     */
    private const val MORE_BUTTON_ID = "MORE_BUTTON_ID"
    private const val MORE_ACTION_ICON = "ICON_MORE"

    /**
     * Check whenever the uuid is marked as a moreButton
     */
    fun isMoreButton(appButton: AppButton) = appButton.uuid.endsWith(MORE_BUTTON_ID)

    // Buttons tagged by their mapper as row actions, e.g. the comment buttons of a card table entry.
    fun isActionButton(technicalAttributes: Map<String, Any?>) = technicalAttributes["actionButton"] == true

    // The option buttons of an info action are row actions: their click goes out as a row click.
    fun handleFreestyleOptionButtons(button: AppButton) {
        button.technicalAttributes["actionButton"] = true
    }

    /**
     * Get the more button or create a new more button
     * Requires at least one button in the panel
     */
    fun getOrCreateMoreButton(actions: List<AppButton>): AppButton {
        // An empty list gives a null parent, so a detached button is returned.
        val oneButton = actions.firstOrNull()
        val parent = oneButton?.parent

        if (parent != null) {
            // Reuses an existing more button among the parent's subcomponents so repeated calls
            // don't add duplicates.
            return parent.subComponents?.filterIsInstance<AppButton>()?.firstOrNull { isMoreButton(it) } ?: run {
                val moreButton = AppButton()
                moreButton.uuid = moreButton.createLocalUUID() + "#$MORE_BUTTON_ID"
                moreButton.icon = MORE_ACTION_ICON
                moreButton.mold = AppButton.Mold.ICON_ONLY

                // Added only when the parent's subcomponent list is non-null; the button is
                // returned either way.
                parent.subComponents?.add(moreButton)

                moreButton.apply { this.parent = parent }
            }
        } else {
            // With no parent the button is attached nowhere, so each call yields a new one.
            return AppButton().apply {
                uuid = createLocalUUID() + "#$MORE_BUTTON_ID"
                icon = MORE_ACTION_ICON
                mold = AppButton.Mold.ICON_ONLY
                this.parent = parent
            }
        }
    }
}
