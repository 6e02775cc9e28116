/*
 * Models an action sheet as dismissed, or as showing buttons. The showing state wraps each button
 * as an Interactable and exposes the raw list only through an AdaptingScope.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

sealed interface ActionSheetStatus {

    object Dismissed : ActionSheetStatus

    class Showing(private val sheetButtons: List<AppButton>) : ActionSheetStatus {

        class SheetInteractable(val appButton: AppButton) : Interactable {
            override val uuid: String = appButton.uuid
            /**
             * Recomputed on every read from the wrapped button's flag.
             */
            override val enabled: Enabled
                get() = if (appButton.enabled) Enabled.TRUE else Enabled.FALSE
        }

        /**
         * Built once at construction, in the same order as sheetButtons.
         */
        val interactables: List<Interactable> = sheetButtons.map(::SheetInteractable)

        interface AdaptingScope {
            val sheetButtons: List<AppButton>
        }

        /**
         * Declared inner so that it can read the enclosing Showing's private button list.
         */
        inner class AdaptingScopeImpl : AdaptingScope {
            override val sheetButtons: List<AppButton>
                get() = this@Showing.sheetButtons
        }
    }
}
