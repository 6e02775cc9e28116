/*
 * Offline-block predicate that treats every AppFrameOfflineBlockContainer as part of the offline
 * form.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer

object AlwaysPartOfOfflineForm : (AppFrameOfflineBlockContainer) -> Boolean {
    override fun invoke(container: AppFrameOfflineBlockContainer): Boolean = true
}
