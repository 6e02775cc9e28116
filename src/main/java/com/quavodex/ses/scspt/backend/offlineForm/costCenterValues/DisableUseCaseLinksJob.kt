/*
 * Turns off the booking use-case button links for an account by calling the writer's shared
 * routine with enable set to false.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import kotlinx.coroutines.CoroutineScope

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

internal fun CoroutineScope.disableUseCaseLinksJob(
    writer: CostCenterValuesWriter,
    account: AppSearchSelectAccount?,
    debugTag: String
) = with(writer) {
    // A null account skips the call, and the function then returns null.
    account?.let { CostCenterValuesWriter.enableBookingUseCaseButtonLinks(this, this@disableUseCaseLinksJob, it, false, debugTag) }
}
