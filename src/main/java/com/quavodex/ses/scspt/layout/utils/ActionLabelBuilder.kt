package com.quavodex.ses.scspt.layout.utils

import V0.e_2
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

/**
 * Builds the action label for an accessible button: the button text when present, otherwise a
 * humanized version of the icon field, otherwise a generated fallback. For the DUV favorite button
 * the label is "Remove Favorite" when the icon is ICON_ADD_FAVORIT, otherwise "Add Favorite".
 */
internal class ActionLabelBuilder(
    private val onTap: (AppButton) -> Boolean,
) : (Int, AppButton) -> e_2 {
    /**
     * The favorite button case is checked first, so its label wins even when text or icon is set.
     */
    override fun invoke(index: Int, button: AppButton): e_2 {
        val label = when {
            button.id == "DUV_FAVORITE_BUTTON" -> {
                // The label describes the action the tap performs, so an icon of ICON_ADD_FAVORIT
                // yields "Remove Favorite".
                if (button.icon == "ICON_ADD_FAVORIT") "Remove Favorite" else "Add Favorite"
            }
            button.text == null -> {
                // For example, "ICON_ADD_FAVORIT" becomes "Add Favorit"; a null icon makes the
                // whole chain null.
                val humanized = button.icon
                    ?.removePrefix("ICON_")
                    ?.lowercase()
                    ?.split("_")
                    ?.joinToString(" ", transform = CapitalizeFirstChar)
                // index is zero based, so the first button reads "Action 1" followed by its id.
                humanized ?: "Action ${index + 1} ${button.id}"
            }
            else -> button.text ?: ""
        }
        // The tap action keeps the button, so enabled and visible are checked when the action
        // runs.
        return e_2(label, ButtonTapAction(button, onTap))
    }
}
