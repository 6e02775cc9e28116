/*
 * Walks up the parent chain from this account to the nearest AppFrameOfflineBlockContainer. It
 * formats that container's id and uuid together with the account's own uuid. If there is no such
 * ancestor, it returns null.
 */
@file:JvmName("DefaultCostCenterValuesHandlerKt")

package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

internal fun AppSearchSelectAccount.describeAccount(): String? {
    var c: AppContainer? = this
    while (c != null && c !is AppFrameOfflineBlockContainer) {
        c = c.parent
    }
    return c?.let { "${it.id}(${it.uuid})-(${this.uuid})" }
}
